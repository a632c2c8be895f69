/*
 * Shows a free-trial promotion as a modal screen. onCreate copies the launching intent's extras
 * into fields and passes them to a FreeTrialFragment placed in the blurred dialog container.
 * Pressing back saves the end date to the app data, then closes.
 */
package awl.application.v4.freeTrial

import android.content.Intent
import android.os.Bundle

import awl.application.AbstractModalActivity
import awl.core.dagger.AwlCoreComponentProvider
import awl.vidi.R

class FreeTrialActivity : AbstractModalActivity() {

    private var endDate: Long = 0
    lateinit var desc: String
    lateinit var actionDesc: String
    lateinit var logo: String
    lateinit var image: String
    lateinit var lang: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before doConfigureUi, which reads the lateinit fields; if the intent has no
        // extras they stay unset and that read throws.
        doConfigureFromIntent()
        doConfigureUi()
    }

    private fun doConfigureFromIntent() {
        val intent: Intent = getIntent()
        val extras = intent.extras
        if (null != extras) {
            // toString turns a missing key into the text "null", so each field always gets a
            // string.
            desc = extras.getString(EXTRA_DESCRIPTION).toString()
            actionDesc = extras.getString(EXTRA_ACTION_DESCRIPTION).toString()
            logo = extras.getString(EXTRA_LOGO).toString()
            image =extras.getString(EXTRA_IMAGE).toString()
            // A missing end date defaults to 0.
            endDate = extras.getLong(EXTRA_END_DATE, 0)
            lang = extras.getString(EXTRA_LANGUAGE).toString()
        }
    }

    private fun doConfigureUi() {
        // add the dialog fragment
        supportFragmentManager.beginTransaction().replace(R.id.blurred_dialog_container, FreeTrialFragment.newInstance(desc, actionDesc, logo, image, endDate, lang)).commit()
    }


    override fun onBackPressed() {
        (application as AwlCoreComponentProvider).provideAwlCoreComponent().getAppData().setPromotionTimestamp(endDate)
        finish()
    }

    companion object {

        /**
         * Intent extra keys that a caller sets to configure this activity.
         */
        val EXTRA_DESCRIPTION = "awl.fft.EXTRA_DESCRIPTION"
        val EXTRA_ACTION_DESCRIPTION = "awl.fft.EXTRA_ACTION_DESCRIPTION"
        val EXTRA_LOGO = "awl.fft.EXTRA_LOGO"
        val EXTRA_IMAGE = "awl.fft.EXTRA_IMAGE"
        val EXTRA_END_DATE = "awl.fft.EXTRA_END_DATE"
        val EXTRA_LANGUAGE = "awl.fft.EXTRA_LANGUAGE"
    }
}
