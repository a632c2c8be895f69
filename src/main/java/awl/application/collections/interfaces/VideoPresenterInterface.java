/*
 * Extends the collection presenter with a play action that takes a media content view model.
 */
package awl.application.collections.interfaces;

import awl.application.row.AbstractMediaContentViewModel;

public interface VideoPresenterInterface<VM> extends CollectionPresenterInterface<VM> {

    void onPlayClicked(AbstractMediaContentViewModel viewModel);
}
