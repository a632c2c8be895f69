/*
 * Empty interface that inherits PosterContentItemPresenter's entry point without adding members.
 */
package awl.application.row.baselist;

public interface HiltWrapper_PosterContentItemPresenter_PosterContentItemPresenterEntryPoint extends PosterContentItemPresenter.PosterContentItemPresenterEntryPoint {
}
