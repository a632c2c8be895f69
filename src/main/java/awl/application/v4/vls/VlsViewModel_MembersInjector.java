/*
 * Fills the model field of a VlsViewModel. injectMembers obtains a VlsModel from the provider on
 * each call and delegates to the static injectModel, which can also be called directly with an
 * existing model.
 */
package awl.application.v4.vls;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VlsViewModel_MembersInjector implements MembersInjector<VlsViewModel> {
  private final Provider<VlsModel> modelProvider;

  public VlsViewModel_MembersInjector(Provider<VlsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VlsViewModel> create(Provider<VlsModel> modelProvider) {
    return new VlsViewModel_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VlsViewModel instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(VlsViewModel instance, VlsModel model) {
    // This is a direct write, so the field must be visible from this package.
    instance.model = model;
  }
}
