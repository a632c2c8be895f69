/*
 * Shows the confirmation screen after a profile is created. onCreate reads the new profile from
 * the current navigation entry, and onViewCreated fills the nickname, the avatar and the lock icon
 * from it. Pressing Done goes through onClick to onDoneClick, which starts a login for a master
 * profile.
 */
package awl.application.profile.login.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import awl.application.AbstractWindowActivity
import awl.application.AbstractWindowFragment
import awl.application.R
import awl.application.session.ProfileLogin
import awl.application.viewmodel.HomePageViewModel
import awl.application.widget.AvatarView
import bond.SimpleProfile

class CreateProfileSuccessFragment : AbstractWindowFragment(), View.OnClickListener {

    /**
     * Read in onCreate, before onViewCreated uses it. It stays null if the navigation entry has no
     * such extra; the nickname and lock-icon steps then keep their defaults.
     */
    private var simpleProfile: SimpleProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleProfile = fragmentNavigation.current().getParcelableExtra("EXTRA_SIMPLE_PROFILE")
        setHomeAsUpEnabled(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.create_profile_success_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        simpleProfile?.nickname?.let {
            view.findViewById<TextView>(R.id.txt_nickname).text = it
        }
        val avatarView = view.findViewById<AvatarView>(R.id.create_profile_success_avatar_view)
        // The avatar index is the profile count minus one, so with 3 stored profiles setAvatar(2)
        // is called. A null profile list falls back to index 0.
        val size = authManager.getProfiles()?.size
        if(size != null) avatarView.setAvatar(size - 1)
        else avatarView.setAvatar(0)

        // The lock icon shows only for a profile with a PIN. A null profile counts as having no
        // PIN.
        avatarView.lockIconVisibility(simpleProfile?.hasPin() ?: false)
        val button = view.findViewById<Button>(R.id.btn_done)
        button?.setOnClickListener(this)
        layoutCraveTvToolbar.setTitle(resources.getString(R.string.add_new_profile_text))
    }

    override fun onClick(v: View) {
        onDoneClick(v.context)
    }

    fun onDoneClick(context: Context) {
        // This needs simpleProfile to be non-null, or the `!!` throws a NullPointerException. Only
        // a master profile triggers ProfileLogin.login, with the profile id, null and true.
        if (simpleProfile!!.isMaster()) {
            ProfileLogin(activity as AbstractWindowActivity, analyticsScreenName, analyticsScreenType, context)
                .login(simpleProfile!!.id, null, true)
        } else {
            val homePageViewModel = ViewModelProvider(requireActivity())[HomePageViewModel::class.java]
            val v = homePageViewModel.getNavTabs()
        }
    }
}
