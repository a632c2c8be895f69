/*
 * Shows a version overlay, filling the version line from a formatted string resource and giving
 * the OK button one spoken description.
 */
package axis.androidtv.sdk.app.template.page.account.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

class VersionAccountOverlayDialog : CustomLayoutSelectorDialogFragment(R.layout.layout_version) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version text is built once and reused for both the visible label and the
        // accessibility text.
        val version = getString(R.string.txt_version_description,
                "2.1.3", "118464904f")
        view.findViewById<TextView>(R.id.txt_version_number)?.let {
            it.text = version
        }
        // The spoken text joins title, version, back hint and button name, in that order.
        view.findViewById<TextView>(R.id.txt_ok)?.apply {
            setAccessibilityTextDelegate(
                    getString(R.string.txt_version) + ", " +
                    version + ", " + getString(R.string.txt_account_back) + " " +
                    getString(R.string.button_name
                    ))
        }
    }
}
