/*
 * Shows a yes/no dialog for cancelling a TSN IAP subscription, built through newInstance with an
 * optional language code that picks the layout inflater. Yes calls the caller-supplied
 * onCancelSubscriptionClickListener and then dismisses. No only dismisses, and it takes the
 * initial focus.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.databinding.DialogTsnIapCancelSubscriptionBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

import kotlin.jvm.JvmStatic

class TSNIapCancelSubscriptionDialog : BaseApptvDialogFragment() {
    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView, so the view is not
     * held after it is destroyed.
     */
    private var binding: DialogTsnIapCancelSubscriptionBinding? = null
    /**
     * Set by the caller after creation and not stored in arguments, so it must be set again on any
     * new instance; when null, Yes only dismisses.
     */
    var onCancelSubscriptionClickListener: Action? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no ARG_LANGUAGE in arguments, or no arguments at all, the language passed here is
        // null.
        binding = DialogTsnIapCancelSubscriptionBinding.inflate(
            getFragmentLayoutInflater(arguments?.getString(ARG_LANGUAGE)),
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Focus starts on No, so pressing select right away only dismisses.
            btnNo.requestFocus()
            btnYes.setOnClickListener {
                onCancelSubscriptionClickListener?.call()
                dismiss()
            }
            btnNo.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_LANGUAGE = "ARG_LANGUAGE"

        @JvmStatic
        fun newInstance(languageCode: String?): TSNIapCancelSubscriptionDialog {
            return TSNIapCancelSubscriptionDialog().apply {
                arguments = Bundle().apply {
                    // A null code leaves the key out, which reads back as null in onCreateView.
                    languageCode?.let { putString(ARG_LANGUAGE, it) }
                }
            }
        }
    }
}
