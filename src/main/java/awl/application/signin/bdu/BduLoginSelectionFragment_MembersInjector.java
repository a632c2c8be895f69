/*
 * Fills the injectable members of a BduLoginSelectionFragment from three providers passed to the
 * create factory. injectMembers first sets the base-class Precious and SessionManager through
 * AbstractAppFragment_MembersInjector. It then sets the fragment's own public precious field from
 * the separate bduPreciousProvider. Each provider is asked for a value on every injectMembers
 * call.
 */
package awl.application.signin.bdu;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see awl.application.AwlApplication#bondComponent
 *
 */
public final class BduLoginSelectionFragment_MembersInjector implements MembersInjector<BduLoginSelectionFragment> {

    private final Provider<Precious> preciousProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Precious> bduPreciousProvider;

    public BduLoginSelectionFragment_MembersInjector(Provider<Precious> preciousProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<Precious> bduPreciousProvider) {
        this.preciousProvider = preciousProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.bduPreciousProvider = bduPreciousProvider;
    }

    public static MembersInjector<BduLoginSelectionFragment> create(Provider<Precious> preciousProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<Precious> bduPreciousProvider) {
        return new BduLoginSelectionFragment_MembersInjector(preciousProvider, sessionManagerProvider,
                bduPreciousProvider);
    }


    @Override
    public void injectMembers(BduLoginSelectionFragment instance) {
        AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
        AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // Runs after the base-class injections; the field read by getBdu receives the instance
        // from bduPreciousProvider.
        injectPrecious(instance, bduPreciousProvider.get());
    }

    public static void injectPrecious(BduLoginSelectionFragment instance, Precious precious) {
        instance.precious = precious;
    }
}
