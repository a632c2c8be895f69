/*
 * Forces an update only when VERSION_NAME is older than the minimum, compared part by part. Null,
 * "off" in any case, or text with no digits.digits.digits run gives false. Example: 2.4.9 against
 * a minimum of 2.5.0 compares (2,2), then 4<5, so it returns true.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.BuildConfig
import java.io.IOException

internal object FlavorMainDefault : FlavorMainContract {

    @Throws(IOException::class)
    override fun isForceAppUpdateNeeded(minSupportedVersion: String?): Boolean {
        if (minSupportedVersion != null
            && !minSupportedVersion.equals("off", ignoreCase = true)
            && "\\d+\\.\\d+\\.\\d+".toRegex().containsMatchIn(minSupportedVersion)
        ) {
            val supportedVersionList = minSupportedVersion.parseToVersionNumberList()
            val currentVersionList = BuildConfig.VERSION_NAME.parseToVersionNumberList()
            // zip stops at the shorter list, and equal shared parts fall through to false.
            for ((currentVersion, supportedVersion) in currentVersionList.zip(supportedVersionList)) {
                when {
                    currentVersion > supportedVersion -> return false
                    currentVersion < supportedVersion -> return true
                }
            }
        }

        return false
    }

    /**
     * Only the digits of each part are kept; a part with none becomes MAX_VERSION_INT, which ranks
     * it newest.
     */
    private fun String.parseToVersionNumberList(): List<Int> {
        return split('.').map { numberString -> numberString
            .filter { it.isDigit() }
            .toIntOrNull(radix = 10)
            ?: MAX_VERSION_INT
        }
    }

    private const val MAX_VERSION_INT = 999
}
