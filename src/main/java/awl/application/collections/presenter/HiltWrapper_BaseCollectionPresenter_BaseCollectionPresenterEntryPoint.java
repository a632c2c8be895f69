/*
 * Extends BaseCollectionPresenter's entry point interface without adding members, so it exposes
 * the same authManager accessor.
 */
package awl.application.collections.presenter;

public interface HiltWrapper_BaseCollectionPresenter_BaseCollectionPresenterEntryPoint extends
    BaseCollectionPresenter.BaseCollectionPresenterEntryPoint {
}
