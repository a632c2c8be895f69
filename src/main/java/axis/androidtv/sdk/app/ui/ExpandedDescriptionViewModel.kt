/*
 * A serializable bundle of a title's descriptive fields. Its row list is rebuilt through the
 * factory on every read, so the rows follow the current strings and credit map.
 */
package axis.androidtv.sdk.app.ui

import axis.android.sdk.service.model.Credit

import java.io.Serializable

class ExpandedDescriptionViewModel(
    val title: String?,
    val description: String?,
    val genres: MutableList<String>,
    val languages: String?,
    val sortedCredits: MutableMap<Credit.RoleEnum, MutableList<Credit>>,
    val numberOfSeasons: String?,
    val durationYears: String?,
    val duration: String?,
    val classificationEn: String?
) : Serializable {

    val itemViewModels: List<ExpandedDescriptionItemViewModel>
        get() = ExpandedDescriptionItemViewModelFactory().createViewModels(this)
}
