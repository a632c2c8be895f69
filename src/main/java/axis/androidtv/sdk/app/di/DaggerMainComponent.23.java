package axis.androidtv.sdk.app.di;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.di.PollingParamsProvider;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSubscribePageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInVerificationFailedFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.email.model.SignInClickListenerHandler;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root dependency graph for the app; activity-level graphs are nested inside it as inner classes
 * so they share its bindings.
 */
public final class DaggerMainComponent implements MainComponent {

    /**
     * Graph for one SignInActivity. It is a non-static inner class, so each instance keeps a
     * reference to the enclosing component and can reach its bindings.
     */
    private final class SignInActivitySubcomponentImpl
            implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
        /**
         * Fragment graphs are held as factory providers, one per fragment type, so a fragment's
         * graph is only built when that fragment is injected.
         */
        private Provider<SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory> emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory> emailSignInCheckPasswordFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory> emailSignInEmailFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory> emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory> emailSignInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory> emailSignInSendEmailFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory> emailSignInSubscribeFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory> emailSignInVerificationFailedFragmentSubcomponentFactoryProvider;

        /**
         * Providers rather than instances: each binding is resolved on get(), not when this graph
         * is built.
         */
        private Provider<EmailSignInAccountNotFoundViewSetupHandler> provideEmailSignInAccountNotFoundViewSetupHandlerProvider;

        private Provider<EmailSignInFlowViewModel> provideEmailSignInFlowViewModelProvider;

        private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;

        private Provider<PollingParamsProvider> providePollingIntervalProvider;

        private Provider<ShortCodeSignInViewModel> provideShortCodeSignInViewModelProvider;

        private Provider<SignInClickListenerHandler> provideSignInClickListenerHandlerProvider;

        private Provider<SignInNavigationViewModel> provideSignInNavigationViewModelProvider;

        private Provider<SignInSelectionViewModel> provideSignInSelectionViewModelProvider;

        private Provider<SignInViewModel> provideSignInViewModelProvider;

        private Provider<SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory> shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory> shortCodeSignInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory> signInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory> signInSelectionDialogSubcomponentFactoryProvider;

        /**
         * Both the module and the activity are required to build this graph; the activity is bound
         * as the instance being injected.
         */
        private SignInActivitySubcomponentImpl(SignInActivityModule signInActivityModule,
                SignInActivity signInActivityParam) {

            // The provider fields are assigned inside initialize, so nothing may read them before
            // the constructor returns.
            initialize(signInActivityModule, signInActivityParam);
        }

    }

    /**
     * Builds the SignOutActivity graph; it takes only the activity and needs no module.
     */
    private final class SignOutActivitySubcomponentFactory
            implements ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory {
        @Override
        public ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent create(
                SignOutActivity signOutActivityParam) {

            // Throws NullPointerException right away on a null activity, instead of failing later
            // during injection.
            Preconditions.checkNotNull(signOutActivityParam);
            // Every create call returns a new graph; nothing is cached between activities.
            return new SignOutActivitySubcomponentImpl(signOutActivityParam);
        }
    }

}
