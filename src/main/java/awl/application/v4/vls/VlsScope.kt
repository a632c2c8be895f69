/*
 * Runtime-retained Dagger scope under which the provided VLS model is shared.
 */
package awl.application.v4.vls

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VlsScope
