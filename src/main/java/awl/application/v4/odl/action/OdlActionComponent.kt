/*
 * Dagger component that builds OdlActionModel from the bindings exposed by AwlCoreComponent plus
 * instances passed through its builder. Callers set the core component, the listeners and the
 * OfflineVideoFactory, call build(), then get the model from getOdlActionModel().
 */
package awl.application.v4.odl.action

import awl.application.offlinedownload.OfflineVideoFactory
import awl.core.dagger.AwlCoreComponent

import dagger.BindsInstance
import dagger.Component

@OdlActionScope
@Component(dependencies = [AwlCoreComponent::class])
interface OdlActionComponent {

    @Component.Builder
    interface Builder {

        fun awlComponent(module: AwlCoreComponent): Builder

        @BindsInstance
        fun onLanguageSelectionListenerListener(onLanguageSelectionListener: OdlActionModel.OnLanguageSelectionListener): Builder

        @BindsInstance
        fun onDownloadErrorListener(onDownloadErrorListener: OdlActionModel.OnDownloadErrorListener?): Builder

        @BindsInstance
        fun onUserActionRequiredListener(onUserActionRequiredListener: OdlActionModel.OnUserActionRequiredListener?): Builder

        @BindsInstance
        fun offlineVideoFactory(offlineVideoFactory: OfflineVideoFactory): Builder

        fun build(): OdlActionComponent
    }

    fun getOdlActionModel(): OdlActionModel
}
