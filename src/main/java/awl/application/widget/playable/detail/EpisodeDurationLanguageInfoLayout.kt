/*
 * Flow layout that shows an episode's duration followed by one entry per audio language. Each
 * entry can show a language label, a described-video icon and a separator dot. updateLanguageInfo
 * rebuilds the inner episodeLanguageLayout on each call: it refreshes the label map from string
 * resources, moves the duration TextView back to the first position, then inflates a language_view
 * per LanguageMeta. updateTextDuration fills the same duration TextView's text and spoken
 * description, independent of the language entries.
 */
package awl.application.widget.playable.detail

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import awl.application.R
import awl.application.util.DurationFormatUtil
import awl.application.util.dpToPx
import awl.application.widget.FlowLayout
import bond.raace.model.MobileAxisContent
import bond.precious.graphql.type.PlaybackIndicator

class EpisodeDurationLanguageInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    private val root: View =
        LayoutInflater.from(context).inflate(R.layout.episode_duration_language_info_layout, this, true)

    /**
     * Key is the uppercase language code. The value's first is the visible label (the code
     * itself), and its second is the spoken language name.
     */
    private val languageToLabelMap: HashMap<String, Pair<String, String>> = HashMap()

    fun updateLanguageInfo(
        languageMetaArray: List<MobileAxisContent.LanguageMeta>,
        isBilingual: Boolean,
    ) {
        val flowLayout: FlowLayout = root.findViewById(R.id.episodeLanguageLayout)
        updateLangLabelMap()

        root.findViewById<TextView?>(R.id.text_duration)?.let {
            // Clearing removes the previous call's language entries, and re-adding the duration
            // view keeps it in the first position.
            flowLayout.removeAllViews()
            flowLayout.addView(it)
            // Top margin is 22dp when bilingual and 20dp otherwise, converted to pixels with the
            // view's resources.
            val marginTop: Float = if (isBilingual) 22f else 20f
            val mLayoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            mLayoutParams.setMargins(0,  marginTop.dpToPx(it.resources),0,0)
            it.layoutParams = mLayoutParams
        }

        languageMetaArray.forEach { langMeta ->
            val languageView =
                LayoutInflater.from(context).inflate(R.layout.language_view, flowLayout, false)

            val languageTextView = languageView?.findViewById<TextView>(R.id.text_lang)
            // Uppercased to match the keys built in updateLangLabelMap. Codes that are not in the
            // map get a null pair.
            val languageCode = langMeta.language.uppercase()
            val pair = languageToLabelMap.get(languageCode)
            languageTextView?.text = pair?.first
            // Spoken text is the language name followed by ", ".
            languageTextView?.contentDescription = "${pair?.second}, "

            // The dot is shown when the language label or the described video icon is shown
            var isLanguageDotVisible = false
            if (languageTextView != null && isBilingual) {
                isLanguageDotVisible = true
            }
            languageTextView?.isVisible = isBilingual

            // Matches the DESCRIBED_VIDEO indicator without regard to case.
            if (isDVAvailable(langMeta.playbackIndicators)) {
                languageView?.findViewById<AppCompatImageView?>(R.id.image_dv)?.isVisible = true
                isLanguageDotVisible = true
            }

            // Example: with isBilingual false and a described-video indicator, the label is hidden
            // while the icon and dot show. With isBilingual false and no indicator, the dot is
            // hidden.
            languageView?.findViewById<View?>(R.id.image_dot)?.isVisible = isLanguageDotVisible
            flowLayout.addView(languageView)
        }
    }

    /**
     * A null duration leaves the text, description and visibility unchanged.
     */
    fun updateTextDuration(duration: String?){
        duration?.let {
            val textDuration = root.findViewById<TextView?>(R.id.text_duration)
            textDuration?.text = DurationFormatUtil.getStringAsMinutes(it)

            // One hour uses the singular string, more than one uses the plural, and zero or fewer
            // pass null to getStringAsContentDescription.
            val hour = DurationFormatUtil.getNoOfHour(duration)
            val hourAlias: String? = if (hour == 1) {
                resources.getString(R.string.hour_content_desc)
            } else if (hour > 1) {
                resources.getString(R.string.hours_content_desc)
            } else null

            textDuration?.contentDescription = DurationFormatUtil.getStringAsContentDescription(it, hourAlias)
            textDuration?.isVisible = true
        }
    }

    /**
     * A null array counts as no described video.
     */
    private fun isDVAvailable(playbackIndicators: Array<out String>?): Boolean {
        return playbackIndicators?.any { x -> x.equals(PlaybackIndicator.DESCRIBED_VIDEO.rawValue, true) } ?: false
    }

    /**
     * put overwrites the same two keys on each call, so the map reflects the current resources
     * without growing.
     */
    private fun updateLangLabelMap() {
        val en = resources.getString(R.string.english_code).uppercase()
        val fr = resources.getString(R.string.french_code).uppercase()

        languageToLabelMap.put(en, Pair(en, resources.getString(R.string.english_text)))
        languageToLabelMap.put(fr, Pair(fr, resources.getString(R.string.french_text)))
    }
}
