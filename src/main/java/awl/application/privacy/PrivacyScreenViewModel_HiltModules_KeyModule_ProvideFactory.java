/*
 * Supplies the KeyModule string through a Factory, with a single shared factory object and a
 * non-null check on the value.
 */
package awl.application.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // JVM class initialisation runs once, so this returns the same factory every time, built
        // on the first call.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(PrivacyScreenViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
