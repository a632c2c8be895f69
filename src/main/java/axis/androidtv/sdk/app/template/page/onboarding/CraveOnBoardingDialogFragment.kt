/*
 * Shows an onboarding dialog for the "/on_boarding" page and fills its views from that page's
 * entries. newInstance stores a PageRoute for that path in the arguments. bindPage walks the page
 * entries and routes each one by its template: H9 sets the background, ED5 shows the continue
 * button, and ED1/ED2 choose a view by their custom tag line. The view binding exists only between
 * onCreateView and onDestroyView, and every access goes through binding?, so calls outside that
 * window do nothing.
 */
package axis.androidtv.sdk.app.template.page.onboarding

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.getColorCompat
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveOnBoardingBinding
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import dagger.android.support.AndroidSupportInjection

class CraveOnBoardingDialogFragment : CustomPageDialogFragment() {
    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var binding: FragmentCraveOnBoardingBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Members are injected on attach, before the view is created and the page is bound.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnContinue?.setOnClickListener {
            // Pressing continue closes the dialog.
            dismiss()
        }
    }

    override fun bindPage() {
        // A null page or entry list binds nothing, and entries with other templates are skipped.
        // If two entries share a template, the later one overwrites the earlier.
        pageViewModel.page?.entries?.forEach { pageEntry ->
            when (pageEntry.template) {
                PageEntryTemplate.H9.getTemplateValue() -> {
                    binding?.backgroundImage?.let {
                        // A missing "wallpaper" image is passed on as null.
                        loadImage(
                            fragmentContext,
                            pageEntry.images["wallpaper"] as String?,
                            it
                        )
                    }
                }
                PageEntryTemplate.ED5.getTemplateValue() -> {
                    binding?.btnContinue?.let { tvContinue ->
                        tvContinue.visible()
                        // Focus moves to the button, so the remote's D-pad starts on continue.
                        tvContinue.requestFocus()
                        tvContinue.text = CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.TITLE.propertyKey
                        )
                    }
                }
                PageEntryTemplate.ED1.getTemplateValue(),
                PageEntryTemplate.ED2.getTemplateValue() -> {
                    // Unknown or missing tag lines match no branch, and the entry is ignored.
                    binding?.let { boardingBinding ->
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )) {
                            TAG_LINE_ON_BOARDING_QR_CODE -> loadImage(
                                fragmentContext,
                                pageEntry.images["custom"] as String?,
                                boardingBinding.qrCode
                            )
                            TAG_LINE_ON_BOARDING_VISIT_WEB_SITE -> {
                                // Only the first occurrence of WEB_SITE_URL in the entry text is
                                // colored blue.
                                boardingBinding.onBoardingVisitWebSite.text = getColoredText(
                                    pageEntry.text,
                                    WEB_SITE_URL,
                                    fragmentContext.getColorCompat(R.color.on_boarding_blue_color)
                                )
                            }
                            TAG_LINE_ON_BOARDING_TITLE -> boardingBinding.onBoardingTitle.text =
                                pageEntry.text
                            TAG_LINE_ON_BOARDING_DESCRIPTION -> boardingBinding.onBoardingDescription.text =
                                pageEntry.text
                        }
                    }
                }
            }
        }
    }

    private fun getColoredText(text: String, coloredText: String, color: Int): SpannableString {
        // For "Go to service.example/plans now", start is 6 and end is 6 + 21 = 27, so the span
        // covers [6, 27).
        val start = text.indexOf(coloredText)
        val end = start + coloredText.length
        val spannableString = SpannableString(text)
        // Leave the text uncolored when it does not contain the highlighted part
        if (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    override fun getProgressBar(): ProgressBar? {
        // Returns null once the view is destroyed.
        return binding?.pbPageLoad
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here. The returned root is attached by the
        // fragment manager.
        binding = FragmentCraveOnBoardingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The binding is dropped so the fragment holds no view references after the view is gone.
        binding = null
        super.onDestroyView()
    }

    override val layoutId: Int = R.layout.fragment_crave_on_boarding

    companion object {
        /**
         * Used both as the PageSummary path and as the route path.
         */
        private const val EXTRA_ON_BOARDING_PATH = "/on_boarding"
        private const val TAG_LINE_ON_BOARDING_QR_CODE = "on_boarding_qr_code"
        private const val TAG_LINE_ON_BOARDING_VISIT_WEB_SITE = "on_boarding_visit_web_site"
        private const val TAG_LINE_ON_BOARDING_TITLE = "on_boarding_title"
        private const val TAG_LINE_ON_BOARDING_DESCRIPTION = "on_boarding_description"
        private const val WEB_SITE_URL = "service.example/plans"

        @JvmStatic
        fun newInstance(): CraveOnBoardingDialogFragment {
            return CraveOnBoardingDialogFragment().apply {
                arguments = Bundle().apply {
                    // The route goes under the "page_route" key. Its remaining three arguments are
                    // null.
                    putParcelable("page_route",
                        PageRoute(
                            PageSummary().apply { path = EXTRA_ON_BOARDING_PATH },
                            EXTRA_ON_BOARDING_PATH,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }
    }
}
