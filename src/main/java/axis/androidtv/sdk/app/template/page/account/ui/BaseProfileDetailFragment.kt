/*
 * Base full-screen dialog for profile detail screens. Subclasses supply the layout and the three
 * text views, and this class fills in the shared profile header. Once the view is inflated, the
 * header is filled from the injected view model's profile name and the fragment arguments. Then
 * setupViews and setupListeners run, in that order.
 */
package axis.androidtv.sdk.app.template.page.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.setProfileBackgroundAndTextColor
import javax.inject.Inject

/**
 * Argument keys read by setupProfileView; callers put the avatar color int and the master-profile
 * flag under them.
 */
const val PROFILE_COLOR = "profile_color"
const val IS_MASTER_PROFILE = "is_master_profile"

abstract class BaseProfileDetailFragment : BaseApptvDialogFragment() {

    @Inject
    protected lateinit var viewModel: ProfileDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the subclass hooks, so viewModel must already be injected when the view is
        // created.
        setupProfileView()
        setupViews()
        setupListeners()
    }

    private fun setupProfileView() {
        val name = viewModel.profileModel.profileName
        getProfileNameTextView().text = name
        // The initial is the first character, e.g. "Alex" gives "A"; an empty name gives an empty
        // initial instead of failing in substring.
        val nameInitial = if (name.isNotEmpty()) name.substring(0, 1) else ""
        getNameInitialsTextView().text = nameInitial
        getProfileNameTextView().text = name
        // The master badge is hidden when there are no arguments or when the flag is absent or
        // false.
        getMasterProfileTextView().visibility =
            if (arguments != null && requireArguments().getBoolean(IS_MASTER_PROFILE)) View.VISIBLE else View.GONE
        // A missing color key passes 0, while having no arguments at all passes null.
        getNameInitialsTextView().setProfileBackgroundAndTextColor(true, arguments?.getInt(PROFILE_COLOR, 0), false)
    }

    abstract fun setupViews()

    abstract fun setupListeners()

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getProfileNameTextView(): AppCompatTextView

    abstract fun getNameInitialsTextView(): AppCompatTextView

    abstract fun getMasterProfileTextView(): AppCompatTextView


}
