/*
 * Supplies the ProfileChooserViewModel key string through a Factory, with a single shared factory
 * object.
 */
package awl.application.profile.login.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder is initialised once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if the module ever returns null.
        return Preconditions.checkNotNullFromProvides(ProfileChooserViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
