/*
 * Extends VideoPresenter's nested entry point interface and adds no members of its own.
 */
package awl.application.collections.presenter;

public interface HiltWrapper_VideoPresenter_VideoPresenterEntryPoint
    extends VideoPresenter.VideoPresenterEntryPoint {
}
