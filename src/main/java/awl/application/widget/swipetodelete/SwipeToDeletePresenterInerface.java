package awl.application.widget.swipetodelete;

import awl.application.collections.interfaces.CollectionPresenterInterface;

/**
 * Presenter contract for collections whose items can be swiped away.
 */
public interface SwipeToDeletePresenterInerface<VI> extends CollectionPresenterInterface<VI> {
    /**
     * remove instance of VI from underlying data source
     * @param item instance of VI class
     */
    void remove (VI item);
}
