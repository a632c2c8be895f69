/*
 * Represents display text as a literal, a string resource id, a resource with format arguments, a
 * format string filled with nested parts, or parts joined by a separator, and turns it into a
 * String later, either from a Context or inside a composable. Nested parts go through the same
 * resolve path recursively.
 */
package evdanix.awl.ui.core.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface StringResource {
    fun resolve(ctx: Context): String

    data class Text(val text: String) : StringResource {
        override fun resolve(ctx: Context): String = text
    }

    data class ResId(val stringId: Int) : StringResource {
        override fun resolve(ctx: Context): String = ctx.getString(stringId)
    }

    data class ResIdWithParams(
        val stringId: Int,
        val params: List<Any>,
    ) : StringResource {
        override fun resolve(ctx: Context): String {
            return ctx.getString(stringId, *params.toTypedArray())
        }
    }

    data class StringWithParams(val string: String, val params: List<StringResource>) : StringResource {
        override fun resolve(ctx: Context): String {
            // Each nested part becomes a String before formatting; for example "%s: %s" with
            // Text("a") and Text("b") gives "a: b".
            return String.format(string, *params.map { it.resolve(ctx) }.toTypedArray())
        }
    }

    data class Multi(val strings: List<StringResource>, val separator: String = " ") : StringResource {
        override fun resolve(ctx: Context): String {
            return strings.map { it.resolve(ctx) }.joinToString(separator)
        }
    }

    /**
     * Same cases as resolve(ctx), but resources are read through stringResource, so this only
     * works during composition.
     */
    @Composable
    fun resolve(): String {
        return when (this) {
            is Text -> text
            is ResId -> stringResource(stringId)
            is ResIdWithParams -> stringResource(stringId, *params.toTypedArray())
            is StringWithParams -> String.format(string, *params.map { it.resolve() }.toTypedArray())
            is Multi -> strings.map { it.resolve() }.joinToString(separator)
        }
    }
}
