/*
 * Builds URL connections, giving https ones a socket factory that is created once when this object
 * first loads.
 */
package bo.app

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

internal object d7 {
    // Stays uninitialized if creation fails; reading it then throws and is logged below.
    private lateinit var socketFactory: f6

    init {
        try {
            socketFactory = f6()
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Could not create the SSL socket factory." }
        }
    }

    @Throws(IOException::class)
    fun a(url: URL): HttpURLConnection {
        val connection = url.openConnection()
        // Only https connections get the factory; if it was never created, the read throws and is
        // caught, leaving the connection's default factory.
        if (url.protocol == "https") {
            try {
                (connection as HttpsURLConnection).sslSocketFactory = socketFactory
            } catch (e: Exception) {
                brazelog(BrazeLogger.Priority.E, e) { "Could not set the SSL socket factory on the connection." }
            }
        }
        // The url must use http or https; any other protocol makes this cast throw.
        return connection as HttpURLConnection
    }
}
