package com.permutive.android.engine

/**
 * The persisted id of this installation, as sent with the state synchronisation requests.
 */
@JvmInline
internal value class DeviceId(val value: String)
