/*
 * Callback that receives the clicked view along with the header's alias and title.
 */
package awl.application.row.header;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderTitleClicked(View view, String headerAlias, String headerTitle);
}
