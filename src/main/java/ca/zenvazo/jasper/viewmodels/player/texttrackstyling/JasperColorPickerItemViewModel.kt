/*
 * Describes one swatch in a color picker: its display color, a string value, a spoken label, and
 * the action run when it is chosen.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling

import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

interface JasperColorPickerItemViewModel {
    val color: Color
    val value: String
    val accessibilityLabel: Publisher<String>
    val onSelection: ViewModelAction
}
