/*
 * Lets callers get the VidiComponent without knowing which object builds or holds it.
 */
package awl.application.vidi.dagger

interface VidiComponentProvider {

    /**
     * Provides the [VidiComponent].
     */
    fun provideVidiComponent(): VidiComponent
}
