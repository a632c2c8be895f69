/*
 * Registers the sign-in fragments and the sign-in selection dialog with Dagger Android injection.
 * For each @ContributesAndroidInjector method, Dagger generates a subcomponent and an injector
 * factory for the returned type. That lets the screen have its @Inject fields filled from the
 * graph when it calls the Android injection helpers. None of these methods is ever called; only
 * their return types matter, and their names just label generated code.
 */
package axis.androidtv.sdk.app.template.page.signin.di

import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInCheckPasswordFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailSentConfirmationFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSendEmailFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSubscribeFragment
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInVerificationFailedFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A new sign-in screen that requests injection needs its own method here. Without it, Dagger
 * Android finds no injector factory for that class when it tries to inject.
 */
@Module
abstract class SignInActivityBindingsModule {

    /**
     * No modules are listed, so each generated subcomponent only offers bindings it inherits from
     * its parent component.
     */
    @ContributesAndroidInjector
    abstract fun signInFlowFragment(): SignInFlowFragment

    @ContributesAndroidInjector
    abstract fun shortCodeSignInFlowFragment(): ShortCodeSignInFlowFragment

    @ContributesAndroidInjector
    abstract fun shortCodeQrSignInFlowFragment(): ShortCodeQrSignInFlowFragment

    @ContributesAndroidInjector
    abstract fun emailSignInFlowFragment(): EmailSignInFlowFragment

    @ContributesAndroidInjector
    abstract fun emailSignInEmailFragment(): EmailSignInEmailFragment

    @ContributesAndroidInjector
    abstract fun emailSignInEmailSentConfirmationFragment(): EmailSignInEmailSentConfirmationFragment

    @ContributesAndroidInjector
    abstract fun emailSignInVerificationFailedFragment(): EmailSignInVerificationFailedFragment

    /**
     * The method name differs from the returned class; Dagger keys the binding on the return type,
     * so the name has no effect.
     */
    @ContributesAndroidInjector
    abstract fun emailSignInAccountNotFoundPageFragment(): EmailSignInAccountNotFoundFragment

    @ContributesAndroidInjector
    abstract fun emailSignInSubscribePageFragment(): EmailSignInSubscribeFragment

    @ContributesAndroidInjector
    abstract fun emailSignInCheckPasswordFragment(): EmailSignInCheckPasswordFragment

    @ContributesAndroidInjector
    abstract fun emailSignInSendEmailFragment(): EmailSignInSendEmailFragment

    /**
     * Dialogs are registered the same way as fragments, so the selection dialog gets its fields
     * injected too.
     */
    @ContributesAndroidInjector
    abstract fun signInSelectionDialog(): SignInSelectionDialog
}
