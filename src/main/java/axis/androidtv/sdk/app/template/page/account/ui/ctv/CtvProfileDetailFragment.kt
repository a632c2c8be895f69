/*
 * Supplies the base profile-detail screen with its layout and the three text views taken from the
 * view binding. On setup it focuses the back button, and a click on that button dismisses the
 * fragment.
 */
package axis.androidtv.sdk.app.template.page.account.ui.ctv

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentProfileDetailBinding
import axis.androidtv.sdk.app.template.page.account.ui.BaseProfileDetailFragment
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import kotlin.jvm.JvmStatic

class CtvProfileDetailFragment : BaseProfileDetailFragment() {

    val binding by FragmentViewBindingDelegate(FragmentProfileDetailBinding::bind)

    companion object {
        @JvmStatic
        fun newInstance(isMaster: Boolean) = CtvProfileDetailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_master_profile", isMaster)
            }
        }
    }

    override fun getMasterProfileTextView(): AppCompatTextView {
        return binding.txtMasterProfile
    }

    override fun getProfileNameTextView(): AppCompatTextView {
        return binding.txtProfileName
    }

    override fun getNameInitialsTextView(): AppCompatTextView {
        return binding.txtNameInitials
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_detail
    }

    override fun setupViews() {
        // Giving the back button initial focus means a remote's directional keys start from a
        // known view.
        binding.txtProfileDetailBack.requestFocus()
    }

    override fun setupListeners() {
        binding.txtProfileDetailBack.setOnClickListener {
            dismiss()
        }
    }
}
