/*
 * Button actions the up-next bar can emit, as two singleton cases.
 */
package awl.application.vidi

sealed class UpNextEvent {
    object PlayEvent : UpNextEvent()
    object StopEvent : UpNextEvent()
}
