/*
 * Dagger scope annotation: bindings marked with it get one instance per component that carries it.
 */
package axis.androidtv.sdk.app.template.page.signin.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SignInActivityScope
