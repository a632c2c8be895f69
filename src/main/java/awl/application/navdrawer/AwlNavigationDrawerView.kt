/*
 * Builds the navigation drawer fragment: a list of action rows, sign-in, create-account and
 * edit-profile controls, a profile chooser strip and a version label. Rows come from
 * AwlNavigationDrawerViewModel's rows LiveData into NavDrawerAdapter, and a row click sends the
 * row's id back to the view model's onActionClick. Profile changes flow the other way: a signed-in
 * currentProfile triggers ProfileChooserViewModel to load profiles, and its states drive login or
 * passcode navigation through the activity-scoped HomePageViewModel. The view model is built in
 * onCreate and the binding in onCreateView, so both must exist before onViewCreated wires the
 * listeners and observers.
 */
package awl.application.navdrawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import awl.application.AwlApplication
import awl.application.R
import awl.application.databinding.AwlApplicationNavdrawerBinding
import awl.application.profile.login.chooser.ProfileChooserState
import awl.application.profile.login.chooser.ProfileChooserViewModel
import awl.application.profile.login.chooser.ProfileListAdapter
import awl.application.viewmodel.HomePageViewModel
import awl.application.widget.profileChooserWidget.ProfileChooserAdapter
import bond.SimpleProfile
import ca.zenvazo.lib.shared.util.ConnectionMonitor
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.extensions.lifecycleOwner
import evdanix.awl.ui.core.awlSetVisible
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The injected fields are ready by onCreate, where they feed the custom view model factory.
 */
