/*
 * Declares a store for one persisted locale and a follow-system-locale flag.
 */
package com.yariksoffice.lingver.store

import java.util.Locale

interface LocaleStore {
    val isFollowingSystemLocale: Boolean
    val locale: Locale
    fun persistLocale(locale: Locale)
    fun setFollowSystemLocale(value: Boolean)
}
