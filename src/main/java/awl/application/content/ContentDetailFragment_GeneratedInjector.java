/*
 * Hilt-generated hook that fills the fragment's injected fields.
 */
package awl.application.content;

public interface ContentDetailFragment_GeneratedInjector {
  void injectContentDetailFragment(ContentDetailFragment contentDetailFragment);
}
