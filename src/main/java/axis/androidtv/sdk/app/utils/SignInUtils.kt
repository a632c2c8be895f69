package axis.androidtv.sdk.app.utils

import android.app.Activity
import android.util.Patterns

import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation

/**
 * Sign-in helpers: opening the sign-in screen and the rules an email and a new password must meet.
 */
object SignInUtils {
    private const val MIN_PASSWORD_LENGTH = 8

    @JvmStatic
    fun startSignIn(activity: Activity?, location: AuthLocation, isTsnPlus: Boolean) {
        activity?.let { OpenPageUtils.openSignInPage(it, location, isTsnPlus) }
    }

    @JvmStatic
    fun isEmailValid(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    @JvmStatic
    fun isPasswordLengthValid(password: String?): Boolean = (password?.length ?: 0) >= MIN_PASSWORD_LENGTH

    @JvmStatic
    fun isPasswordUpperCaseValid(password: String?): Boolean = password?.any { it.isUpperCase() } == true

    @JvmStatic
    fun isPasswordNumberValid(password: String?): Boolean = password?.any { it.isDigit() } == true

    @JvmStatic
    fun isPasswordSpecialCharacterValid(password: String?): Boolean =
        password?.any { !it.isLetterOrDigit() && !it.isWhitespace() } == true
}
