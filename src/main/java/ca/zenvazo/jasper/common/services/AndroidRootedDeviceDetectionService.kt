/*
 * Answers the shared rooted-device check on Android by running a fresh RootBeer check on every
 * call.
 */
package ca.zenvazo.jasper.common.services

import android.content.ContextWrapper
import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionService
import com.scottyab.rootbeer.RootBeer

class AndroidRootedDeviceDetectionService(private val application: ContextWrapper) : JasperRootedDeviceDetectionService {
    override fun isRooted(): Boolean {
        return RootBeer(application).isRooted
    }
}
