/*
 * Holds the forgot-password email as Compose state, so composables reading it recompose on change.
 */
package evdanix.awl.auth.repository

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import javax.inject.Inject

class AwlAuthForgotPasswordScreenRepo @Inject constructor() {
    var email by mutableStateOf("")
}