@AndroidEntryPoint
class AwlNavigationDrawerView : Hilt_AwlNavigationDrawerView(),
    ProfileListAdapter.OnProfileItemClickListener {

    /**
     * Scoped to this fragment; it loads the profile list and reports chooser states for login or
     * passcode entry.
     */
    private val profileChooserViewModel: ProfileChooserViewModel by viewModels()

    @Inject lateinit var authManager: AuthManager
    @Inject lateinit var awlNavigationDrawerRepo: AwlNavigationDrawerRepo
    @Inject lateinit var brandConfiguration: BrandConfiguration

    /**
     * These lateinit fields are set in onCreate or onViewCreated, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var connectionMonitor: ConnectionMonitor
    private lateinit var homePageViewModel: HomePageViewModel
    private lateinit var profileChooserAdapter: ProfileChooserAdapter
    private lateinit var viewModel: AwlNavigationDrawerViewModel

    private lateinit var binding: AwlApplicationNavdrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A hand-written factory is used because the view model takes the injected repo, auth
        // manager and brand configuration plus the activity. It ignores modelClass and always
        // builds AwlNavigationDrawerViewModel behind an unchecked cast. ViewModelProvider calls
        // create only when no instance is already stored for this fragment.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AwlNavigationDrawerViewModel(
                        awlNavigationDrawerRepo,
                        authManager,
                        brandConfiguration,
                        activity = requireActivity()
                    )
                            as T
                }
            }
        ).get(AwlNavigationDrawerViewModel::class.java)
        connectionMonitor = ConnectionMonitor(activity)

        // The repo gets the activity's lifecycle owner only when the activity exists and resolves
        // one; otherwise the call is skipped.
        activity?.let{ context ->
            context.lifecycleOwner?.let { lifecycleOwner ->
                awlNavigationDrawerRepo.setLifecycleOwner(lifecycleOwner)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container here, because the fragment manager attaches the
        // returned view itself.
        binding = AwlApplicationNavdrawerBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.awlApplicationNavdrawerRecyclerView
        val layoutSignIn = binding.awlApplicationDrawerLayoutSignIn
        val navDrawerEditProfileButton = binding.awlApplicationNavdrawerEditProfileButton
        val registrationLayout = binding.awlApplicationDrawerLayoutCreateAccount

        // Activity scope makes this the same instance the host activity uses, so drawer login and
        // navigation requests reach it.
        homePageViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)

        // The encoded action id is the row model's id, as bound in NavDrawerAdapter's click
        // listener.
        val onClickListener = object : NavDrawerAdapter.OnClickListener {
            override fun onActionClick(encodedActionId: Int) {
                viewModel.onActionClick(encodedActionId)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // isDtcUser is read once here, so a later change does not reach this adapter.
        recyclerView.adapter = NavDrawerAdapter(onClickListener, viewModel.isDtcUser)

        binding.rvProfileChooser.apply {
            profileChooserAdapter = ProfileChooserAdapter()
            profileChooserAdapter.onProfileItemClickListener = this@AwlNavigationDrawerView
            profileChooserAdapter.setIsInNavMenu(true)

            setAdapter(profileChooserAdapter)
        }

        // The label reads as name then code in parentheses, for example "1.2 (45)".
        binding.awlApplicationVersionTxt.let {
            it.text = String.format("${AwlApplication.VERSION_NAME} (${AwlApplication.VERSION_CODE})")
            it.setOnClickListener {
                viewModel.onVersionInformationClick()
            }
        }

        // Both listeners are set only when resources are available, and each passes the localized
        // label of the control that was clicked.
        context?.resources?.let { resources ->
            layoutSignIn.setOnClickListener {
                val wording = resources.getString(R.string.login_register_menu_item_text)
                viewModel.onSignInClick(wording)
            }
            registrationLayout.setOnClickListener {
                val wording = resources.getString(R.string.create_account)
                viewModel.onCreateAccountClicked(wording)
            }
        }

        navDrawerEditProfileButton.setOnClickListener {
            viewModel.onEditProfileClick()
        }

        // submitList runs in a coroutine on the main dispatcher, so the list swap is posted after
        // this observer returns rather than run inline.
        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            CoroutineScope(Dispatchers.Main).launch {
                (recyclerView.adapter as? NavDrawerAdapter)?.submitList(rows)
            }
        }

        // removeObservers drops every email observer tied to viewLifecycleOwner, so each flag
        // emission leaves one email observer holding the latest flag. When the flag is false, the
        // adapter's email is cleared to null.
        viewModel.showBmaFeatureEmailView.observe(viewLifecycleOwner) { shouldShowEmail ->
                homePageViewModel.email.removeObservers(viewLifecycleOwner)
                homePageViewModel.email.observe(viewLifecycleOwner) {
                    (recyclerView.adapter as? NavDrawerAdapter)?.let { adapter ->
                        adapter.email = if (shouldShowEmail) it else null
                        adapter.notifyDataSetChanged()
                    }
                }
        }

        // Only a true flag shows the create-account entry; false removes it from layout.
        viewModel.showBmaFeatureCreateButtonView.observe(viewLifecycleOwner) { shouldShowFeature ->
            if (shouldShowFeature) {
                registrationLayout.visibility = View.VISIBLE
            } else {
                registrationLayout.visibility = View.GONE
            }
        }

        // Null messages are ignored; any other message is shown as a long toast.
        viewModel.showError.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }

        // A non-null, non-blank profile counts as signed in, which hides sign-in, shows
        // edit-profile and asks for the profile list. That list comes back through
        // chooseProfileStates.
        viewModel.currentProfile.observe(viewLifecycleOwner) {
            val logged = !it.isNullOrBlank()
            layoutSignIn.awlSetVisible(!logged)
            navDrawerEditProfileButton.awlSetVisible(logged)
            if (logged) {
                profileChooserViewModel.initProfilesList()
            }
        }

        // States other than these three are ignored here.
        profileChooserViewModel.chooseProfileStates.observe(viewLifecycleOwner) { state ->
            if (state is ProfileChooserState.LoadProfilesList) {
                handleUpdateProfileListView(state.profileList, state.currentProfileIndex, state.avatarMap)
            } else if (state is ProfileChooserState.Login) {
                handleLogin(state.profileId)
            } else if (state is ProfileChooserState.NavigateToEnterPasscode) {
                handleNavigateToPasscode(state.profile)
            }
        }

        // This runs after every observer is registered, so any values it triggers are delivered to
        // them.
        viewModel.doOnViewCreated()
    }

    /**
     * The second argument of login is null. The chooser is scrolled back to its start before
     * triggerDrawerAction(false) is called.
     */
    private fun handleLogin(profileId: String?) {
        homePageViewModel.login(profileId, null)
        binding.rvProfileChooser.scrollToPosition(0)
        homePageViewModel.triggerDrawerAction(false)
    }

    /**
     * Here triggerDrawerAction(false) runs before the passcode navigation, the reverse of the
     * order in handleLogin.
     */
    private fun handleNavigateToPasscode(simpleProfile: SimpleProfile) {
        homePageViewModel.triggerDrawerAction(false)
        binding.rvProfileChooser.scrollToPosition(0)
        homePageViewModel.navigateToEnterPasscodeScreen(simpleProfile)
    }

    /**
     * The chooser list stays hidden until the first profile list arrives; avatarMap may be null
     * and is passed on as is.
     */
    private fun handleUpdateProfileListView(
        profilesList: List<SimpleProfile>,
        currentProfileIndex: Int,
        avatarMap: HashMap<String, Int>?
    ) {
        profileChooserAdapter.updateProfilesList(profilesList, currentProfileIndex)
        profileChooserAdapter.updateAvatarMap(avatarMap)
        binding.rvProfileChooser.visibility = View.VISIBLE
    }

    /**
     * A null profile is ignored; otherwise the click goes to the chooser view model with true as
     * its flag.
     */
    override fun onProfileItemClicked(simpleProfile: SimpleProfile?) {
        simpleProfile?.let {
            profileChooserViewModel.profileItemClicked(requireContext(), true, it)
        }
    }

    /**
     * Holds the drawer rows and replaces the whole list on each submit, with stable ids taken from
     * each row's id.
     */
    private class NavDrawerAdapter(
        private val _onClickListener: OnClickListener,
        val isDTCUser: Boolean
    ) : RecyclerView.Adapter<NavDrawerAdapter.ViewHolder>() {

        init {
            // Stable ids rely on row ids being unique within a list, because RecyclerView matches
            // views to rows by id.
            setHasStableIds(true)
        }

        /**
         * Shown only as subtext under the manage-account row, and only for DTC users.
         */
        var email: String? = null

        private val _models: MutableList<AwlNavigationDrawerRepo.RowModel> = mutableListOf()
        private val _viewTypeWithImage = 1
        private val _viewTypeNoImage = 2
        private val _viewTypeWithImageOnRight = 3

        /**
         * Each view is nullable because findViewById returns null when the inflated layout lacks
         * that id.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivIcon: ImageView? =
                view.findViewById(R.id.awl_application_navdrawer_row_icon)
            val tvText: TextView? =
                view.findViewById(R.id.awl_application_navdrawer_row_text)
            val tvEmailSubText: TextView? =
                view.findViewById(R.id.awl_application_navdrawer_row_subtext)
        }

        interface OnClickListener {
            fun onActionClick(encodedActionId: Int)
        }

        /**
         * Any view type other than the three constants throws, so getItemViewType must only return
         * those constants.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layout = when (viewType) {
                _viewTypeWithImage -> R.layout.awl_application_navdrawer_row_with_image
                _viewTypeWithImageOnRight -> R.layout.awl_application_navdrawer_row_with_image_right
                _viewTypeNoImage -> R.layout.awl_application_navdrawer_row
                else -> throw UnsupportedOperationException("$viewType not handled.")
            }
            return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        }

        /**
         * The backing list is cleared and refilled, and the whole data set is then notified with
         * no diffing.
         */
        fun submitList(models: List<AwlNavigationDrawerRepo.RowModel>) {
            with(_models) {
                clear()
                addAll(models)
            }
            notifyDataSetChanged()
        }

        /**
         * Icons are bound only for image view types, since the plain row layout is chosen for rows
         * with no icon.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (getItemViewType(position) != _viewTypeNoImage) {
                _models[position].icon?.let { holder.ivIcon?.setImageResource(it) }
            }
            holder.tvText?.text = _models[position].text
            holder.itemView.contentDescription = _models[position].text
            // The manage-account row is found by comparing its shown text with the localized menu
            // string, not by its id.
            if(holder.tvText?.text == holder.itemView.context.getString(R.string.manage_account_menu_item_text)){
                if(isDTCUser) {
                    holder.tvEmailSubText?.visibility = if (email != null) View.VISIBLE else View.GONE
                    holder.tvEmailSubText?.text = email
                }
            }
            // A click sends the row id to the listener and logs the row text as a screen-viewed
            // title.
            holder.itemView.setOnClickListener {
                val model = _models[position]
                _onClickListener.onActionClick(model.id)
                logCorporateAnalytics(model.text)
            }

            // The role is read at query time from the holder's current position. getOrNull turns
            // an out-of-range position such as NO_POSITION (-1) into null, and that falls to the
            // button role.
            ViewCompat.setAccessibilityDelegate( holder.itemView,
                object: AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        if (_models.getOrNull(holder.absoluteAdapterPosition)?.type == "Link") {
                            info.roleDescription = holder.itemView.context.getString(R.string.link)
                        } else {
                            info.roleDescription = holder.itemView.context.getString(R.string.button)
                        }
                    }
                }
            )
        }

        override fun getItemCount(): Int = _models.size

        /**
         * A missing icon wins over iconOnRight: icon null gives type 2, an icon with iconOnRight
         * gives 3, and any other icon gives 1.
         */
        override fun getItemViewType(position: Int): Int {
            val model = _models[position]
            return when {
                model.icon == null -> _viewTypeNoImage
                model.iconOnRight -> _viewTypeWithImageOnRight
                else -> _viewTypeWithImage
            }
        }

        /**
         * The Int row id is widened to Long, which is the id that stable ids use.
         */
        override fun getItemId(position: Int): Long {
            return _models[position].id.toLong()
        }

        fun logCorporateAnalytics(pageTitle: String) {
            // Logging is skipped when the application context lookup returns null. The row text
            // becomes the title of a screen-viewed event.
            val context: Context? = AwlApplication.applicationContext.get()
            if (context == null) return
            AnalyticsEventLogger(context).logMParticleAnalytics(
                eventName = Tag.AnalyticsValues.SCREEN_VIEWED,
                title = Tag.CUSTOM(pageTitle),
                screenType = Tag.AnalyticsValues.CORPORATE.rawValue
            )
        }
    }
}
