/*
 * Declares a drop-down for picker values of type T. It has fixed items, a selection publisher and
 * a setter.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling

import ca.zenvazo.jasper.api.config.JasperPickerValue

import org.reactivestreams.Publisher

interface DropDownViewModel <T : JasperPickerValue> {
    val selectedItem: Publisher<T>
    val elements: List<JasperDropDownItemViewModel>

    fun setSelectedItem(item: T)
}
