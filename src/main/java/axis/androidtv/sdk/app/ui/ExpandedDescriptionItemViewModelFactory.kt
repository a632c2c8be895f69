/*
 * Turns an expanded description into the ordered rows the item adapter shows: language, maturity
 * rating, cast and executive producer. Each row is added only when its source is non-null. Plain
 * string fields become rows unchanged, while credit lists are joined into one string of names.
 */
package axis.androidtv.sdk.app.ui

import axis.android.sdk.service.model.Credit

class ExpandedDescriptionItemViewModelFactory {

    fun createViewModels(expandedDescriptionViewModel: ExpandedDescriptionViewModel): List<ExpandedDescriptionItemViewModel> {
        val list = ArrayList<ExpandedDescriptionItemViewModel>()
        val language: ExpandedDescriptionItemViewModel? = extractItem(expandedDescriptionViewModel.languages, "language")
        val rating: ExpandedDescriptionItemViewModel? =
            extractItem(expandedDescriptionViewModel.classificationEn, "Maturity Ratings")
        val cast: ExpandedDescriptionItemViewModel? =
            extractFromCredits(expandedDescriptionViewModel.sortedCredits[Credit.RoleEnum.ACTOR], "Cast")
        val execProducer: ExpandedDescriptionItemViewModel? =
            extractFromCredits(
                expandedDescriptionViewModel.sortedCredits[Credit.RoleEnum.EXECUTIVE_PRODUCER],
                "Executive Producer"
            )

        // This fixed order sets the row order on screen, and a missing entry is skipped rather
        // than left as a blank row.
        language?.let { list.add(it) }
        rating?.let { list.add(it) }
        cast?.let { list.add(it) }
        execProducer?.let { list.add(it) }

        return list
    }

    private fun extractItem(source: String?, label: String): ExpandedDescriptionItemViewModel? {
        return if (source != null) ExpandedDescriptionItemViewModel(label, source) else null
    }

    private fun extractFromCredits(source: MutableList<Credit>?, label: String): ExpandedDescriptionItemViewModel? {
        // For credits named A and B the value is "A, B". An empty but non-null list still yields a
        // row.
        return if (source != null) ExpandedDescriptionItemViewModel(label, source.joinToString(", ") { it.name }) else null
    }
}
