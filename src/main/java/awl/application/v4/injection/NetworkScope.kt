/*
 * Scope annotation, so each scoped component creates NetworkModule's OkHttpClient once and reuses
 * it.
 */
package awl.application.v4.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NetworkScope
