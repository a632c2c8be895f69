/*
 * Describes text to show without resolving it yet: a string resource id, a resource with format
 * arguments, literal text, a joined list, or a format string whose arguments are themselves
 * StringResource values. It can be resolved inside composition or with a Context, and each subtype
 * resolves the same way on both paths. Nesting is resolved recursively, innermost values first.
 */
package evdanix.awe.core.ui.common.presentation.components

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@Immutable
sealed interface StringResource {
    /**
     * The when is exhaustive over the sealed subtypes, so a new subtype needs a branch here as
     * well as its own resolve(ctx).
     */
    @Composable
    fun resolve(): String =
        when (this) {
            is ResId -> localeAwareStringResource(stringId)
            is ResIdWithParams -> localeAwareStringResource(stringId, params = *params.toTypedArray())
            is Text -> text
            is Multi -> strings.map { it.resolve() }.joinToString(separator)
            is StringWithParams -> {
                // For example, "%s of %s" with Text("1") and Text("3") resolves to "1 of 3".
                val resolvedParams = params.map { it.resolve() }
                string.format(*resolvedParams.toTypedArray())
            }
        }

    /**
     * Resolution for code with a Context but no composition.
     */
    fun resolve(ctx: Context): String

    data class ResId(@StringRes val stringId: Int) : StringResource {
        override fun resolve(ctx: Context): String = ctx.getString(stringId)
    }

    data class ResIdWithParams(
        @StringRes val stringId: Int,
        val params: List<Any>,
    ) : StringResource {
        /**
         * The params are spread as format arguments, so their count and types must fit the
         * resource's placeholders.
         */
        override fun resolve(ctx: Context): String = ctx.getString(stringId, *params.toTypedArray())
    }

    data class Text(val text: String) : StringResource {
        override fun resolve(ctx: Context): String = text
    }

    data class Multi(
        val strings: List<StringResource>,
        val separator: String = " ",
    ) : StringResource {
        /**
         * Multi([Text("a"), Text("b")]) gives "a b"; an empty list gives "".
         */
        override fun resolve(ctx: Context): String = strings.joinToString(separator) { it.resolve(ctx) }
    }

    data class StringWithParams(
        val string: String,
        val params: List<StringResource>,
    ) : StringResource {
        override fun resolve(ctx: Context): String {
            val resolvedParams = params.map { it.resolve(ctx) }
            return string.format(*resolvedParams.toTypedArray())
        }
    }
}
