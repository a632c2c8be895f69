/*
 * Sets up the Confiant ad SDK: creating an instance builds Settings from CONFIANT_ANDROID_ID and
 * logs any failure, and initializeSdk later passes those settings to Confiant's asynchronous
 * initialize and logs the outcome. Settings are built during construction, so they are ready
 * before initializeSdk can be called.
 */
package awl.application.row.ads

import android.util.Log

import com.confiant.sdk.Completion
import com.confiant.sdk.Confiant
import com.confiant.sdk.ConfiantError
import com.confiant.sdk.Result
import com.confiant.sdk.Settings

class ConfiantAdsProtection {

    private val TAG = javaClass.simpleName
    private val settingsResult: Result<Settings, ConfiantError> = Settings.with(CONFIANT_ANDROID_ID)
        /**
         * Null when Settings creation failed, which makes initializeSdk do nothing.
         */
        private val settings: Settings? = if (settingsResult is Result.Success) settingsResult.value else null
    val error: Void? = null



    init {
                // A failure is only logged, so construction never throws here.
                if (settingsResult is Result.Failure) {
                        val error = "Failed to create Confiant Settings: ${settingsResult.error.description}"
                        Log.e(TAG, "Confiant Settings Failure: $error")
                    }

            }

    fun initializeSdk() {
        settings?.let {
            // The outcome arrives through the completion callback and is only logged, not stored.
            Confiant.Companion.initialize(it, object : Completion<Result<Confiant, ConfiantError>> {
                override fun done(value: Result<Confiant, ConfiantError>) {
                    if (value is Result.Success) {
                        Log.i(TAG, "Successfully initialized Confiant SDK")
                    } else if (value is Result.Failure) {
                        val error ="Failed to initialize Confiant SDK: ${value.error.description} ${value.error.code}"
                        Log.e(TAG, "Confiant Initialize failure: $error")
                    }
                }

            })
        }
    }

    companion object {
        const val CONFIANT_ANDROID_ID = "YOUR_CONFIANT_ANDROID_ID"
    }

}
