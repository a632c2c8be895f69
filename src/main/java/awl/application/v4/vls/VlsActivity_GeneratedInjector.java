/*
 * Entry point through which a component fills the fields of one VlsActivity.
 */
package awl.application.v4.vls;

public interface VlsActivity_GeneratedInjector {
  void injectVlsActivity(VlsActivity vlsActivity);
}
