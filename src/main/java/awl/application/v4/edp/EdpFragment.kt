/*
 * Shows a single episode's image, title, summary, watch progress, duration, language info and
 * optional flag badge by observing the view model shared with the host activity, and builds the
 * image's spoken description from the views as they fill in. Each LiveData observer is tied to the
 * view lifecycle, so updates stop when the view is destroyed. The play or lock icon is chosen once
 * when the view is created, and tapping the image only forwards the request to the view model.
 */
package awl.application.v4.edp

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import awl.application.AwlApplication
import awl.application.databinding.EdpFragmentBinding
import awl.application.util.PicassoUtils
import evdanix.awl.core.application.BrandConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EdpFragment : Hilt_EdpFragment() {

    /**
     * Set in onCreateView; touching it before then throws, and it is reassigned each time the view
     * is recreated.
     */
    private lateinit var binding: EdpFragmentBinding

    /**
     * Scoped to the host activity, so the episode and lock state that the activity set are the
     * ones this fragment reads.
     */
    private val viewModel: EdpViewModel by activityViewModels()

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EdpFragmentBinding.inflate(layoutInflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doConfigureUI()
        doConfigureClickListner()
    }

    private fun doConfigureUI() {
        // Rebuilds the accessibility text whenever the image URL, title or flag title arrives; it
        // reads the title and flag views rather than the LiveData values.
        viewModel.episodeURL.observe(viewLifecycleOwner) {
            PicassoUtils.load(
                it,
                binding.edpImageContent.width,
                binding.edpImageContent
            )

            updateImageContentDescription()
        }

        viewModel.episodeTitle.observe(viewLifecycleOwner){
            binding.edpEpisodeTitle.text = it
            updateImageContentDescription()
        }

        viewModel.episodeDescription.observe(viewLifecycleOwner){
            binding.edpEpisodeSummary.text = it
        }

        viewModel.episodeProgress.observe(viewLifecycleOwner) {
            binding.edpProgressVideoWatched.progress = it
        }

        viewModel.episodeFlagTitle.observe(viewLifecycleOwner) {
            // isEmpty is true for both null and an empty string, so either one hides the flag
            // badge.
            if (!TextUtils.isEmpty(it)) {
                binding.edpEpisodePopupTextFlagTitle.text = it
                binding.edpEpisodePopupFlagIndicatorLayout.visibility = View.VISIBLE
            } else {
                // The container is hidden and the flag text is cleared.
                binding.edpEpisodePopupTextFlagTitle.text = ""
                binding.edpEpisodePopupFlagIndicatorLayout.visibility = View.GONE
            }
            updateImageContentDescription()
        }

        viewModel.episodeDuration.observe(viewLifecycleOwner){
            binding.edpLangLayout.updateTextDuration(it)
        }

        viewModel.episodeLanguageMeta.observe(viewLifecycleOwner){
            // When neither condition holds, the language row is left as inflated and the received
            // values are ignored.
            if(brandConfiguration.isBilingual() || AwlApplication.getRemoteDvFeatureEnabled()) {
                binding.edpLangLayout.updateLanguageInfo(
                    it.asList(),
                    brandConfiguration.isBilingual()
                )
            }
        }

        // Evaluated only once here; a later setLockVisibility call does not redraw the icon,
        // though a description built afterwards would reflect the new state.
        if (viewModel.isLockVisibility() && brandConfiguration.isAuthConstraintEnabled) {
            binding.edpImageHolderPlay.setImageResource(awl.application.R.drawable.ic_lock_button_grey)
        } else {
            binding.edpImageHolderPlay.setImageResource(awl.application.R.drawable.ic_play_button_grey)
        }
    }

    private fun updateImageContentDescription() {
        // Accessibility text: play/locked state, optional flag title, then the episode title without dots
        val d = StringBuilder()
        // Same condition as the play/lock icon; change both together so the spoken state
        // matches the drawn one.
        if (viewModel.isLockVisibility() && brandConfiguration.isAuthConstraintEnabled) {
            d.append(resources.getString(evdanix.awl.ui.R.string.content_desc_locked)).append(" ")
        } else {
            d.append(resources.getString(evdanix.awl.ui.R.string.content_desc_play)).append(" ")
        }
        // A blank flag is skipped so no stray space is added before the title.
        binding.edpEpisodePopupTextFlagTitle.text?.takeIf { it.isNotBlank() }?.let {
            d.append(it).append(" ")
        }
        // Dots are stripped from the title, so "3. Pilot" is read out as "3 Pilot".
        d.append(binding.edpEpisodeTitle.text.toString().replace(".", ""))
        binding.edpImageContent.contentDescription = d.toString()
    }

    private fun doConfigureClickListner() {
        // Only raises the event; the actual playback is left to whoever observes onPlayContent.
        binding.edpImageContent.setOnClickListener {
            viewModel.playContent()
        }
    }
}
