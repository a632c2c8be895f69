/*
 * Adapts a view model action into a callback that executes it with whatever the shared reference
 * holds at call time.
 */
package ca.zenvazo.jasper.common.ui

import com.mirego.trikot.viewmodels.properties.ViewModelAction
import kotlin.jvm.internal.Ref

internal class JasperPlayerViewKeyboardAction(
    private val keyboardActionContext: Ref.ObjectRef<Any?>
) : Function1<ViewModelAction, Unit> {
    override fun invoke(viewModelAction: ViewModelAction) {
        viewModelAction.execute(keyboardActionContext.element)
    }
}
