/*
 * Inflates the player's generated view binding when invoked, using a layout inflater from the
 * stored context and passing the player view as the parent.
 */
package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.view.LayoutInflater

import ca.zenvazo.jasper.databinding.ViewJasperPlayerBinding

internal class JasperPlayerViewBindingInflater(
    private val context: Context,
    private val view: JasperPlayerView
) : () -> ViewJasperPlayerBinding {
    override fun invoke() = ViewJasperPlayerBinding.inflate(LayoutInflater.from(context), view)
}
