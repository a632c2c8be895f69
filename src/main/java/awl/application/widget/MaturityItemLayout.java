/*
 * A RelativeLayout that inflates a title-and-description list item and keeps its own content
 * description in step with the two texts, so accessibility services read both. Each setter updates
 * its text first and then rebuilds the description.
 */
package awl.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import awl.application.R;

public class MaturityItemLayout extends RelativeLayout {

    private final TextView textTitle;
    private final TextView textDesc;

    public MaturityItemLayout(Context context) {
        this(context, null);
    }

    public MaturityItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaturityItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.maturity_list_item, this, true);
        textTitle = (TextView) findViewById(R.id.title_txt);
        textDesc = (TextView) findViewById(R.id.desc_txt);
        RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.main_container);

    }

    public void setTitle(String title) {
        textTitle.setText(title);
        updateContentDesc();
    }

    public void setDescription(String description) {
        textDesc.setText(description);
        updateContentDesc();
    }

    private void updateContentDesc() {
        Boolean isChecked = false;
        setContentDescription(getContentDesc()  + (isChecked ? getResources().getString(R.string.selected_content_desc) : ""));
    }

    /**
     * Joins title and description with one space, using empty strings for missing text. For
     * example, title "Teen" with no description yet gives "Teen ", and then adding the description
     * "Ages 13+" gives "Teen Ages 13+".
     */
    private String getContentDesc() {
        String title = textTitle != null && textTitle.getText() != null ? textTitle.getText().toString() : "";
        String desc = textDesc != null && textDesc.getText() != null ? textDesc.getText().toString() : "";
        return title + " " + desc;
    }

}
