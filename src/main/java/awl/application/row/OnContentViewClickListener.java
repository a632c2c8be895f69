/*
 * Callback that receives the content view whose row was clicked.
 */
package awl.application.row;

public interface OnContentViewClickListener {

    void onContentRowClicked(AbstractContentView contentView);
}
