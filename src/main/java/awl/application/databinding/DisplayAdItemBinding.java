package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout;

/**
 * A view binding for display_ad_item.xml.
 *
 */
@Keep
public final class DisplayAdItemBinding implements ViewBinding {
    /**
     * Same object as adPlaceholder; both names refer to the inflated root.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * ID: ad_placeholder
     */
    @NonNull
    public final LinearLayout adPlaceholder;
    /**
     * ID: display_ad_container
     */
    @NonNull
    public final DisplayAdsLayout displayAdContainer;

    private DisplayAdItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adPlaceholder,
            @NonNull DisplayAdsLayout displayAdContainer) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
        this.displayAdContainer = displayAdContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates display_ad_item.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @return The binding
     */
    @NonNull
    public static DisplayAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates display_ad_item.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @param parent Optional ViewGroup parent of the root view for this binding.
     * @param attachToParent Whether to attach this binding's root view to the parent root view.
     * @return The binding
     */
    @NonNull
    public static DisplayAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind expects; the parent
        // only supplies layout params.
        final View view_ = inflater.inflate(R.layout.display_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(view_);
        }
        return bind(view_);
    }

    /**
     * Binds the provided View to a new DisplayAdItemBinding.
     *
     * @param view The root View, providing views bound in the resulting DisplayAdItemBinding.
     * @return The binding
     */
    @NonNull
    public static DisplayAdItemBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The ad_placeholder ID is on the root itself, so it is taken by casting view rather
            // than looked up; a child lookup would not find it. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            final LinearLayout adPlaceholder = (LinearLayout) view;

            id = R.id.display_ad_container;
            final DisplayAdsLayout displayAdContainer = ViewBindings.findChildViewById(view, id);
            if (displayAdContainer == null) {
                break missingId;
            }

            return new DisplayAdItemBinding((LinearLayout) view, adPlaceholder, displayAdContainer);
        }
        // Only display_ad_container can be missing here, so this message can name no other ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
