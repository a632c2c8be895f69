/*
 * Hilt wrapper extending the presenter's entry point interface without adding members.
 */
package awl.application.screen;

public interface HiltWrapper_RotatorHomeScreenPresenter_RotatorHomeScreenPresenterEntryPoint extends RotatorHomeScreenPresenter.RotatorHomeScreenPresenterEntryPoint{
 


}
