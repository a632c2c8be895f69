/*
 * Core Dagger graph: its factory binds the application, context, display and global log tag, takes
 * a module built with a brand configuration, and exposes core app objects. The component has no
 * scope, so any reuse of AppData, AppConfig or LanguageManager comes from the module's own cached
 * fields.
 */
package awl.core.dagger

import android.app.Application
import android.content.Context
import android.view.Display
import awl.core.LanguageManager
import awl.core.application.AppConfig
import awl.core.application.AppData
import awl.core.application.BrandConfiguration
import zenvazo.log.Log
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@Component(modules = [AwlCoreModule::class])
interface AwlCoreComponent{
    // Factory
    @Component.Factory
    interface Factory {
        /**
         * The module is passed in rather than created by Dagger because it needs a
         * BrandConfiguration constructor argument.
         */
        fun create(@BindsInstance application: Application,
                   @BindsInstance context: Context,
                   @BindsInstance display: Display,
                   @BindsInstance @Named("GlobalLogTag") globalLogTag: String,
                   awlCoreModule: AwlCoreModule): AwlCoreComponent
    }

    // Exposed components
    val appData: AppData
    val appConfig: AppConfig
    val application: Application
    val context: Context
    val display: Display
    val languageManager: LanguageManager
    val brandConfiguration: BrandConfiguration
    val log: Log
}
