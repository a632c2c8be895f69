/*
 * Implemented by the Application so that RemoveProfileActivity can reach its component.
 */
package awl.application.profile.manage

interface RemoveProfileComponentProvider {
    fun provideRemoveProfileComponent(): RemoveProfileComponent
}
