/*
 * Immutable value that pairs a user id with a session id and compares by value.
 */
package com.permutive.android.event

data class UserIdAndSessionId(val userId: String, val sessionId: String)
