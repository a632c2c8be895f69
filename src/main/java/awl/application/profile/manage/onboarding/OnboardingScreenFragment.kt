/*
 * Shows a full-screen onboarding card built from an OnboardingModel passed in the fragment
 * arguments: title, summary, image and two button labels. The model is read from the arguments and
 * handed to OnboardingViewModel through a factory defined here. The view model's LiveData then
 * fills the views once the view exists. Both buttons end by calling onDismiss on the hosting
 * activity, which must implement the listener interface; the learn-more button first opens the
 * model's link. While the fragment is resumed, the activity's tab bar and action bar are hidden,
 * and they come back on stop.
 */
package awl.application.profile.manage.onboarding

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import awl.application.AbstractWindowFragment
import awl.application.databinding.FragmentOnboardingScreenFragmentBinding

import bond.raace.model.OnboardingModel

import com.google.android.material.tabs.TabLayout

import evdanix.awl.ui.core.PicassoUtils

class OnboardingScreenFragment : AbstractWindowFragment() {

    private var _binding: FragmentOnboardingScreenFragmentBinding? = null
    private val binding: FragmentOnboardingScreenFragmentBinding?
        get() = _binding

    private var onboardingViewModel: OnboardingViewModel? = null
    private var onboardingMetadata: OnboardingModel? = null
    private var tabLayout: TabLayout? = null
    /**
     * Implemented by the hosting activity, which onAttach checks.
     */
    interface OnboardingScreenFragmentButtonClickListener {
        fun onDismiss()
    }

    private var onboardingScreenFragmentButtonClickListener: OnboardingScreenFragmentButtonClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding only exists between onCreateView and onDestroyView; later code reaches it
        // through safe calls, so a null binding just skips the view updates.
        _binding = FragmentOnboardingScreenFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Must run after the view exists, because it observes with viewLifecycleOwner.
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context does not implement the listener, attaching throws and the fragment cannot
        // be shown.
        onboardingScreenFragmentButtonClickListener = if (context is OnboardingScreenFragmentButtonClickListener) {
            context
        } else {
            throw RuntimeException("FAILED: must implement OnboardingScreenFragmentButtonClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        onboardingScreenFragmentButtonClickListener = null
    }

    private fun initViews() {
        // The tab layout belongs to the activity's layout, not this fragment's, so it is looked up
        // through the activity; it stays null if that view is absent.
        tabLayout = requireActivity().findViewById(awl.application.R.id.tab_layout)
    }

    private fun initViewModel() {
        // From API 33 the type-checked getParcelable is used; older versions use the deprecated
        // form with a safe cast, so a value of another type gives null.
        onboardingMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("EXTRA_ONBOARDING_METADATA", OnboardingModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("EXTRA_ONBOARDING_METADATA") as? OnboardingModel
        }
        // The factory reads onboardingMetadata, so it must be assigned before this line; if a view
        // model already exists for this fragment, the provider reuses it and the factory is not
        // called.
        onboardingViewModel = ViewModelProvider(this, getViewModelFactory()).get(OnboardingViewModel::class.java)
        // Reading onboardingMetadata posts the model again, so each new observer leads to a fresh
        // fill of the views.
        onboardingViewModel?.onboardingMetadata?.observe(viewLifecycleOwner) { onboardingModel ->
            onboardingModel?.let {
                inflateDataToUI(it)
            }
        }
    }

    private fun inflateDataToUI(onboardingModel: OnboardingModel) {
        binding?.onboardingLearnMoreBtn?.text = onboardingModel.ctaText
        binding?.onboardingDismissBtn?.text = onboardingModel.dismissButtonText
        binding?.onboardingMessage?.text = onboardingModel.summary
        binding?.onboardingTitle?.text = onboardingModel.title
        val title = binding?.onboardingTitle?.text
        val message = binding?.onboardingMessage?.text
        // Reads back the text just set so the container announces title and summary together, e.g.
        // "Title" and "Body" become "Title Body".
        binding?.onboardingTextContainer?.contentDescription = "$title $message"
        binding?.onboardingImageView?.adjustViewBounds = true
        PicassoUtils.loadImage(onboardingModel.image, binding?.onboardingImageView)

        // The click handler captures this model, so the link opened is the one whose text is
        // shown.
        binding?.onboardingLearnMoreBtn?.setOnClickListener { handleLearnMoreButtonClick(onboardingModel) }
        binding?.onboardingDismissBtn?.setOnClickListener { handleDismissButtonClick() }
    }

    private fun handleLearnMoreButtonClick(response: OnboardingModel) {
        launchLearnMore(onboardingModel = response)
        // onDismiss runs right after the launch attempt, whether or not a link was opened.
        onboardingScreenFragmentButtonClickListener?.onDismiss()
    }

    private fun launchLearnMore(onboardingModel: OnboardingModel) {
        val learnMoreUrl = onboardingModel.link
        // With a null or empty link nothing is launched, but the caller still dismisses the card.
        if (learnMoreUrl.isNullOrEmpty().not()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreUrl.toString()))
            startActivity(intent)
        }
    }

    private fun handleDismissButtonClick() {
        onboardingScreenFragmentButtonClickListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // Hides the chrome on every resume; onStop shows it again.
        showFullScreen(true)
    }

    override fun onStop() {
        super.onStop()
        showFullScreen(false)
    }

    private fun showFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            tabLayout?.visibility = View.GONE
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        } else {
            tabLayout?.visibility = View.VISIBLE
            (requireActivity() as AppCompatActivity).supportActionBar?.show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-inflate the layout so it picks up the resources for the new configuration
        val inflater = LayoutInflater.from(context)
        // The fragment's existing root is reused as the container: its children are swapped for
        // the newly inflated layout, then the views and observer are set up again.
        val root = view as ViewGroup?
        _binding = FragmentOnboardingScreenFragmentBinding.inflate(inflater, root, false)
        root?.removeAllViews()
        root?.addView(binding?.root)
        initViews()
        initViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds OnboardingViewModel from the model read out of the arguments.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return onboardingMetadata?.let {
                    OnboardingViewModel(it)
                } as T
            }
        }
    }
}
