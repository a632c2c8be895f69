// Stand-in for the trikot http library's connectivity state (not served by any registry under this name).
package com.dralanor.trikot.http.connectivity

enum class ConnectivityState { WIFI, CELLULAR, NONE, UNDEFINED }
