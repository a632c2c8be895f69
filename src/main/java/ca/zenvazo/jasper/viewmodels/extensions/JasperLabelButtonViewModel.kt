package ca.zenvazo.jasper.viewmodels.extensions

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel

/**
 * Joins the button and label contracts so one control can be tapped and show text.
 */
interface JasperLabelButtonViewModel : ButtonViewModel, LabelViewModel
