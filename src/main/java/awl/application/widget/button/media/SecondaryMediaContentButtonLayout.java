/*
 * A secondary-style media button with the same role as the primary one: it inflates its own
 * layout, stores the model, and shows the label with a play icon, a lock icon or no icon. Unlike
 * the primary style, it sets its visibility on every call and hides itself whenever the model is
 * null or its label is empty.
 */
package awl.application.widget.button.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import awl.application.R;
import awl.application.mvp.MediaContentButtonMvpContract;

public class SecondaryMediaContentButtonLayout extends AbstractMediaContentButtonLayout implements View.OnClickListener, MediaContentButtonMvpContract.View {

    /**
     * Assigned after the superclass constructor returns, so the lookup sees whatever views that
     * constructor added.
     */
    private TextView textSecondary = findViewById(R.id.text_secondary);

    public SecondaryMediaContentButtonLayout(Context context) {
        this(context, null);
    }

    public SecondaryMediaContentButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondaryMediaContentButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.secondary_style_layout;
    }

    @Override
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model or an empty label skips the text and icon updates and falls through to
        // hiding the button.
        if (viewModel != null  && !TextUtils.isEmpty(viewModel.getButtonLabel())) {
            textSecondary.setText(viewModel.getButtonLabel());
            AppCompatImageView imageView = findViewById(R.id.icon_secondary);

            // 1: play icon, 2: lock icon
            if(viewModel.getButtonIcon() == 1) {
                imageView.setImageResource(R.drawable.ic_button_triangle_secondary_style);
                imageView.setVisibility(View.VISIBLE);
            } else if (viewModel.getButtonIcon() == 2) {
                imageView.setImageResource(R.drawable.ic_lock_filled_secondary);
                imageView.setVisibility(View.VISIBLE);
            } else {
                // Any icon code other than 1 or 2 hides the image.
                imageView.setVisibility(View.GONE);
            }
            // Visibility is set only after the text and icon are filled in.
            setVisibility(View.VISIBLE);
        } else {
            // Hides the button, so a later model with a label is needed to show it again.
            setVisibility(View.GONE);
        }
    }
}
