/*
 * A LinearLayout that shows a message with either a status icon or a maturity-rating prefix. The
 * constructor inflates the child views and, when XML attributes are given, applies text,
 * background, state and maturity in that order. setState and setContentAccessMaturityLevel each
 * reset the visibility of both the icon and the prefix, so the one called last decides which
 * shows. The text accessors forward to the two TextViews.
 */
package evdanix.awe.core.ui.common.presentation.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import evdanix.awe.core.ui.common.presentation.R;

public class InformationalTextLayout extends LinearLayout {

    /**
     * Marks an enum attribute that was not set. Any other value is used directly as an ordinal
     * index.
     */
    private static final int ID_NONE = -1;
    private final TextView textMessage;
    private final TextView prefixTxt;
    private final ImageView imgIcon;
    /**
     * Both hold the last value passed to their setter and stay null until a setter runs.
     */
    private State state;
    private ContentAccessMaturity maturity;

    public InformationalTextLayout(Context context) {
        this(context, null);
    }

    /**
     * With null attrs the attribute block is skipped, so the inflated default background stays and
     * no state or maturity is applied.
     */
    public InformationalTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationalTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int stateIndex;
        String text;
        int contentRatingIndex;
        // Inflating with attachToRoot true must come before the findViewById calls, because the
        // child views exist only after inflation.
        LayoutInflater.from(context).inflate(R.layout.informational_text_layout, this, true);
        textMessage = findViewById(R.id.text_message);
        prefixTxt = findViewById(R.id.txt_rating_prefix);
        imgIcon = findViewById(R.id.img_icon);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, evdanix.awe.designtokens.common.R.styleable.InformationalTextLayout);
            // The value is an ordinal. For example, state 2 selects WARNING, and a value outside 0
            // to 3 throws ArrayIndexOutOfBoundsException at the values() lookup.
            stateIndex = array.getInt(evdanix.awe.designtokens.common.R.styleable.InformationalTextLayout_state, ID_NONE);
            contentRatingIndex = array.getInt(evdanix.awe.designtokens.common.R.styleable.InformationalTextLayout_contentAccessMaturity, ID_NONE);
            text = array.getString(evdanix.awe.designtokens.common.R.styleable.InformationalTextLayout_text);
            Drawable backgroundDrawable = array.getDrawable(evdanix.awe.designtokens.common.R.styleable.InformationalTextLayout_background);
            // When no background attribute is set, an orange-line rectangle is used.
            if(backgroundDrawable == null){
                 setBackground(ResourcesCompat.getDrawable(getResources(), evdanix.awe.designtokens.common.R.drawable.solid_rectangle_orange_line_drawable,null));
             }
             else{
                 setBackground(backgroundDrawable);
             }
            // text is null when the attribute is absent, and the TextView then shows empty text.
            textMessage.setText(text);
            // State is applied before maturity. If both are set, the maturity call runs last, so
            // the icon ends up hidden and the prefix shown.
            if(stateIndex != ID_NONE) {
                setState(State.values()[stateIndex]);
            }
            if(contentRatingIndex != ID_NONE) {
                setContentAccessMaturityLevel(ContentAccessMaturity.values()[contentRatingIndex]);
            }
            array.recycle();
        }

    }

    public State getState() {
        return state;
    }

    /**
     * A null state throws NullPointerException at the switch.
     */
    public void setState(State state) {
        this.state = state;
        Drawable imgIconDrawable = null;
        switch (state){
            case SUCCESS:
                imgIconDrawable = ResourcesCompat.getDrawable(getResources(), evdanix.awe.designtokens.common.R.drawable.ic_circle_green_checkmark,null);
                break;
            case ERROR:
                imgIconDrawable = ResourcesCompat.getDrawable(getResources(), evdanix.awe.designtokens.common.R.drawable.ic_circle_notification_error, null) ;
                break;
            case WARNING:
                imgIconDrawable = ResourcesCompat.getDrawable(getResources(), evdanix.awe.designtokens.common.R.drawable.ic_exclaimation_mark_icon, null) ;
                break;
            // Only NONE changes the background, to a grey rectangle, and it leaves the drawable
            // null so the icon hides. Other states keep whatever background is current.
            case NONE:
                setBackground(ResourcesCompat.getDrawable(getResources(),evdanix.awe.designtokens.common.R.drawable.solid_rectangle_grey_background_drawable,null));
        }

        // Any state change hides the rating prefix.
        prefixTxt.setVisibility(View.GONE);
        if(imgIconDrawable != null){
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.setImageDrawable(imgIconDrawable);
        } else{
            imgIcon.setImageDrawable(null);
            imgIcon.setVisibility(View.GONE);
        }

    }

    public ContentAccessMaturity getContentAccessMaturityLevel() {
        return maturity;
    }

    /**
     * Every enum constant sets both strings, so the non-empty check below guards only the initial
     * "" values. A null maturity throws at the switch.
     */
    public void setContentAccessMaturityLevel(ContentAccessMaturity maturity) {
        this.maturity = maturity;
        String message = "";
        String rating = "";
        switch (maturity){
            case PRESCHOOL:
                rating = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_mature_rating_all_ages);
                message = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_suitable_all_ages);
                break;
            case YOUNGER_KID:
                rating = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_mature_rating_younger_kids);
                message = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_suitable_younger_kids);
                break;
            case OLDER_KID:
                rating = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_mature_rating_older_kids);
                message = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_suitable_older_kids);
                break;
            case TEEN:
                rating = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_mature_rating_teens);
                message = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_suitable_teens);
                break;
            case ADULT:
                rating = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_mature_rating_adult);
                message = getResources().getString(evdanix.awe.core.strings.common.R.string.access_content_suitable_adult);
                break;
        }
        // This is the reverse of setState: the icon hides and the prefix shows.
        imgIcon.setVisibility(View.GONE);
        prefixTxt.setVisibility(View.VISIBLE);
        if(!rating.isEmpty() && !message.isEmpty()){
            prefixTxt.setText(rating);
            textMessage.setText(message);
        }

    }

    /**
     * Declaration order matters because XML integers map to constants by ordinal.
     */
    public enum State{
        SUCCESS,ERROR,WARNING,NONE
    }

    public enum ContentAccessMaturity{
        PRESCHOOL,YOUNGER_KID,OLDER_KID,TEEN,ADULT;
    }

    public String getText() {
        return textMessage.getText().toString();
    }

    public void setText(@StringRes int text) {
        textMessage.setText(text);
    }

    /**
     * The String and CharSequence overloads both forward to the same TextView call.
     */
    public void setText(String text) {
        textMessage.setText(text);
    }

    public void setText(CharSequence text) {
        textMessage.setText(text);
    }

    /**
     * Returns the prefix text even while the prefix is hidden.
     */
    public String getMaturityRatingText() {
        return prefixTxt.getText().toString();
    }

    public void setMaturityRatingText(@StringRes int text) {
        prefixTxt.setText(text);
    }

    public void setMaturityRatingText(String text) {
        prefixTxt.setText(text);
    }

    public void setMaturityRatingText(CharSequence text) {
        prefixTxt.setText(text);
    }
}
