/*
 * Declares the injection hook through which a SearchFragment receives its fields.
 */
package awl.application.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
