/*
 * Acts as an event bus for the sign-in flow: callers push screen changes, back requests and final
 * results into three relays, and whoever subscribes reacts to them.
 */
package axis.androidtv.sdk.app.template.page.signin.model

import androidx.lifecycle.ViewModel

import com.jakewharton.rxrelay2.PublishRelay

class SignInNavigationViewModel : ViewModel() {
    /**
     * PublishRelay keeps no last value, so an event sent while nothing is subscribed is lost.
     */
    val screenNavigationPublishRelay: PublishRelay<SignInScreen> = PublishRelay.create<SignInScreen>()
    val navigateBackPublishRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val signInResultPublishRelay: PublishRelay<SignInResult> = PublishRelay.create<SignInResult>()

    fun navigateToScreen(screen: SignInScreen) = screenNavigationPublishRelay.accept(screen)

    fun navigateBack() = navigateBackPublishRelay.accept(Unit)

    fun postCancelSignIn() = signInResultPublishRelay.accept(SignInResult.CANCELED)

    fun postCompleteSignIn() = signInResultPublishRelay.accept(SignInResult.COMPLETED)

    fun postExit() = signInResultPublishRelay.accept(SignInResult.EXIT)

    fun postSignInError() = signInResultPublishRelay.accept(SignInResult.ERROR)
}
