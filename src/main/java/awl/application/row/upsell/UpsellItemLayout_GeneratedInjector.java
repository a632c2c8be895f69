/*
 * Declares the singleton-component method that fills the injected fields of a given
 * UpsellItemLayout instance, such as its auth manager.
 */
package awl.application.row.upsell;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UpsellItemLayout.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface UpsellItemLayout_GeneratedInjector {
  void injectUpsellItemLayout(UpsellItemLayout upsellItemLayout);
}
