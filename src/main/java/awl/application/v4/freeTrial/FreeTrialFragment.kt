/*
 * Shows a free-trial offer screen filled from creation arguments: logo and background images, two
 * description texts and a formatted end date. Tapping the offer button fetches a magic-link token
 * on a background coroutine and opens a web view with the resulting URL. When that screen returns
 * with request code 13, a JWT refresh runs; only on success is the end date stored as the
 * promotion timestamp and the app restarted into MainActivity. Declining stores the same timestamp
 * and finishes the activity.
 */
package awl.application.v4.freeTrial

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import awl.application.AwlApplication
import awl.application.AbstractWindowFragment
import awl.application.MainActivity
import awl.application.R
import awl.application.util.PicassoUtils
import awl.core.dagger.AwlCoreComponentProvider
import bond.precious.callback.jwt.JwtRefreshCallback
import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.model.jwt.SimpleJwt
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FreeTrialFragment: AbstractWindowFragment() {
    companion object {
        private const val KEY_DESC = "desc"
        private const val KEY_ACTION_DESC = "action_desc"
        internal const val KEY_END_DATE = "end_date"
        private const val KEY_IMAGE = "image"
        private const val KEY_LOGO = "logo"
        private const val KEY_LANG = "lang"

        /**
         * Packs every value into the argument bundle so it survives fragment recreation;
         * onViewCreated reads each back by the same KEY_ constant. endDate is in epoch seconds,
         * since convertDate multiplies it by 1000.
         */
        fun newInstance(desc: String, actionDesc: String, logo: String, image:String, endDate: Long, lang: String): FreeTrialFragment {
            val fragment = FreeTrialFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DESC, desc)
            bundle.putString(KEY_ACTION_DESC, actionDesc)
            bundle.putLong(KEY_END_DATE, endDate)
            bundle.putString(KEY_IMAGE, image)
            bundle.putString(KEY_LOGO, logo)
            bundle.putString(KEY_LANG, lang)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.free_trial_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        arguments?.let {
            // Each image is loaded at the width its ImageView reports at this moment.
            PicassoUtils.load(it.getString(KEY_LOGO), requireView().findViewById<ImageView>(R.id.title_logo).width, requireView().findViewById<ImageView>(R.id.title_logo))
            PicassoUtils.load(it.getString(KEY_IMAGE), requireView().findViewById<ImageView>(R.id.back_image).width, requireView().findViewById<ImageView>(R.id.back_image))
            requireView().findViewById<TextView>(R.id.description).text = it.getString(KEY_DESC)
            requireView().findViewById<TextView>(R.id.action_desc).text = it.getString(KEY_ACTION_DESC)
            // The language argument must be present, or the !! throws here.
            requireView().findViewById<TextView>(R.id.expire_date).text = convertDate(it.getString(KEY_LANG)!!, it.getLong(KEY_END_DATE))
            val content = SpannableString(resources.getString(R.string.no_thanks))
            // The span runs from 0 to the full length, so the whole text is underlined.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            requireView().findViewById<TextView>(R.id.no_thanks).text = content
            requireView().findViewById<Button>(R.id.offer_details).setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    getToken()
                }
            })
            // Declining records the offer's end date as the promotion timestamp, then closes the
            // host activity. The activity's application must implement AwlCoreComponentProvider,
            // or the cast throws.
            requireView().findViewById<TextView>(R.id.no_thanks).setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    (activity?.application as AwlCoreComponentProvider).provideAwlCoreComponent().getAppData().setPromotionTimestamp(it.getLong(KEY_END_DATE))
                    activity!!.finish()
                }
            })
        }
    }

    /**
     * Seconds become milliseconds before formatting. For example, 1700000000 becomes 1700000000000
     * ms. Only "en", in any case, gets the month-first pattern; every other language gets
     * day-first.
     */
    private fun convertDate(language: String, endDate: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = endDate * 1000L
        return if (language.equals("en", ignoreCase = true)) {
            DateFormat.format("MMM dd, yyyy", calendar).toString()
        } else {
            DateFormat.format("dd MMM yyyy", calendar).toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 13 matches the request code used in getToken. The result code is not checked, so any
        // return from the web view triggers the refresh.
        if (requestCode == 13) {
            doJwtRefresh()
        }
    }

    private fun getToken() {
        // Disabling the button blocks repeated taps while the request is pending. Only the error
        // path in getTokenCoroutine re-enables it.
        requireView().findViewById<Button>(R.id.offer_details).isClickable = false
        // A null URL means the token request failed, so no web view is started.
        CoroutineScope(Dispatchers.IO).launch {
            val url = getTokenCoroutine()
            url?.let {
                var intent = Intent(context, WebView::class.java)
                intent.putExtra("url", url)
                startActivityForResult(intent, 13)
            }
        }
    }

    /**
     * Turns the callback API into a suspend call; each callback resumes exactly once. On success,
     * the "{token}" placeholder in the configured URL is replaced with the response. On error, the
     * result is null.
     */
    internal suspend fun getTokenCoroutine(): String? = suspendCoroutine { cont ->
        precious.getMagicLink(object : MagicLinkCallback {
            override fun onRequestSuccess(response: String) {
                val url = AwlApplication.appConfig.MAGIC_LINK_FREE_TRIAL_URL.replace("{token}", response)
                cont.resume(url)
            }

            override fun onRequestError(code: Int, message: String, throwable: Throwable) {
                requireView().findViewById<Button>(R.id.offer_details).isClickable = true
                cont.resume(null)
            }
        })
    }

    /**
     * Resolves to true on success and false on any error. The returned SimpleJwt is ignored.
     */
    internal suspend fun jwtRefreshCoroutine() = suspendCoroutine<Boolean> { cont ->
        precious.doJwtRefresh(object: JwtRefreshCallback {
            override fun onRequestSuccess(simpleJwt: SimpleJwt?) {
                cont.resume(true)
            }

            override fun onRequestError(statusCode: Int, message: String?, cause: Throwable?) {
                cont.resume(false)
            }
        })
    }

    /**
     * If the refresh fails, nothing is stored and the screen stays put. On success, the clear-task
     * and new-task flags start MainActivity as the only activity in a fresh task.
     */
    private fun doJwtRefresh() {
        CoroutineScope(Dispatchers.IO).launch {
            if (jwtRefreshCoroutine()) {
                arguments?.let {
                    (activity?.application as AwlCoreComponentProvider).provideAwlCoreComponent().getAppData().setPromotionTimestamp(it.getLong(KEY_END_DATE))
                }
                windowActivity.activityNavigation.navigateTo(
                    MainActivity::class.java,
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
