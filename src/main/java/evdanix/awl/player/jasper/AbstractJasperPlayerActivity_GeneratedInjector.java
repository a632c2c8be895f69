/*
 * Declares the entry point that fills an AbstractJasperPlayerActivity's dependencies.
 */
package evdanix.awl.player.jasper;

public interface AbstractJasperPlayerActivity_GeneratedInjector {
  void injectAbstractJasperPlayerActivity(AbstractJasperPlayerActivity abstractJasperPlayerActivity);
}
