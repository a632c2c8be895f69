/*
 * Builds UseCasePlayableContent on top of UseCasePlayableContentInfo, which it receives from a
 * provider instead of constructing itself. If that provider is backed by
 * UseCasePlayableContentInfo_Factory, each get() here also builds a new info use case and resolves
 * its two repositories.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCasePlayableContent_Factory implements Factory<UseCasePlayableContent> {
  private final Provider<UseCasePlayableContentInfo> useCasePlayableContentInfoProvider;

  public UseCasePlayableContent_Factory(
      Provider<UseCasePlayableContentInfo> useCasePlayableContentInfoProvider) {
    this.useCasePlayableContentInfoProvider = useCasePlayableContentInfoProvider;
  }

  @Override
  public UseCasePlayableContent get() {
    return newInstance(useCasePlayableContentInfoProvider.get());
  }

  public static UseCasePlayableContent_Factory create(
      Provider<UseCasePlayableContentInfo> useCasePlayableContentInfoProvider) {
    return new UseCasePlayableContent_Factory(useCasePlayableContentInfoProvider);
  }

  public static UseCasePlayableContent newInstance(
      UseCasePlayableContentInfo useCasePlayableContentInfo) {
    return new UseCasePlayableContent(useCasePlayableContentInfo);
  }
}
