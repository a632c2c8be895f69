/*
 * Implemented by whatever object owns and hands out the FreeTrialComponent.
 */
package awl.application.v4.freeTrial.dagger

interface FreeTrialComponentProvider {
    fun provideFreeTrialComponent(): FreeTrialComponent
}
