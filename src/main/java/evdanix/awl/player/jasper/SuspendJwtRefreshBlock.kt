package evdanix.awl.player.jasper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Result block of a JWT refresh that resumes the suspended caller with whether the refresh succeeded.
 */
class SuspendJwtRefreshBlock(
    private val continuation: Continuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        continuation.resume(isSuccess)
    }
}
