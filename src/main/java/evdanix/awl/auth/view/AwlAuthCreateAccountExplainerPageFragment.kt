/*
 * Shows the account-creation explainer page and turns its button taps into navigation and
 * analytics calls on the shared navigationViewModel. In onViewCreated the fragment asks that view
 * model to load product details, passing whether the device is a tablet. It then observes
 * zenvaZoAccountsData and, on each non-null emission, fills the header text, background image and
 * feature list, and stores the FAQ link. One onClick handler serves six views in two included
 * layouts. It tells the "top" block from the "bottom" block and forwards the button label and that
 * position to the view model. Sign-in and TV-provider taps push a login analytics event before
 * navigating.
 */
package evdanix.awl.auth.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bond.raace.model.AccountFeature
import bond.raace.model.ZenvaZoProductDetails

import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.analytics.Tag.AnalyticsValues.BDU
import evdanix.awl.analytics.Tag.AnalyticsValues.BELL_MEDIA_ACCOUNTS_EXPLAINER_PAGE
import evdanix.awl.analytics.Tag.AnalyticsValues.EXPLAINER_PAGE_FAQ_CTA_CLICKED
import evdanix.awl.analytics.Tag.AnalyticsValues.LOGIN
import evdanix.awl.analytics.Tag.AnalyticsValues.LOGIN_BDU
import evdanix.awl.analytics.Tag.AnalyticsValues.LOGIN_PAGE
import evdanix.awl.analytics.Tag.AnalyticsValues.SCREEN_VIEWED
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthFragmentCreateAccountExplainerPageBinding
import evdanix.awl.auth.viewmodel.ZenvaZoAccountsInfo
import evdanix.awl.ui.core.PicassoUtils

