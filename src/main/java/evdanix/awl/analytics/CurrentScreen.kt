/*
 * Keeps one process-wide mutable title string, starting as "home".
 */
package evdanix.awl.analytics

object CurrentScreen {

    var title: String? = "home"
}
