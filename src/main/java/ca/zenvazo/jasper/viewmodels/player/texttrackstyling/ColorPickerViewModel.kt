/*
 * Declares a color picker for values of type T. It has a fixed item list, a publisher of the
 * current selection and a setter to change it.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling

import ca.zenvazo.jasper.player.models.texttrackstyle.JasperColorPickerValue

import org.reactivestreams.Publisher

interface ColorPickerViewModel <T : JasperColorPickerValue> {
    val selectedItem: Publisher<T>
    val elements: List<JasperColorPickerItemViewModel>

    fun setSelectedItem(item: T)
}
