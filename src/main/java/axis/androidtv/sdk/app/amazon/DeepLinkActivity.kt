package axis.androidtv.sdk.app.amazon

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import axis.androidtv.sdk.app.MainActivity

/**
 * Entry point of the launcher's deep links: hands the link to the main screen, which opens the
 * content, and closes.
 */
open class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLink = intent
        startActivity(Intent(this, MainActivity::class.java).apply {
            action = deepLink.action
            data = deepLink.data
            putExtra(EXTRA_DEEPLINK, deepLink)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    private companion object {
        const val EXTRA_DEEPLINK = "deeplink"
    }
}
