/*
 * Bundles a title string resource id, an original flag, an offline download language and the
 * callback that receives the chosen language.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awl.odl.OfflineDownloadLanguage

data class LanguageSelectDialogUI(
    val titleResId: Int,
    val isOriginal: Boolean,
    val offlineDownloadLang: OfflineDownloadLanguage,
    val choiceCallback: (OfflineDownloadLanguage) -> Unit
)
