/*
 * Regroups playback metadata, which lists languages per indicator, into one LanguageMeta per
 * language code that lists that language's indicator raw values.
 */
package bond.precious

import bond.raace.model.MobileAxisContent

import evdanix.cms.graphql.fragment.AxisContentFragment

object Util {
    fun getLanguageMetadata(
        playbackMetadataList: List<AxisContentFragment.PlaybackMetadatum>,
    ): Array<MobileAxisContent.LanguageMeta> {
        // The LinkedHashMap keeps languages in first-seen order. Entries with a null indicator, a
        // null language entry or a null code are skipped.
        val languageMetaForLanguage = LinkedHashMap<String, MutableList<String>>()
        playbackMetadataList.forEach { playbackMetadata ->
            playbackMetadata.indicator?.let { indicator ->
                playbackMetadata.playbacklanguages?.forEach { playbackLanguage ->
                    playbackLanguage?.languageCode?.let { language ->
                        languageMetaForLanguage.getOrPut(language) { mutableListOf() }
                            .add(indicator.rawValue)
                    }
                }
            }
        }

        // For example, [CC: en, fr] and [DV: en] give [en: CC, DV] and [fr: CC]. A repeated pair
        // adds the indicator twice, and empty input gives an empty array.
        val values = ArrayList<MobileAxisContent.LanguageMeta>(languageMetaForLanguage.size)
        languageMetaForLanguage.forEach {
            values.add(MobileAxisContent.LanguageMeta(it.key, it.value.toTypedArray()))
        }

        return values.toTypedArray()
    }
}
