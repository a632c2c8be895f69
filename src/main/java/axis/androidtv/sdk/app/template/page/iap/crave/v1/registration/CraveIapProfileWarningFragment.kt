/*
 * Shows a profile warning dialog whose layout is inflated for a language chosen through its
 * arguments. Its Create button runs the caller's callback and then dismisses the dialog.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.databinding.FragmentCraveIapProfileWarningBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

class CraveIapProfileWarningFragment : BaseApptvDialogFragment() {

    companion object {
        private const val ARG_LANGUAGE = "ARG_LANGUAGE"

        @JvmStatic
        fun newInstance(languageCode: String?): CraveIapProfileWarningFragment =
            CraveIapProfileWarningFragment().apply {
                val args = Bundle()
                // A null code leaves the key out, so getString later returns null and that null is
                // what the inflater lookup receives.
                languageCode?.let { args.putString(ARG_LANGUAGE, it) }
                arguments = args
            }
    }

    /**
     * The binding is held only while the view exists and is cleared in onDestroyView, which avoids
     * keeping a destroyed view alive.
     */
    private var binding: FragmentCraveIapProfileWarningBinding? = null

    /**
     * The caller sets this before the button is pressed. The callback runs before dismiss, and an
     * unset listener means the button only closes the dialog.
     */
    var onCreateClickListener: Action? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCraveIapProfileWarningBinding.inflate(getFragmentLayoutInflater(arguments?.getString(ARG_LANGUAGE)), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Initial focus goes to Create so the remote's select key triggers it without
            // navigation.
            btnCreate.requestFocus()
            btnCreate.setOnClickListener {
                onCreateClickListener?.call()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
