/*
 * Callback through which a collection row reports a click on its item.
 */
package awl.application.collections.interfaces;

import android.view.View;

public interface CollectionViewCallbackInterface<T> {
    void onContentRowItemClicked(View view, T item);
}
