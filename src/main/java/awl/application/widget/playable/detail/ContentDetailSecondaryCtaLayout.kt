package awl.application.widget.playable.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import awl.application.databinding.ContentDetailSecondaryCtaLayoutBinding
import bond.raace.model.MetaDataUpgrade
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.component.cta.SecondaryCtaState

class ContentDetailSecondaryCtaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ContentDetailSecondaryCtaLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * Shows the package names of [packages], if any, and the all-packages-available icon
     * when [isSubscriptionRequired] is false. If [secondaryCta] is not null and its state is
     * [SecondaryCtaState.SIGN_IN], the sign-in cta is shown; if it is
     * [SecondaryCtaState.REQUIRE_UPGRADE], the contact provider button is shown. Either is
     * rendered with the passed string resource. Otherwise both are hidden, and the whole
     * layout too when there are no packages.
     * */
    fun setMetadata(
        packages: Array<MetaDataUpgrade>,
        isSubscriptionRequired: Boolean,
        secondaryCta: Pair<SecondaryCtaState, Int>?
    ) {
        // With no packages, the metadata section keeps whatever visibility it already had.
        if (packages.isNotEmpty()) {
            binding.subscriptionMetaDataLayout.visibility = VISIBLE
            packages.first().upgradeVisibility?.apply {
                if (upgradeVisible) {
                    binding.subscriptionTitle.text = displayLabel
                }
            }
            // For example, names "A" and "B" give "A, B". Null names go through orDef.
            binding.packagesTextView.text =
                packages.joinToString(transform = { it.packageName.orDef() })
            // The icon is only ever shown here. A later call with isSubscriptionRequired true
            // leaves it visible.
            if (isSubscriptionRequired.not()) {
                binding.allPackagesAvailableIcon.visibility = VISIBLE
            }
        }

        // Setup cta button state.
        secondaryCta?.let { (ctaState, customText) ->
            when (ctaState) {
                // customText must be a string resource id, or getString throws
                // Resources.NotFoundException. When secondaryCta is null, both cta layouts keep
                // their current visibility.
                SecondaryCtaState.SIGN_IN -> {
                    binding.secondaryCtaSignInLayout.visibility = VISIBLE
                    binding.secondaryCtaContactProviderLayout.visibility = GONE
                    binding.secondaryCtaTextview.text = resources.getString(customText)
                }
                // Only secondaryCtaTextview gets the listener from setSecondaryCtaClickListener,
                // so this contact button has none from this class.
                SecondaryCtaState.REQUIRE_UPGRADE -> {
                    binding.secondaryCtaSignInLayout.visibility = GONE
                    binding.secondaryCtaContactProviderLayout.visibility = VISIBLE
                    binding.secondaryCtaContactTextview.text = resources.getString(customText)

                }
                else -> {
                    // Hiding the whole layout is never undone here. A later call with packages
                    // will not show it again.
                    if (packages.isEmpty()) visibility = GONE
                    binding.secondaryCtaSignInLayout.visibility = GONE
                    binding.secondaryCtaContactProviderLayout.visibility = GONE
                }
            }
        }
    }

    /** Setup click listener for button*/
    fun setSecondaryCtaClickListener(listener: View.OnClickListener) =
        binding.secondaryCtaTextview.setOnClickListener(listener)
}
