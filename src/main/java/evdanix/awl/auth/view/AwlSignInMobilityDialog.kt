/*
 * Inflates the mobility sign-in dialog from its view binding and adds a show overload that always
 * uses one fixed tag.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import evdanix.awl.auth.databinding.AwlSignInMobilityDialogBinding

/**
 * Tells the user how to sign in through a mobility provider; its one button dismisses it.
 */
class AwlSignInMobilityDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because DialogFragment adds the returned root to the dialog
        // itself.
        val binding = AwlSignInMobilityDialogBinding.inflate(inflater, container, false)
        binding.btnDismiss.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * The fixed TAG lets callers find an open instance with findFragmentByTag.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    private companion object {
        const val TAG = "AwlSignInMobilityDialog"
    }
}
