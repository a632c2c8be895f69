/*
 * Renders a content item's maturity rating as up to two text lines: an English one built from the
 * agvot rating and a French one built from the qfr rating, each followed by the descriptors its
 * codes map to. Descriptor strings are resolved once, at construction. The injected
 * BrandConfiguration decides whether the French line may appear.
 */
package awl.application.widget.playable.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import awl.application.R
import awl.application.databinding.ContentDetailMaturityRatingsBinding
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.BrandConfiguration
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ContentDetailMaturityRatingsInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    /**
     * Codes missing from this map are dropped by setRatings; the French map uses the same keys, so
     * both lines list the same descriptors.
     */
    private val englishRatingTranslation = mapOf(
        "V" to resources.getString(R.string.mri_violence),
        "L" to resources.getString(R.string.mri_language),
        "S" to resources.getString(R.string.mri_sex),
        "N" to resources.getString(R.string.mri_nudity),
        "M" to resources.getString(R.string.mri_mature_themes),
    )

    private val frenchRatingTranslation = mapOf(
        "V" to resources.getString(R.string.mri_violence_fr),
        "L" to resources.getString(R.string.mri_language_fr),
        "S" to resources.getString(R.string.mri_sex_fr),
        "N" to resources.getString(R.string.mri_nudity_fr),
        "M" to resources.getString(R.string.mri_mature_themes_fr),
    )

    private val binding = ContentDetailMaturityRatingsBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        binding.textMaturityRatingsHeader.text = context.resources.getString(R.string.showpage_maturity_rating)
    }

    fun setRatings(agvot: String?, qfr: String?, code: Array<String>) {
        // Example: code ["V", "X", "L"] gives the violence and language strings joined with ", ",
        // and the unknown X is skipped.
        val englishRatings = code.mapNotNull { englishRatingTranslation[it] }.joinToString()
        if (englishRatings.isNotEmpty()) {
            // The English line is shown only when at least one code is recognised and agvot is
            // non-empty; otherwise its view is left as it was.
            agvot.isNullOrEmpty().not().let { hasRating ->
                if (hasRating) {
                    binding.textMaturityRatingsEnglish.apply {
                        visibility = VISIBLE
                        text = "$agvot $englishRatings"
                    }
                }
            }
        }

        val frenchRatings = code.mapNotNull { frenchRatingTranslation[it] }.joinToString()
        // This reads the injected brandConfiguration, so setRatings must run after injection has
        // set it.
        if (brandConfiguration.isFrenchEnabled && frenchRatings.isNotEmpty()) {
            qfr.isNullOrEmpty().not().let { hasRating ->
                if (hasRating) {
                    binding.textMaturityRatingsFrench.apply {
                        visibility = VISIBLE
                        // The line reads prefix, colon, qfr, then the descriptors; the prefix is
                        // upper-cased with the device's default locale.
                        val prefix = resources.getString(R.string.french_rating_prefix).uppercase(Locale.getDefault())
                        text = "$prefix: $qfr $frenchRatings"
                    }
                }
            }
        }
    }
}
