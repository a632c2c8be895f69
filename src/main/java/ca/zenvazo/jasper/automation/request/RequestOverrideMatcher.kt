/*
 * Decides whether an override applies to a request. The public match first requires exact
 * identifier equality, then delegates to the subclass's argument check: All accepts any arguments,
 * and Predicate runs its supplied block.
 */
package ca.zenvazo.jasper.automation.request

sealed class RequestOverrideMatcher(internal open val identifier: String) {
    data class All(override val identifier: String) : RequestOverrideMatcher(identifier) {
        override fun match(arguments: List<Any?>): Boolean = true
    }

    data class Predicate(
        override val identifier: String,
        private val matchBlock: (arguments: List<Any?>) -> Boolean
    ) : RequestOverrideMatcher(identifier) {
        override fun match(arguments: List<Any?>) = matchBlock(arguments)
    }

    fun match(identifier: String, arguments: List<Any?>) = this.identifier == identifier && match(arguments)

    protected abstract fun match(arguments: List<Any?>): Boolean
}
