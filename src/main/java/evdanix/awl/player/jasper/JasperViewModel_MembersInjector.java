/*
 * Sets the jasperQualityAdapter field of a JasperViewModel that has already been built elsewhere
 * and is passed in, using an adapter fetched from a provider.
 */
package evdanix.awl.player.jasper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JasperViewModel_MembersInjector implements MembersInjector<JasperViewModel> {
  private final Provider<JasperQualityAdapter> jasperQualityAdapterProvider;

  public JasperViewModel_MembersInjector(
      Provider<JasperQualityAdapter> jasperQualityAdapterProvider) {
    this.jasperQualityAdapterProvider = jasperQualityAdapterProvider;
  }

  public static MembersInjector<JasperViewModel> create(
      Provider<JasperQualityAdapter> jasperQualityAdapterProvider) {
    return new JasperViewModel_MembersInjector(jasperQualityAdapterProvider);
  }

  @Override
  public void injectMembers(JasperViewModel instance) {
    // Fetches from the provider on every call, so injecting the same view model twice replaces the
    // first adapter.
    injectJasperQualityAdapter(instance, jasperQualityAdapterProvider.get());
  }

  public static void injectJasperQualityAdapter(JasperViewModel instance,
      JasperQualityAdapter jasperQualityAdapter) {
    // Assigns the field directly, so the field must stay reachable from this package and non-final
    // in JasperViewModel for this to compile.
    instance.jasperQualityAdapter = jasperQualityAdapter;
  }
}
