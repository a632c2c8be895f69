/*
 * Fills a NoSubBlockingActivity's injected fields from three providers, as a Dagger members
 * injector. injectMembers sets the language manager first, then precious and then the session
 * manager, calling each provider's get once per injection. The static inject methods each assign
 * one field directly, so other generated code can set that single field. Because they write the
 * fields directly, those fields cannot be private.
 */
package awl.application.onboarding;

import awl.application.locale.LocaleAwareCompatActivity_MembersInjector;
import awl.application.v4.session.SessionManager;
import awl.core.LanguageManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoSubBlockingActivity_MembersInjector
        implements MembersInjector<NoSubBlockingActivity> {
    private final Provider<LanguageManager> languageManagerProvider;

    private final Provider<Precious> preciousProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public NoSubBlockingActivity_MembersInjector(
            Provider<LanguageManager> languageManagerProvider,
            Provider<Precious> preciousProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.languageManagerProvider = languageManagerProvider;
        this.preciousProvider = preciousProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<NoSubBlockingActivity> create(
            Provider<LanguageManager> languageManagerProvider,
            Provider<Precious> preciousProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new NoSubBlockingActivity_MembersInjector(
                languageManagerProvider, preciousProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(NoSubBlockingActivity instance) {
        // The language manager field belongs to the locale-aware base activity, so it is set
        // through that class's own injector rather than a method here.
        LocaleAwareCompatActivity_MembersInjector.injectLanguageManager(
                instance, languageManagerProvider.get());
        injectPrecious(instance, preciousProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static void injectPrecious(
            NoSubBlockingActivity instance, Precious precious) {
        instance.precious = precious;
    }

    public static void injectSessionManager(
            NoSubBlockingActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
