/*
 * Declares one action publisher for each supported key: spacebar, the four arrows, enter, escape,
 * the m, c, d and f keys, and numKeyAction. A view binds each key press to whatever action its
 * publisher last emitted.
 */
package ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts

import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

interface JasperKeyboardShortcutsViewModel {
    val spacebarAction: Publisher<ViewModelAction>
    val leftArrowAction: Publisher<ViewModelAction>
    val rightArrowAction: Publisher<ViewModelAction>
    val upArrowAction: Publisher<ViewModelAction>
    val downArrowAction: Publisher<ViewModelAction>
    val enterAction: Publisher<ViewModelAction>
    val escapeKeyAction: Publisher<ViewModelAction>
    val mKeyAction: Publisher<ViewModelAction>
    val cKeyAction: Publisher<ViewModelAction>
    val dKeyAction: Publisher<ViewModelAction>
    val fKeyAction: Publisher<ViewModelAction>
    val numKeyAction: Publisher<ViewModelAction>
}
