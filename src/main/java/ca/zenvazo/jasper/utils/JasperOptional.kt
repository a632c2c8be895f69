/*
 * Wraps a possibly null value in a data class that is never null itself; the value defaults to
 * null.
 */
package ca.zenvazo.jasper.utils

data class JasperOptional<T : Any>(val value: T? = null)
