package ca.zenvazo.jasper.utils

import java.util.TimeZone

/**
 * The device's current time zone, by its ID (e.g. "America/Toronto").
 */
class JasperTimeZone {
    val timezone: String = TimeZone.getDefault().id
}
