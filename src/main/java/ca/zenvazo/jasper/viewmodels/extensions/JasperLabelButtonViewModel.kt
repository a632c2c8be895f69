/*
 * Combines the button and label view model contracts into one interface type.
 */
package ca.zenvazo.jasper.viewmodels.extensions

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel

interface JasperLabelButtonViewModel : ButtonViewModel, LabelViewModel
