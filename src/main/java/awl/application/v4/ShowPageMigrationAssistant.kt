/*
 * Exposes the show page fragment class as a shared Fragment class reference.
 */
package awl.application.v4

import androidx.fragment.app.Fragment
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment

object ShowPageMigrationAssistant {
    val showPageClass : Class<out Fragment> =
        ShowPageFragment::class.java
}
