/*
 * An option row that holds one caption setting, a tooltip and its selection state.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.LabelViewModel

interface JasperTvCaptionsStylingListItemViewModel<out T> : JasperOptionListItemViewModel {
    val setting: JasperTvCaptionsSetting<T>
    val tooltip: LabelViewModel
    val isSelected: Boolean
}
