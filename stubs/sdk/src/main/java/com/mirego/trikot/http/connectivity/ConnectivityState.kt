// Stand-in for Mirego's trikot http library's connectivity state (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.http.connectivity

enum class ConnectivityState { WIFI, CELLULAR, NONE, UNDEFINED }
