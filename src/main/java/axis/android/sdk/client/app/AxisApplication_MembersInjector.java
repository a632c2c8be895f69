/*
 * Fills the injected fields of an AxisApplication from two providers, one for the
 * DispatchingAndroidInjector and one for the ConnectivityManager. injectMembers calls the static
 * injectors, which assign the protected fields directly; that works because this class is in the
 * same package.
 */
package axis.android.sdk.client.app;

import axis.android.sdk.common.network.ConnectivityManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AxisApplication_MembersInjector implements MembersInjector<AxisApplication> {
    /**
     * One provider serves two fields: DaggerApplication's own android injector and
     * AxisApplication's dispatchingAndroidInjector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorAndDispatchingAndroidInjectorProvider;

    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public AxisApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorAndDispatchingAndroidInjectorProvider,
            Provider<ConnectivityManager> connectivityManagerProvider) {
        this.androidInjectorAndDispatchingAndroidInjectorProvider = androidInjectorAndDispatchingAndroidInjectorProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static MembersInjector<AxisApplication> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorAndDispatchingAndroidInjectorProvider,
            Provider<ConnectivityManager> connectivityManagerProvider) {
        return new AxisApplication_MembersInjector(
            androidInjectorAndDispatchingAndroidInjectorProvider, connectivityManagerProvider);
    }

    @Override
    public void injectMembers(AxisApplication instance) {
        // The superclass field is set first, then the subclass fields; get() is called separately
        // for each field, so whether both fields receive one instance depends on the provider.
        DaggerApplication_MembersInjector.injectAndroidInjector(
            instance, androidInjectorAndDispatchingAndroidInjectorProvider.get());
        injectConnectivityManager(instance, connectivityManagerProvider.get());
        injectDispatchingAndroidInjector(
            instance, androidInjectorAndDispatchingAndroidInjectorProvider.get());
    }

    /**
     * Static so a single field can be injected without creating an injector instance.
     */
    public static void injectConnectivityManager(
            AxisApplication instance, ConnectivityManager connectivityManager) {
        instance.connectivityManager = connectivityManager;
    }

    public static void injectDispatchingAndroidInjector(
            AxisApplication instance,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
