/*
 * Extends PosterPresenter's nested entry point interface and adds no members of its own.
 */
package awl.application.collections.presenter;

public interface HiltWrapper_PosterPresenter_PosterPresenterEntryPoint
    extends PosterPresenter.PosterPresenterEntryPoint {
}
