/*
 * Qualifier that tells apart injected bindings of one type; retained in class files, hidden from
 * reflection.
 */
package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RemoteConfigRetrofit
