/*
 * Exposes the Rhino-based engine through a factory function.
 */
package com.permutive.android.engine

import com.permutive.android.common.Logger
import com.permutive.android.errorreporting.ErrorReporter
import com.squareup.moshi.Moshi

/**
 * The engine tracker may be null.
 */
fun createEngine(moshi: Moshi, errorReporter: ErrorReporter, logger: Logger, engineTracker: EngineTracker?): Engine =
    RhinoEngine(moshi, errorReporter, logger, engineTracker)
