/*
 * Supplies a VersionInfoRepo from VersionInfoModule.INSTANCE, checking the value is not null and
 * sharing one factory object.
 */
package awl.application.profile.di;

import awl.application.profile.menu.VersionInfoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionInfoModule_ProvideVersionInfoRepoFactory implements Factory<VersionInfoRepo> {
    @Override
    public VersionInfoRepo get() {
        // Each call asks the module again, so whether repos are reused depends on the module, not
        // on this factory.
        return provideVersionInfoRepo();
    }

    public static VersionInfoModule_ProvideVersionInfoRepoFactory create() {
        // The holder class is initialised once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static VersionInfoRepo provideVersionInfoRepo() {
        return Preconditions.checkNotNullFromProvides(VersionInfoModule.INSTANCE.provideVersionInfoRepo());
    }

    private static final class InstanceHolder {
        private static final VersionInfoModule_ProvideVersionInfoRepoFactory INSTANCE = new VersionInfoModule_ProvideVersionInfoRepoFactory();
    }
}