class AwlAuthCreateAccountExplainerPageFragment : BaseAwlAuthFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any use before then throws
     * UninitializedPropertyAccessException; every setup and click method depends on it.
     */
    private lateinit var binding: AwlAuthFragmentCreateAccountExplainerPageBinding
    /**
     * Stays null until an emission carries a link. A later emission whose faqLink is null keeps
     * the old value, because the field is only written inside the let.
     */
    private var faqLink: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no layout params from a parent here.
        binding = AwlAuthFragmentCreateAccountExplainerPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedViewModel = navigationViewModel
        // When the fragment has no context, the product-details request is skipped, but the
        // observer below is still registered.
        context?.resources?.let {
            sharedViewModel.getZenvaZoAccountsProductDetails(it.getBoolean(R.bool.is_tablet))
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Null values are
        // ignored, and each non-null value reruns the whole setup.
        sharedViewModel.zenvaZoAccountsData.observe(viewLifecycleOwner) {
            it?.let { data ->
                setupExplainerPageViews(data)
            }
        }

        // Listeners are attached at once, so taps work before any data arrives; a FAQ tap in that
        // window only logs analytics.
        setupOnClickListeners()
    }


    // ============================
    // region layout population

    private fun setupExplainerPageViews(zenvaZoAccountsInfo: ZenvaZoAccountsInfo?) {
        // Each part is applied only when it is non-null, so a missing field leaves that view as it
        // was.
        zenvaZoAccountsInfo?.let { accountsInfo ->
            accountsInfo.zenvaZoProductDetails?.let {
                setupExplainerTitle(it)
            }

            accountsInfo.imageUrl?.let {
                setupExplainerPageBackgroundImage(it)
            }

            accountsInfo.featureList?.let {
                setupFeatureListRecyclerView(it)
            }

            accountsInfo.faqLink?.let {
                faqLink = it
            }
        }
    }

    private fun setupExplainerTitle(zenvaZoProductDetails: ZenvaZoProductDetails) {
        binding.layoutExplainerPageSignIn.tvExplainerHeader.text = zenvaZoProductDetails.offerText
    }

    private fun setupExplainerPageBackgroundImage(imageUrl: String) {
        // The full display size, for example 1080 by 2340 pixels, is passed as the target size for
        // the fit-center-crop load.
        val displayMetrics = requireContext().resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        PicassoUtils.loadImageFitCenterCrop(
            imageUrl,
            binding.layoutExplainerPageSignIn.ivExplainerTopPageBackground,
            width,
            height
        )
    }

    private fun setupFeatureListRecyclerView(accountFeatureList: List<AccountFeature>) {
        // A new adapter is built on every emission and replaces the previous one.
        val adapter = FeatureListAdapter().apply {
            updateAccountFeatureList(accountFeatureList)
        }
        binding.layoutExplainerFeatureList.rvFeaturesList.apply {
            this.adapter = adapter
            // Vertical list that is not reversed, so features show in list order from the top.
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
        }
    }

    /**
     * The fragment itself is the listener for all six views; onClick tells them apart by which
     * view instance was tapped.
     */
    private fun setupOnClickListeners() {
        binding.layoutExplainerPageSignIn.apply {
            btnCreateAccount.setOnClickListener(this@AwlAuthCreateAccountExplainerPageFragment)
            btnSignInTvProvider.setOnClickListener(this@AwlAuthCreateAccountExplainerPageFragment)
            tvSignIn.setOnClickListener(this@AwlAuthCreateAccountExplainerPageFragment)
        }

        binding.layoutExplainerFeatureList.apply {
            btnCreateAccount.setOnClickListener(this@AwlAuthCreateAccountExplainerPageFragment)
            btnSignInTvProvider.setOnClickListener(this@AwlAuthCreateAccountExplainerPageFragment)
            tvFaq.setOnClickListener(this@AwlAuthCreateAccountExplainerPageFragment)
        }
    }

    // endregion layout population
    // ============================


    // ============================
    // region on click listeners

    /**
     * Triggers the TV provider selection.
     */
    private fun handleTvProviderSignInClicked(buttonText: String, position: String) {
        // The event is pushed before navigation, with LOGIN_BDU as title and BDU as second section
        // level.
        logLoginTypeAnalytics(SCREEN_VIEWED, LOGIN_BDU, BDU)
        navigationViewModel.doExplainerPageChooseProvider(buttonText, position)
    }

    /**
     * Navigates to the login screen.
     */
    private fun handleSignInClicked() {
        logLoginTypeAnalytics(SCREEN_VIEWED, LOGIN, LOGIN_PAGE)
        // If the fragment is detached, the analytics event above has already been pushed, but
        // navigation is skipped.
        context?.resources?.let {
            navigationViewModel.doSignInFragmentNavigation(
                it.getString(R.string.awl_auth_explainer_sign_in)
            )
        }
    }

    /**
     * Triggers the enter email screen.
     */
    private fun handleCreateAccountClicked(buttonText: String, position: String) {
        navigationViewModel.doAccountCreationEnterEmail(buttonText, position)
    }

    /**
     * Triggers the FAQ link
     */
    private fun handleFaqClicked() {
        // The FAQ label text is logged even when no link has been received yet.
        navigationViewModel.logCTAClickedAnalytics(
            binding.layoutExplainerFeatureList.tvFaq.text.toString(), EXPLAINER_PAGE_FAQ_CTA_CLICKED
        )
        faqLink?.let {
            // Opens the link with whichever activity handles ACTION_VIEW for that URI.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(it))
            )
        }
    }

    override fun onClick(view: View?) {
        // Any view not listed falls through and does nothing. The same action gets "top" or
        // "bottom" depending on which included layout holds the tapped view.
        when (view) {
            binding.layoutExplainerPageSignIn.btnCreateAccount -> {
                context?.resources?.let {
                    handleCreateAccountClicked(
                        it.getString(R.string.awl_auth_create_account_button), "top"
                    )
                }
            }

            binding.layoutExplainerPageSignIn.btnSignInTvProvider -> {
                context?.resources?.let {
                    handleTvProviderSignInClicked(
                        it.getString(R.string.awl_auth_sign_in_with_tv_provider), "top"
                    )
                }
            }

            binding.layoutExplainerPageSignIn.tvSignIn -> {
                handleSignInClicked()
            }

            binding.layoutExplainerFeatureList.btnCreateAccount -> {
                context?.resources?.let {
                    handleCreateAccountClicked(
                        it.getString(R.string.awl_auth_create_account_button), "bottom"
                    )
                }
            }

            binding.layoutExplainerFeatureList.btnSignInTvProvider -> {
                context?.resources?.let {
                    handleTvProviderSignInClicked(
                        it.getString(R.string.awl_auth_sign_in_with_tv_provider), "bottom"
                    )
                }
            }

            binding.layoutExplainerFeatureList.tvFaq -> {
                handleFaqClicked()
            }
        }
    }
    // endregion on click listeners
    // ============================


    // ============================
    // region analytics

    private fun logLoginTypeAnalytics(
        event: Tag.AnalyticsValues,
        title: Tag.AnalyticsValues,
        sectionLevel2: Tag.AnalyticsValues
    ) {
        // Screen type is always the explainer page, the referring screen is null and the first
        // section level is LOGIN; only the event, title and second section level vary by caller.
        AnalyticsHelper.Builder(event)
            .addTitle(title)
            .addScreenType(BELL_MEDIA_ACCOUNTS_EXPLAINER_PAGE)
            .addReferringScreen(null)
            .addSectionLevel1(LOGIN)
            .addSectionLevel2(sectionLevel2)
            .build()
            .pushEvent()
    }

    // endregion analytics
    // ============================
}
