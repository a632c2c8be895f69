/*
 * Extension helpers: a Dp fallback, a clamped Color copy, and per-language regrouping of Content
 * playback indicators.
 */
package evdanix.awl.ui.core.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.widget.models.LanguageMetaData
import network.api.Content

fun Dp?.orDef(value: Dp = 0.dp): Dp = this ?: value

fun Color.copySafe(
    alpha: Float? = this.alpha,
    red: Float? = this.red,
    green: Float? = this.green,
    blue: Float? = this.blue
): Color {
    return try {
        // Channels default to their current values, so 1f replaces only an explicitly passed null;
        // other values clamp to 0..1 (1.4f becomes 1f), and if copy throws, this is returned.
        val a = alpha?.coerceIn(0f, 1f) ?: 1f
        val r = red?.coerceIn(0f, 1f) ?: 1f
        val g = green?.coerceIn(0f, 1f) ?: 1f
        val b = blue?.coerceIn(0f, 1f) ?: 1f
        this.copy(alpha = a, red = r, green = g, blue = b)
    } catch (e: Exception) {
        this
    }
}

// Groups the playback indicators by language code, skipping entries without an indicator.
fun Content.getLanguageMetaData(): List<LanguageMetaData> =
    playbackMetaData.mapNotNull { metaData ->
        val languageMetaData = metaData.indicator ?: return@mapNotNull null
        val lCodes = metaData.languages.mapNotNull { it.languageCode }
        // Entries with no non-null codes are dropped; X with en, fr and Y with en yield en: [X,
        // Y], fr: [X].
        lCodes.takeIf { it.isNotEmpty() }?.map { lCode ->
            lCode to languageMetaData
        }
    }.flatMap { it.asSequence() }
        .groupBy { it.first }
        .map { pair ->
            val metaData = pair.value.map { it.second }
            LanguageMetaData(pair.key, metaData)
        }
