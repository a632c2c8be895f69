/*
 * Holds the name constant PAPI_NAME for shared use.
 */
package axis.androidtv.sdk.app.utils

const val PAPI_NAME = "PAPI"
