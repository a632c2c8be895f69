/*
 * Makes the presenter's package-private entry point, with its four dependency getters, reachable
 * as a public interface.
 */
package awl.application.row.continuewatching;

public interface HiltWrapper_ContinueWatchingContentItemPresenter_ContinueWatchingContentItemPresenterEntryPoint extends ContinueWatchingContentItemPresenter.ContinueWatchingContentItemPresenterEntryPoint {
}
