/*
 * Exception for a build variant no code path handles; the message names BuildConfig.APPLICATION.
 */
package bell.exceptions

import bell.config.BuildConfig

class UnknownVariantException() :
    IllegalStateException("Unknown variant ${BuildConfig.APPLICATION}")
