/*
 * Scope whose bindings are cached once per OptimizelyComponent instance.
 */
package ca.zenvazo.awl.optimizely.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OptimizelyScope
