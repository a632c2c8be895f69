package axis.androidtv.sdk.app.di;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSubscribePageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInVerificationFailedFragment;
import axis.androidtv.sdk.app.template.page.signin.email.BaseEmailSignInFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSubscribeFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInVerificationFailedFragment;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the application-level providers that every sign-in fragment
 * subcomponent below reads through DaggerMainComponent.this, so changing one of these bindings
 * affects all of those fragments at once.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Read by every fragment subcomponent below as the resource provider for the shared fragment
   * base class.
   */
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * In this file, read only by the account-not-found fragment subcomponent.
   */
  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;
      /**
       * Subcomponent for the sign-in activity. It holds the providers shared by its email sign-in
       * fragments and nests one subcomponent and factory per fragment type. Application-wide
       * bindings are reached through the outer component.
       */
      private final class SignInActivitySubcomponentImpl implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
    /**
     * Shared by every email sign-in fragment subcomponent nested in this activity subcomponent.
     */
    private Provider<EmailSignInFlowViewModel> provideEmailSignInFlowViewModelProvider;

    private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;

    /**
     * In this file, read only when injecting the account-not-found fragment.
     */
    private Provider<EmailSignInAccountNotFoundViewSetupHandler> provideEmailSignInAccountNotFoundViewSetupHandlerProvider;

    private final class EmailSignInEmailFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. This subcomponent keeps no state of its own, and
       * injection only touches the fragment handed to inject.
       */
      private EmailSignInEmailFragmentSubcomponentImpl(EmailSignInEmailFragment instance) {
      }

      /**
       * Members of the shared fragment base class are set first, then those of the email sign-in
       * base class, in superclass-to-subclass order. The method returns the instance it was given.
       */
      private EmailSignInEmailFragment injectEmailSignInEmailFragment(EmailSignInEmailFragment instance) {
        // Each value is read from its provider when inject runs, not when this subcomponent is
        // created. Whether two fragments receive the same instance depends on how the provider is
        // bound, not on this code.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // These two view models come from the enclosing sign-in activity subcomponent rather than
        // the outer component. Every email sign-in fragment injected through the same activity
        // subcomponent draws from the same pair of providers.
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      /**
       * The instance returned by the helper is discarded, because the fragment is modified in
       * place.
       */
      @Override
      public void inject(EmailSignInEmailFragment fragment) {
        injectEmailSignInEmailFragment(fragment);
      }
    }

    /**
     * One factory per fragment type. Each create call builds a new subcomponent for a single
     * fragment.
     */
    private final class EmailSignInEmailFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent create(EmailSignInEmailFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built, rather than later during injection.
        Preconditions.checkNotNull(arg0);
        return new EmailSignInEmailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInCheckPasswordFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent {
      private EmailSignInCheckPasswordFragmentSubcomponentImpl(EmailSignInCheckPasswordFragment instance) {
      }

      private EmailSignInCheckPasswordFragment injectEmailSignInCheckPasswordFragment(EmailSignInCheckPasswordFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInCheckPasswordFragment fragment) {
        injectEmailSignInCheckPasswordFragment(fragment);
      }
    }

    private final class EmailSignInCheckPasswordFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent create(EmailSignInCheckPasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInCheckPasswordFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInEmailSentConfirmationFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent {
      private EmailSignInEmailSentConfirmationFragmentSubcomponentImpl(EmailSignInEmailSentConfirmationFragment instance) {
      }

      private EmailSignInEmailSentConfirmationFragment injectEmailSignInEmailSentConfirmationFragment(EmailSignInEmailSentConfirmationFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInEmailSentConfirmationFragment fragment) {
        injectEmailSignInEmailSentConfirmationFragment(fragment);
      }
    }

    private final class EmailSignInEmailSentConfirmationFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent create(EmailSignInEmailSentConfirmationFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInEmailSentConfirmationFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInSendEmailFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent {
      private EmailSignInSendEmailFragmentSubcomponentImpl(EmailSignInSendEmailFragment instance) {
      }

      private EmailSignInSendEmailFragment injectEmailSignInSendEmailFragment(EmailSignInSendEmailFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInSendEmailFragment fragment) {
        injectEmailSignInSendEmailFragment(fragment);
      }
    }

    private final class EmailSignInSendEmailFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent create(EmailSignInSendEmailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInSendEmailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInVerificationFailedFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent {
      private EmailSignInVerificationFailedFragmentSubcomponentImpl(EmailSignInVerificationFailedFragment instance) {
      }

      private EmailSignInVerificationFailedFragment injectEmailSignInVerificationFailedFragment(EmailSignInVerificationFailedFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInVerificationFailedFragment fragment) {
        injectEmailSignInVerificationFailedFragment(fragment);
      }
    }

    private final class EmailSignInVerificationFailedFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent create(EmailSignInVerificationFailedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInVerificationFailedFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The only fragment subcomponent here that injects more than the five shared members.
     */
    private final class EmailSignInAccountNotFoundFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent {
      private EmailSignInAccountNotFoundFragmentSubcomponentImpl(EmailSignInAccountNotFoundFragment instance) {
      }

      /**
       * The fragment is injected in place, and the returned instance is ignored.
       */
      @Override
      public void inject(EmailSignInAccountNotFoundFragment fragment) {
        injectEmailSignInAccountNotFoundFragment(fragment);
      }

      private EmailSignInAccountNotFoundFragment injectEmailSignInAccountNotFoundFragment(EmailSignInAccountNotFoundFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        // Only the account-not-found fragment gets these two extra members. They are set after the
        // shared base members, so this fragment's own fields are filled last. The view setup
        // handler comes from the sign-in activity subcomponent, and the account helper from the
        // outer component.
        EmailSignInAccountNotFoundFragment_MembersInjector.injectViewSetupHandler(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInAccountNotFoundViewSetupHandlerProvider.get());
        EmailSignInAccountNotFoundFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class EmailSignInAccountNotFoundFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent create(EmailSignInAccountNotFoundFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInAccountNotFoundFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInSubscribeFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent {
      private EmailSignInSubscribeFragmentSubcomponentImpl(EmailSignInSubscribeFragment instance) {
      }

      private EmailSignInSubscribeFragment injectEmailSignInSubscribeFragment(EmailSignInSubscribeFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInSubscribeFragment fragment) {
        injectEmailSignInSubscribeFragment(fragment);
      }
    }

    private final class EmailSignInSubscribeFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent create(EmailSignInSubscribeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInSubscribeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * As with the other fragment subcomponents, the constructor ignores the fragment it receives.
     */
    private final class EmailSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent {
      private EmailSignInFlowFragmentSubcomponentImpl(EmailSignInFlowFragment instance) {
      }

      /**
       * Like the other fragment subcomponents, this injects the fragment in place and returns
       * nothing.
       */
      @Override
      public void inject(EmailSignInFlowFragment fragment) {
        injectEmailSignInFlowFragment(fragment);
      }
    }
  }
}
