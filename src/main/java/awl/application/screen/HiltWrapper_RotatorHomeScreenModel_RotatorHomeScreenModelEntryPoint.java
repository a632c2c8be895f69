/*
 * Hilt wrapper extending the model's entry point interface without adding members.
 */
package awl.application.screen;

public interface HiltWrapper_RotatorHomeScreenModel_RotatorHomeScreenModelEntryPoint extends RotatorHomeScreenModel.RotatorHomeScreenModelEntryPoint{
 


}
