/*
 * A LinearLayout that shows a message line with either a status icon or a maturity rating prefix
 * in front of it. When XML attributes are given, the constructor inflates the child views and then
 * applies background, text, state and maturity in that order. setState and
 * setContentAccessMaturityLevel toggle the same icon and prefix views in opposite ways, so
 * whichever is called last decides which one is visible. The text setters change only the labels.
 */
package evdanix.awl.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import evdanix.awl.ui.R;

public class InformationalTextLayout extends LinearLayout {
    private TextView textMessage;
    private TextView prefixTxt;
    private ImageView imgIcon;
    /**
     * Last value passed to setState; null until setState runs.
     */
    private State state;
    private ContentAccessMaturity maturity;

    public enum State {
        SUCCESS, ERROR, WARNING, NONE
    }

    public enum ContentAccessMaturity {
        PRESCHOOL, YOUNGER_KID, OLDER_KID, TEEN, ADULT
    }

    public InformationalTextLayout(Context context) {
        this(context, null);
    }

    public InformationalTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationalTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated views as children of this layout, so the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.informational_text_layout, this, true);

        textMessage = findViewById(R.id.text_message);
        prefixTxt = findViewById(R.id.txt_rating_prefix);
        imgIcon = findViewById(R.id.img_icon);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InformationalTextLayout);
            // -1 marks an absent attribute. Any other value is used as an enum ordinal, so 1
            // selects ERROR and 3 selects NONE, and a value past the last constant throws
            // ArrayIndexOutOfBoundsException.
            int state = a.getInt(R.styleable.InformationalTextLayout_state, -1);
            int contentMaturity = a.getInt(R.styleable.InformationalTextLayout_contentAccessMaturity, -1);
            String text = a.getString(R.styleable.InformationalTextLayout_text);
            Drawable background = a.getDrawable(R.styleable.InformationalTextLayout_background);

            // The orange-line default applies only when attributes are present; a view built in
            // code with no AttributeSet gets no background from this constructor.
            if (background == null) {
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_rectangle_orange_line_drawable, null));
            } else {
                setBackground(background);
            }

            textMessage.setText(text);

            // State is applied after the background, so state NONE replaces even an XML background
            // with the grey one. Maturity is applied after the text, so it overwrites the XML
            // text.
            if (state != -1) {
                setState(State.values()[state]);
            }

            if (contentMaturity != -1) {
                setContentAccessMaturityLevel(ContentAccessMaturity.values()[contentMaturity]);
            }

            a.recycle();
        }
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;

        Drawable indicatorDrawable = null;

        // A null state makes this switch throw NullPointerException. Only NONE changes the
        // background; the other states leave it as it was.
        switch (state) {
            case NONE:
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_rectangle_grey_background_drawable, null));
                break;
            case SUCCESS:
                indicatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_green_checkmark, null);
                break;
            case ERROR:
                indicatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_notification_error, null);
                break;
            case WARNING:
                indicatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_exclaimation_mark_icon, null);
                break;
        }

        // Hiding the prefix undoes any earlier maturity display. The icon is shown only for
        // SUCCESS, ERROR and WARNING.
        prefixTxt.setVisibility(GONE);

        if (indicatorDrawable != null) {
            imgIcon.setVisibility(VISIBLE);
            imgIcon.setImageDrawable(indicatorDrawable);
        } else {
            imgIcon.setImageDrawable(null);
            imgIcon.setVisibility(GONE);
        }
    }

    public ContentAccessMaturity getContentAccessMaturityLevel() {
        return maturity;
    }

    public void setContentAccessMaturityLevel(ContentAccessMaturity maturity) {
        this.maturity = maturity;

        String ratingText = "";
        String message = "";

        switch (maturity) {
            case PRESCHOOL:
                ratingText = getResources().getString(R.string.access_content_mature_rating_all_ages);
                message = getResources().getString(R.string.access_content_suitable_all_ages);
                break;
            case YOUNGER_KID:
                ratingText = getResources().getString(R.string.access_content_mature_rating_younger_kids);
                message = getResources().getString(R.string.access_content_suitable_younger_kids);
                break;
            case OLDER_KID:
                ratingText = getResources().getString(R.string.access_content_mature_rating_older_kids);
                message = getResources().getString(R.string.access_content_suitable_older_kids);
                break;
            case TEEN:
                ratingText = getResources().getString(R.string.access_content_mature_rating_teens);
                message = getResources().getString(R.string.access_content_suitable_teens);
                break;
            case ADULT:
                ratingText = getResources().getString(R.string.access_content_mature_rating_adult);
                message = getResources().getString(R.string.access_content_suitable_adult);
                break;
        }

        imgIcon.setVisibility(GONE);
        prefixTxt.setVisibility(VISIBLE);

        // The labels change only when both strings are non-empty; otherwise the prefix is still
        // made visible but keeps its previous text.
        if (!ratingText.isEmpty() && !message.isEmpty()) {
            prefixTxt.setText(ratingText);
            textMessage.setText(message);
        }
    }

    public String getText() {
        return textMessage.getText().toString();
    }

    public void setText(@StringRes int resText) {
        textMessage.setText(resText);
    }

    public void setText(String text) {
        textMessage.setText(text);
    }

    public void setText(CharSequence text) {
        textMessage.setText(text);
    }

    /**
     * Reads the prefix label, which holds the maturity rating after setContentAccessMaturityLevel.
     * The setters below can override it without changing the stored maturity.
     */
    public String getMaturityRatingText() {
        return prefixTxt.getText().toString();
    }

    public void setMaturityRatingText(@StringRes int resText) {
        prefixTxt.setText(resText);
    }

    public void setMaturityRatingText(String text) {
        prefixTxt.setText(text);
    }

    public void setMaturityRatingText(CharSequence text) {
        prefixTxt.setText(text);
    }
}
