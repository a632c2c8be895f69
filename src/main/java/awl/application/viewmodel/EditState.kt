/*
 * Lists the outcomes that EditProfileViewModel posts to its observers. The singleton states
 * override toString with their plain names, while failure states carry either formatted error text
 * or an Android string resource id.
 */
package awl.application.viewmodel

sealed class EditState {
    data object UpdateSuccessful : EditState() {
        override fun toString(): String = "UpdateSuccessful"
    }

    data class UpdateFailed(val errorMessage: String) : EditState()

    data object UpdateInProgress : EditState() {
        override fun toString(): String = "UpdateInProgress"
    }

    data object DeleteInProgress: EditState() {
        override fun toString(): String = "DeleteInProgress"
    }

    data object DeleteSuccessful : EditState() {
        override fun toString(): String = "DeleteSuccessful"
    }

    data class DeleteFailed(val errorMessage: String) : EditState()

    /**
     * errorMsgRes is a string resource id that the observer must resolve into text.
     */
    data class NoConnection(val errorMsgRes: Int) : EditState()

    data class ManageAccount(val url: String) : EditState()

    data class UnableToManageAccount(val errorMessage: String) : EditState()

    data object UpdateUnnecessary : EditState() {
        override fun toString(): String = "UpdateUnnecessary"
    }
}
