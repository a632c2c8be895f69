/*
 * Shows a yes/no confirmation dialog whose layout is inflated with an inflater chosen from an
 * optional language code passed through newInstance. The view binding exists only between
 * onCreateView and onDestroyView, so onViewCreated wires the buttons through a null-safe binding.
 * The caller sets onDeclineClickListener after construction, and it runs only when the Yes button
 * is pressed.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.databinding.FragmentTsnTermsAndConditionsWarningBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

class TSNIapTermsAndConditionWarningFragment : BaseApptvDialogFragment() {

    private var binding: FragmentTsnTermsAndConditionsWarningBinding? = null
    var onDeclineClickListener: Action? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTsnTermsAndConditionsWarningBinding.inflate(
            getFragmentLayoutInflater(arguments?.getString(ARG_LANGUAGE)), container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Focus starts on No, so pressing select straight away closes the dialog without
            // running the listener.
            it.btnNo.requestFocus()
            it.btnYes.setOnClickListener {
                onDeclineClickListener?.call()
                dismiss()
            }
            it.btnNo.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        private const val ARG_LANGUAGE = "ARG_LANGUAGE"

        @JvmStatic
        fun newInstance(languageCode: String?): TSNIapTermsAndConditionWarningFragment {
            val fragment = TSNIapTermsAndConditionWarningFragment()
            val arguments = Bundle()

            // With a null code the key is never written, so onCreateView reads null from the
            // arguments.
            languageCode?.let {
                arguments.putString(ARG_LANGUAGE, languageCode)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
