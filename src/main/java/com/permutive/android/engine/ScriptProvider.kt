/*
 * Exposes the script text as an Observable of strings.
 */
package com.permutive.android.engine

import io.reactivex.Observable

internal interface ScriptProvider {
    val script: Observable<String>
}
