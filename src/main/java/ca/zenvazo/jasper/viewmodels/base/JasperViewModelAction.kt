package ca.zenvazo.jasper.viewmodels.base

/**
 * What a view model does with an input (e.g. a keyboard shortcut): [execute] runs [action] and tells whether the
 * input was handled.
 */
class JasperViewModelAction<T>(private val action: (T) -> Boolean) {
    fun execute(input: T): Boolean = action(input)
}
