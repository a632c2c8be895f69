/*
 * A primary-style media button that inflates its own layout resource and shows a view model's
 * label with an optional icon. setViewModel always stores the model. Only when the label is
 * non-empty does it make the button visible, set the text, and either pick a play or lock icon or
 * hide the icon.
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

public class PrimaryMediaContentButtonLayout extends AbstractMediaContentButtonLayout implements
        View.OnClickListener, MediaContentButtonMvpContract.View {
    /**
     * Runs after the superclass constructor returns, so the lookup sees whatever views that
     * constructor added.
     */
    private final TextView textPrimary = findViewById(R.id.text_primary);

    public PrimaryMediaContentButtonLayout(Context context) {
        this(context, null);
    }

    public PrimaryMediaContentButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimaryMediaContentButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.primary_style_layout;
    }

    @Override
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model or an empty label leaves visibility, text and icon unchanged; the secondary
        // style hides itself in that case instead.
        if (viewModel != null && !TextUtils.isEmpty(viewModel.getButtonLabel())) {
            setVisibility(View.VISIBLE);
            textPrimary.setText(viewModel.getButtonLabel());
            AppCompatImageView icon = findViewById(R.id.image_play);
            // 1: play icon, 2: lock icon
            if(viewModel.getButtonIcon() == 1) {
                icon.setImageResource(R.drawable.ic_button_triangle);
                icon.setVisibility(View.VISIBLE);
            } else if (viewModel.getButtonIcon() == 2) {
                icon.setImageResource(R.drawable.ic_lock_filled_primary);
                icon.setVisibility(View.VISIBLE);
            } else {
                // Any icon code other than 1 or 2 hides the image.
                icon.setVisibility(View.GONE);
            }
        }
    }
}
