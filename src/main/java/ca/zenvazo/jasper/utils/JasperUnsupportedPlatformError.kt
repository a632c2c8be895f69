/*
 * Declares a throwable that always carries the fixed message "Not supported."
 */
package ca.zenvazo.jasper.utils

class JasperUnsupportedPlatformError : Throwable("Not supported.")
