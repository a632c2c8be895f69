// Stand-in for Mirego's trikot kword library's translations (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.kword

interface KWordKey {
    val translationKey: String
}

abstract class I18N {
    /** The text for [key], or the key itself when there is none. */
    abstract operator fun get(key: KWordKey): String

    /** The text for [key] with each {{name}} replaced by its argument. */
    abstract fun t(key: KWordKey, vararg arguments: Pair<String, String>): String

    @JvmName("tWithArray")
    fun t(key: KWordKey, arguments: Array<Pair<String, String>>): String = t(key, *arguments)
}

/** Translations held in a map that the app fills per language. */
class DefaultI18N(strings: Map<String, String> = emptyMap()) : I18N() {
    @Volatile
    private var strings: Map<String, String> = strings

    fun changeLocaleStrings(strings: Map<String, String>) {
        this.strings = strings
    }

    override fun get(key: KWordKey): String = strings[key.translationKey] ?: key.translationKey

    override fun t(key: KWordKey, vararg arguments: Pair<String, String>): String =
        arguments.fold(get(key)) { text, (name, value) -> text.replace("{{$name}}", value) }
}
