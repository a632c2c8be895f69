/*
 * Runtime-retained Dagger scope; bindings marked with it exist once per matching component.
 */
package axis.androidtv.sdk.app.template.page.iap.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class IappActivityScope
