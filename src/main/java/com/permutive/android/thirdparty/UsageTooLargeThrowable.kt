/*
 * Error naming both sizes, raised when a usage map's flattened length exceeds its limit.
 */
package com.permutive.android.thirdparty

internal class UsageTooLargeThrowable(actualSize: Int, limit: Int) :
    Throwable("Usage too large: $actualSize > $limit")
