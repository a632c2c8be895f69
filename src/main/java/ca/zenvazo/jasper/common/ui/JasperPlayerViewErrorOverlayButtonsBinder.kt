/*
 * Rebuilds the error overlay's button row from a list of styled button view models. Each call
 * clears the container first. Then, for each view model in list order, it creates a button themed
 * by the model's style, binds it through the player view's lifecycle owner wrapper, and appends
 * it.
 */
package ca.zenvazo.jasper.common.ui

import android.os.Build
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.Button
import android.widget.LinearLayout

import ca.zenvazo.jasper.common.utils.StylingUtils
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperStyledButtonViewModel

import com.mirego.trikot.viewmodels.ButtonViewModelBinder

internal class JasperPlayerViewErrorOverlayButtonsBinder(
    private val buttonsContainer: LinearLayout,
    private val view: JasperPlayerView
) : (List<JasperStyledButtonViewModel>) -> Unit {
    override fun invoke(viewModelsList: List<JasperStyledButtonViewModel>) {
        // Clearing first stops repeated calls from stacking duplicate buttons; an empty list
        // leaves the row empty.
        buttonsContainer.removeAllViews()
        viewModelsList.forEach { viewModel ->
            val styleRes = StylingUtils.getStyleRes(viewModel.style)
            val wrappedContext = ContextThemeWrapper(view.context, styleRes)
            // The same style resource serves as both the wrapper theme and the default style.
            val button = Button(wrappedContext, null, styleRes).apply {
                // Uniform text autosizing needs API 26 or later. It scales text from 10 to 16 dip
                // in 2 dip steps; older devices keep the styled size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setAutoSizeTextTypeUniformWithConfiguration(10, 16, 2, TypedValue.COMPLEX_UNIT_DIP)
                }
            }
            ButtonViewModelBinder.bind(button, viewModel, view.lifecycleOwnerWrapper)
            buttonsContainer.addView(button)
        }
    }
}
