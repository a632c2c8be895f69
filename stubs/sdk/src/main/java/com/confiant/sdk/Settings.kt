// Stand-in for the Confiant SDK's Settings: what the SDK starts with (the stand-in checks no ad, so it needs none of it).
package com.confiant.sdk

class Settings private constructor() {
    companion object {
        fun with(propertyId: String): Result<Settings, ConfiantError> = Result.Success(Settings())
    }
}
