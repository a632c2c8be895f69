/*
 * Shows a team heading next to a comma-separated list of member names, laid out horizontally. The
 * constructor inflates the layout, then init sets the orientation and finds the two text views.
 * setTeamMembers fills both views, or hides the whole layout when the list is null or empty.
 */
package awl.application.widget.playable.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailTeamInfoLayout extends LinearLayout {

    private List<String> teamMembers = new ArrayList<>();
    private TextView textTeamMembers;
    private TextView textTeamName;
    private String teamName;

    public ContentDetailTeamInfoLayout(Context context) {
        this(context, null);
    }

    public ContentDetailTeamInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentDetailTeamInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.content_detail_team_info, this, true);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The orientation is set in code after inflation, so it replaces any orientation given in
        // the XML attributes.
        setOrientation(HORIZONTAL);
        textTeamName = findViewById(R.id.text_team_name);
        textTeamMembers = findViewById(R.id.text_team_members);
    }

    /**
     * Separators go only between names. ["A", "B", "C"] gives "A, B, C", and a single name gives
     * just that name with no trailing comma.
     */
    public void setTeamMembers(String teamName, List<String> teamMembers) {
        if (teamMembers != null && teamMembers.size() != 0) {
            setVisibility(VISIBLE);
            // The stored fields are not read anywhere else in this class. The views are written
            // directly from the arguments.
            this.teamName = teamName;
            this.teamMembers = teamMembers;
            // team name
            textTeamName.setText(teamName);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < teamMembers.size(); i++) {
                String teamMember = teamMembers.get(i);
                sb.append(teamMember);
                boolean nextExists = i + 1 < teamMembers.size();
                String separator = nextExists ? ", " : "";
                sb.append(separator);
            }
            // team members
            textTeamMembers.setText(sb.toString());
        } else {
            // On an empty or null list only the visibility changes. The text views keep any values
            // from an earlier call.
            setVisibility(GONE);
        }
    }
}
