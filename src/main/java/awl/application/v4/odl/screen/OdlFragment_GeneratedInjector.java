/*
 * Contract the Hilt component implements to inject an OdlFragment's dependencies.
 */
package awl.application.v4.odl.screen;

public interface OdlFragment_GeneratedInjector {
  void injectOdlFragment(OdlFragment odlFragment);
}
