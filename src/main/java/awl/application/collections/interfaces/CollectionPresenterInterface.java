/*
 * Presenter contract for a collection screen, covering item clicks and paging requests.
 */
package awl.application.collections.interfaces;

public interface CollectionPresenterInterface<VM> {

    void onItemClick(VM viewModel);
    boolean loadMore(int totalItemCount, int lastVisibleItemPosition);
}
