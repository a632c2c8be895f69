/*
 * Exposes CreateProfilePresenter's package-private entry point through a public interface that
 * extends it and adds no methods.
 */
package awl.application.profile.login.create;

public interface HiltWrapper_CreateProfilePresenter_CreateProfilePresenterEntryPoint extends CreateProfilePresenter.CreateProfilePresenterEntryPoint {

}
