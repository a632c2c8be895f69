/*
 * A one-method contract for reacting to a relink event.
 */
package awl.application.util

interface IRelinkScreenInvokable {
    fun doOnIsRelinkEvent()
}
