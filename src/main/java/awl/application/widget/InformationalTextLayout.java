/*
 * A LinearLayout that shows a message next to either a status icon or a maturity-rating prefix.
 * XML attributes can preset the text, background, state and maturity. At runtime, setState shows
 * the icon and hides the prefix. setContentAccessMaturityLevel hides the icon and shows the
 * prefix, filling both texts from fixed rating strings. Because each call overrides the other's
 * visibility, whichever of the two runs last decides what is shown. The plain text and prefix
 * setters change only strings, never visibility.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import awl.application.R;

public class InformationalTextLayout extends LinearLayout {

    private TextView textMessage;
    private TextView prefixTxt;
    private ImageView imgIcon;
    /**
     * These hold the last values given to setState and setContentAccessMaturityLevel. Both stay
     * null until one of those is called.
     */
    private State state;
    private ContentAccessMaturity maturity;

    public enum State {
        SUCCESS,
        ERROR,
        WARNING,
        NONE
    }

    public enum ContentAccessMaturity {
        PRESCHOOL,
        YOUNGER_KID,
        OLDER_KID,
        TEEN,
        ADULT
    }

    public InformationalTextLayout(Context context) {
        this(context, null);
    }

    public InformationalTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationalTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.informational_text_layout, this, true);
        textMessage = (TextView) findViewById(R.id.text_message);
        prefixTxt = (TextView) findViewById(R.id.txt_rating_prefix);
        imgIcon = (ImageView) findViewById(R.id.img_icon);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, awl.application.R.styleable.InformationalTextLayout);
            // -1 is the default when an attribute is absent and means the value is not applied. A
            // present value is used as an enum ordinal, so the XML integers must follow the enum
            // order: state 1 selects ERROR and maturity 3 selects TEEN. A value past the end
            // throws ArrayIndexOutOfBoundsException.
            int stateValue = typedArray.getInt(awl.application.R.styleable.InformationalTextLayout_state, -1);
            int maturityLevel = typedArray.getInt(awl.application.R.styleable.InformationalTextLayout_contentAccessMaturity, -1);
            String message = typedArray.getString(awl.application.R.styleable.InformationalTextLayout_text);
            Drawable background = typedArray.getDrawable(awl.application.R.styleable.InformationalTextLayout_background);
            // Without a background attribute, an orange-line rectangle is used, so instances
            // declared in XML always get a background. Instances built without attrs skip this
            // whole block.
            if (background == null) {
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_rectangle_orange_line_drawable, null));
            } else {
                setBackground(background);
            }
            textMessage.setText(message);
            // State is applied before maturity. When both attributes are given, the maturity call
            // runs last, leaving the prefix visible and the icon hidden.
            if (stateValue != -1) {
                setState(State.values()[stateValue]);
            }
            if (maturityLevel != -1) {
                setContentAccessMaturityLevel(ContentAccessMaturity.values()[maturityLevel]);
            }
            typedArray.recycle();

        }
    }


    /**
     * Returns this InformationalTextLayout current state
     */
    public State getState() {
        return state;
    }

    /**
     * Change the current layout state
     *
     * @param state new state
     */
    public void setState(State state) {
        // A null state throws NullPointerException in the switch. Only NONE changes the
        // background, to grey; the other states keep the current background. WARNING reuses the
        // error icon, tinted with the warning color through SRC_IN, which recolors the icon's
        // opaque pixels.
        this.state = state;
        Drawable icon = null;
        switch (state) {
            case SUCCESS:
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_green_checkmark, null);
                break;
            case ERROR:
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_notification_error, null);
                break;
            case WARNING:
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_notification_error, null);
                icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.profile_warning_message_icon_color), PorterDuff.Mode.SRC_IN);
                break;
            case NONE:
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_rectangle_grey_background_drawable, null));
                break;
        }
        // The prefix is hidden for every state. NONE leaves the icon null, so the image is cleared
        // and the view removed from layout.
        prefixTxt.setVisibility(GONE);
        if (icon != null) {
            imgIcon.setVisibility(VISIBLE);
            imgIcon.setImageDrawable(icon);
        } else {
            imgIcon.setImageDrawable(null);
            imgIcon.setVisibility(GONE);
        }
    }

    public ContentAccessMaturity getContentAccessMaturityLevel() {
        return maturity;
    }

    public void setContentAccessMaturityLevel(ContentAccessMaturity maturity) {
        // A null level throws NullPointerException in the switch. Each level picks a rating prefix
        // and a matching description from string resources.
        this.maturity = maturity;
        String prefixString = "";
        String description = "";
        switch (maturity) {
            case PRESCHOOL:
                prefixString = getResources().getString(R.string.access_content_mature_rating_all_ages);
                description = getResources().getString(R.string.access_content_suitable_all_ages);
                break;
            case YOUNGER_KID:
                prefixString = getResources().getString(R.string.access_content_mature_rating_younger_kids);
                description = getResources().getString(R.string.access_content_suitable_younger_kids);
                break;
            case OLDER_KID:
                prefixString = getResources().getString(R.string.access_content_mature_rating_older_kids);
                description = getResources().getString(R.string.access_content_suitable_older_kids);
                break;
            case TEEN:
                prefixString = getResources().getString(R.string.access_content_mature_rating_teens);
                description = getResources().getString(R.string.access_content_suitable_teens);
                break;
            case ADULT:
                prefixString = getResources().getString(R.string.access_content_mature_rating_adult);
                description = getResources().getString(R.string.access_content_suitable_adult);
                break;
        }
        // The icon is hidden and the prefix shown even if both strings come out empty. In that
        // case the previous prefix and message text stay in place.
        imgIcon.setVisibility(GONE);
        prefixTxt.setVisibility(VISIBLE);
        if (!prefixString.isEmpty() && !description.isEmpty()) {
            prefixTxt.setText(prefixString);
            textMessage.setText(description);
        }
    }

    /**
     * Returns this InformationalTextLayout current text
     */
    public String getText() {
        // Returns the message as a String, including a description written by
        // setContentAccessMaturityLevel.
        return textMessage.getText().toString();
    }

    /**
     * Set the current InformationalTextLayout's description from
     * a string resource
     *
     * @param resourceId a string resource
     */
    public void setText(final int resourceId) {
        // Changes only the message text. Icon and prefix visibility stay as the last setState or
        // setContentAccessMaturityLevel call left them.
        textMessage.setText(resourceId);
    }

    /**
     * Set the current InformationalTextLayout's description
     *
     * @param text text
     */
    public void setText(final String text) {
        textMessage.setText(text);
    }

    /**
     * Set the current InformationalTextLayout's description
     *
     * @param text text
     */
    public void setText(final CharSequence text) {
        textMessage.setText(text);
    }

    /**
     * Returns this InformationalTextLayout current maturity rating text
     */
    public String getMaturityRatingText() {
        return prefixTxt.getText().toString();
    }

    /**
     * Set the current InformationalTextLayout's maturity rating text from
     * a string resource
     *
     * @param resourceId a string resource
     */
    public void setMaturityRatingText(final int resourceId) {
        // The prefix text can be set while the prefix is hidden. It appears only after
        // setContentAccessMaturityLevel makes the prefix visible.
        prefixTxt.setText(resourceId);
    }

    /**
     * Set the current InformationalTextLayout's maturity rating text
     *
     * @param text text
     */
    public void setMaturityRatingText(final String text) {
        prefixTxt.setText(text);
    }

    /**
     * Set the current InformationalTextLayout's maturity rating text
     *
     * @param text text
     */
    public void setMaturityRatingText(final CharSequence text) {
        prefixTxt.setText(text);
    }

}
