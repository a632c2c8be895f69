package axis.android.sdk.uicomponents.markdown

import android.content.Context
import io.noties.markwon.Markwon

/**
 * Builds the Markwon that renders the app's markdown with [AxisMarkwonPlugin].
 */
object MarkwonProvider {

    @JvmStatic
    fun provide(context: Context): Markwon = Markwon.builder(context)
        .usePlugin(AxisMarkwonPlugin(context))
        .build()
}
