/*
 * Header for the on-air row: the base class inflates a title-only layout, and updateUi fills the
 * title from the header view model and marks it as an accessibility heading. It hides the on-air
 * image when the row is not on the home screen. setHomeScreen and setViewModel both call updateUi,
 * so they can arrive in either order. Nothing is drawn until a view model is present.
 */
package awl.application.row.live.onair;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import awl.application.R;
import awl.application.row.header.AbstractHeaderRowLayout;
import awl.application.row.header.HeaderViewModel;

/**
 * The row header for the on-air content row.
 *
 * @see LiveOnAirRecyclerContentItemView
 */
public class LiveOnAirHeaderRowLayout extends AbstractHeaderRowLayout<HeaderViewModel> {
    /**
     * Looked up again on each updateUi call instead of being cached when the view is built.
     */
    @NonNull
    private ImageView imgLiveOnAir;
    private boolean isHomeScreen;

    public LiveOnAirHeaderRowLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveOnAirHeaderRowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveOnAirHeaderRowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @LayoutRes
    public int getLayoutResId() {
        // The layout handed to the base class must contain img_live_on_air and
        // text_content_row_title, because updateUi looks up both ids.
        return R.layout.live_row_header_with_only_title;
    }

    public void setHomeScreen(boolean isHomeScreen) {
        this.isHomeScreen = isHomeScreen;
        updateUi();
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel vm) {
        super.setViewModel(vm);
        updateUi();
    }

    private void updateUi() {
        if (viewModel != null) {
            imgLiveOnAir = findViewById(R.id.img_live_on_air);
            // Visibility changes only in the non-home case; this code never sets the image back to
            // visible.
            if (!isHomeScreen) {
                imgLiveOnAir.setVisibility(GONE);
            }
            TextView textTitle = findViewById(R.id.text_content_row_title);
            textTitle.setText(viewModel.getTitle());
            ViewCompat.setAccessibilityHeading(textTitle, true);
        }
    }
}
