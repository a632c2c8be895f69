/*
 * Immutable value grouping a title resource id, a flag, an OfflineDownloadLanguage and a callback
 * that accepts an OfflineDownloadLanguage.
 */
package evdanix.awl.ui.widget.models

import evdanix.awl.odl.OfflineDownloadLanguage

data class LanguageSelectDialogUI(
    val titleResId: Int,
    val isOriginal: Boolean,
    val offlineDownloadLang: OfflineDownloadLanguage,
    val choiceCallback: (OfflineDownloadLanguage) -> Unit
)
