/*
 * Shows one menu row, made of a left icon, a text label and a right icon, inflated from
 * menu_item_view into this FrameLayout. At construction, XML attributes set the margins, sizes,
 * drawables and text color of the child views. After that, a ViewModel holding a left drawable id,
 * action text and accessibility text drives what is shown. setViewModel stores the model and goes
 * through setVisibility, which either applies the model to the children or clears the label and
 * hides empty icons. Because setVisibility(VISIBLE) reads the model, a model must be set before
 * the view is made visible.
 */
package awl.application.profile.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import awl.application.R;

import java.util.Objects;

public class MenuItemView extends FrameLayout {

    private final ImageView imgLeft;
    private final ImageView imgRight;
    private final TextView textAction;
    /**
     * Stays null when the view is built without attributes, until setViewModel is called.
     */
    private  ViewModel viewModel;

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, the inflated layout goes inside this FrameLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.menu_item_view, this, true);

        imgLeft = findViewById(R.id.img_left_drawable);
        imgRight = findViewById(R.id.img_right_drawable);
        textAction = findViewById(R.id.text_menu);

        // Without attributes, no init method runs and no model is created, so the children keep
        // what the layout gives them.
        if(attrs != null) {
            TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView);
            initLeftImage(typed);
            initRightImage(typed);
            initActionText(typed);

            // Runs after the init methods. The model has image id 0 and the XML action text, so the
            // left image is hidden only when the XML supplied no drawable.
            viewModel = new ViewModel(0, typed.getString(R.styleable.MenuItemView_actionText), "");
            setViewModel(viewModel);

            typed.recycle();
        }
    }

    /**
     * Each margin side resolves in order: the side's own attribute, then the general margin, then
     * 0. With margin 8px and marginStart 16px, start becomes 16 and end, top and bottom become 8.
     * Width and height default to WRAP_CONTENT.
     */
    private void initLeftImage(TypedArray typed) {
        int margin = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_layout_margin, 0);
        int marginStart = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_layout_marginStart, margin);
        int marginEnd = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_layout_marginEnd, margin);
        int marginTop = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_layout_marginTop, margin);
        int marginBottom = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_layout_marginBottom, margin);
        int width = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = typed.getDimensionPixelOffset(R.styleable.MenuItemView_leftDrawable_height, ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable drawable = typed.getDrawable(R.styleable.MenuItemView_leftDrawable_src);

        // The cast assumes the icon's parent in the layout is a LinearLayout. Null params are
        // replaced with WRAP_CONTENT defaults.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgLeft.getLayoutParams();

        if(lp == null) lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginStart, marginTop, marginEnd, marginBottom);
        lp.width = width;
        lp.height = height;

        imgLeft.setLayoutParams(lp);
        // A missing src attribute gives a null drawable, which later lets setImageDrawable with id
        // 0 hide this icon.
        imgLeft.setImageDrawable(drawable);
    }

    /**
     * Uses the same resolution rules as initLeftImage, applied to the right icon's attributes.
     */
    private void initRightImage(TypedArray typed) {
        int margin = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_layout_margin, 0);
        int marginStart = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_layout_marginStart, margin);
        int marginEnd = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_layout_marginEnd, margin);
        int marginTop = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_layout_marginTop, margin);
        int marginBottom = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_layout_marginBottom, margin);
        int width = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = typed.getDimensionPixelOffset(R.styleable.MenuItemView_rightDrawable_height, ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable drawable = typed.getDrawable(R.styleable.MenuItemView_rightDrawable_src);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgRight.getLayoutParams();

        if(lp == null) lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginStart, marginTop, marginEnd, marginBottom);
        lp.width = width;
        lp.height = height;

        imgRight.setLayoutParams(lp);
        imgRight.setImageDrawable(drawable);
    }

    /**
     * Resolves the label's margins as the image methods do, but leaves width and height to the
     * layout.
     */
    private void initActionText(TypedArray typed) {
        int margin = typed.getDimensionPixelOffset(R.styleable.MenuItemView_actionText_layout_margin, 0);
        int marginStart = typed.getDimensionPixelOffset(R.styleable.MenuItemView_actionText_layout_marginStart, margin);
        int marginEnd = typed.getDimensionPixelOffset(R.styleable.MenuItemView_actionText_layout_marginEnd, margin);
        int marginTop = typed.getDimensionPixelOffset(R.styleable.MenuItemView_actionText_layout_marginTop, margin);
        int marginBottom = typed.getDimensionPixelOffset(R.styleable.MenuItemView_actionText_layout_marginBottom, margin);
        ColorStateList textColor = typed.getColorStateList(R.styleable.MenuItemView_actionText_textColor_selector);
        String text = typed.getString(R.styleable.MenuItemView_actionText);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textAction.getLayoutParams();

        if(lp == null) lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginStart, marginTop, marginEnd, marginBottom);

        textAction.setLayoutParams(lp);
        textAction.setText(text);
        // The color selector is applied only when given; otherwise the layout's text color stays.
        if(textColor != null)  textAction.setTextColor(textColor);
        textAction.setText(text);
    }

    /**
     * A null model hides the whole view. The field is assigned before setVisibility because that
     * method reads it.
     */
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        setVisibility(viewModel == null ? GONE : VISIBLE);
    }

    /**
     * Greys the label, dims the left icon to 30% opacity and disables the view. No method in this
     * class undoes these changes.
     */
    public void disableMenuItem(){
        textAction.setTextColor(ContextCompat.getColor(getContext(), evdanix.awl.ui.R.color.deprecated_palette_33FFFFFF));
        imgLeft.setAlpha(0.3F);
        setEnabled(false);

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // VISIBLE applies the model's drawable id and text. Any other value clears the label and
        // hides only icons that have no drawable, because id 0 never removes one. For example, a
        // right icon set from XML keeps its drawable and its own visibility while this view is
        // GONE.
        if (visibility == VISIBLE) {
            setImageDrawable(imgLeft, viewModel.resIdLeftImageDrawable);
            textAction.setText(viewModel.actionText);
        } else {
            setImageDrawable(imgLeft, 0);
            setImageDrawable(imgRight, 0);
            textAction.setText(null);
        }
    }

    /**
     * An id of 0 never clears or re-shows an image; it only hides an ImageView that is already
     * empty. A nonzero id shows the view and loads the drawable through AppCompatResources, which
     * also inflates vector drawables.
     */
    private void setImageDrawable(ImageView imageView, @DrawableRes int resDrawableId) {
        if (resDrawableId == 0) {
            if (imageView.getDrawable() == null) {
                imageView.setVisibility(GONE);
            }
        } else {
            imageView.setVisibility(VISIBLE);
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), resDrawableId));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Passing the state to the label lets its color selector pick the selected color.
        super.setSelected(selected);
        textAction.setSelected(selected);
    }

    public void setContentDescriptionTextActive(Boolean isActive) {
        // true uses the model's contentDescriptionText and false its actionText.
        textAction.setContentDescription(isActive ? viewModel.contentDescriptionText : viewModel.actionText);
    }

    /**
     * Holds the data for one row: the left drawable id, the label and the accessibility text. The
     * no-argument constructor leaves the id at 0, the label null and the description empty.
     */
    public static class ViewModel {
        private int resIdLeftImageDrawable;
        private String actionText;
        private String contentDescriptionText = "";

        public ViewModel() {
        }

        public ViewModel(int resIdLeftImageDrawable, String actionText, String contentDescriptionText) {
            this.resIdLeftImageDrawable = resIdLeftImageDrawable;
            this.actionText = actionText;
            this.contentDescriptionText = contentDescriptionText;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ViewModel viewModel = (ViewModel) o;
            // contentDescriptionText is not compared, so two models that differ only in it are
            // equal; hashCode and toString leave it out as well.
            return resIdLeftImageDrawable == viewModel.resIdLeftImageDrawable && Objects.equals(actionText, viewModel.actionText);
        }

        @Override
        public int hashCode() {
            // Combines the id and the label with multiplier 31, counting a null label as 0. For
            // example, id 5 with a null label gives 31*5+0 = 155.
            int result = resIdLeftImageDrawable;
            result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ViewModel{" +
                "resIdLeftImageDrawable=" + resIdLeftImageDrawable +
                ", actionText='" + actionText + '\'' +
                '}';
        }
    }
}
