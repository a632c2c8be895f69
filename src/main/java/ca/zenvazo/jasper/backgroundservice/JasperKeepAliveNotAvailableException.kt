/*
 * Carries no message or cause; the type itself is the signal.
 */
package ca.zenvazo.jasper.backgroundservice

class JasperKeepAliveNotAvailableException : Throwable()
