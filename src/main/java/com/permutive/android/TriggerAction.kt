/*
 * Declares trigger actions as Closeable, adding no members of their own.
 */
package com.permutive.android

import java.io.Closeable

public interface TriggerAction : Closeable
