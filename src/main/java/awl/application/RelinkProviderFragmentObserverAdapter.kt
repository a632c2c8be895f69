/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashCode come from the wrapped
 * function, so two adapters around the same function compare equal and share a hash.
 */
package awl.application

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class RelinkProviderFragmentObserverAdapter(private val function: kotlin.Function1<Any?, kotlin.Unit>) : androidx.lifecycle.Observer<kotlin.Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): kotlin.Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: kotlin.Any?) {
        function.invoke(t)
    }
}
