/*
 * Shows a dialog with two buttons. The manage-subscription button runs an optional caller-supplied
 * callback and then dismisses. The back button only dismisses. The view binding is nullable: it is
 * set in onCreateView and cleared in onDestroyView.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.databinding.TsnNotEntitledBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

class TSNNotEntitledFragment : BaseApptvDialogFragment() {
    private var binding: TsnNotEntitledBinding? = null

    /**
     * When this stays null, the manage button only dismisses the dialog.
     */
    var onManageSubscriptionClickListener: Action? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own fragmentLayoutInflater rather than the inflater
        // parameter.
        binding = TsnNotEntitledBinding.inflate(fragmentLayoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            binding!!.btnManageSubscription.setOnClickListener {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                onManageSubscriptionClickListener?.call()
                dismiss()
            }

            binding!!.btnBack.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view hierarchy; a fresh
        // one is inflated on the next onCreateView.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): TSNNotEntitledFragment {
            return TSNNotEntitledFragment()
        }
    }
}
