/*
 * Shows the details of one episode in a dialog-like activity that hosts EdpFragment in a blurred
 * container, using ChangeBounds shared-element transitions. onCreate must read the EpisodeDTO
 * extra before building the UI, because the tap, back and play handlers all read
 * episodeDTO.position. The activity and the fragment both register the same EdpViewModel as a
 * lifecycle observer. Every exit returns EXTRA_LAYOUT_POSITION to the caller: result code 3 when
 * the view model signals play, and 4 on a background tap or back press.
 */
package awl.application.v4.edp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import awl.application.R
import awl.application.YoureUsingItWrongException
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.auth.brand.AuthConstraints
import evdanix.awl.core.application.BrandConfiguration
import javax.inject.Inject

@AndroidEntryPoint
class EdpActivity : Hilt_EdpActivity() {

    @Inject lateinit var authConstraints: AuthConstraints
    @Inject lateinit var brandConfig: BrandConfiguration

    /**
     * The lazy delegate is first read in onCreate after super.onCreate, so brandConfig is already
     * injected when the factory is built.
     */
    private val viewModel: EdpViewModel by viewModels { EdpViewModelFactory(brandConfig) }
    private lateinit var edpFragment: EdpFragment
    private lateinit var episodeDTO: EpisodeDTO

    companion object {
        const val EXTRA_LAYOUT_POSITION = "extra_layout_position"
        const val EXTRA_EPISODE = "extra_episode"
        private const val TRANSITION_SPEED = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // transition() is called twice, so the enter and return transitions get separate
        // instances.
        window.sharedElementEnterTransition = transition()
        window.sharedElementReturnTransition = transition()

        doConfigureFromIntent()
        doConfigureUi()

        lifecycle.addObserver(viewModel)
    }

    private fun doConfigureFromIntent() {
        val extras: Bundle? = intent.extras
        // Throws if extras are missing or the episode extra is absent or of the wrong type;
        // otherwise also assigns the lateinit episodeDTO, so later code can read it.
        if (extras == null ||
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(
                        EXTRA_EPISODE,
                        EpisodeDTO::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable(EXTRA_EPISODE) as? EpisodeDTO
                }).also { if (it != null) episodeDTO = it } == null) {
            throw YoureUsingItWrongException("Instance EpisodeDTO class should be passed as Intent Extra with EXTRA_EPISODE key")
        }

        viewModel.setEpisode(episodeDTO)

        // Null entries are removed from the playback options; a null options list passes a null
        // array.
        viewModel.setLockVisibility(authConstraints.isContentLocked(episodeDTO.userAvailablePlaybackOptions?.filterNotNull()?.toTypedArray(), episodeDTO.resourceCodes, episodeDTO.authConstraint))
    }

    private fun transition(): Transition = ChangeBounds().apply {
        duration = TRANSITION_SPEED.toLong()
        interpolator = AccelerateDecelerateInterpolator()
    }

    private fun doConfigureUi() {
        val root = findViewById<View>(android.R.id.content)
        // A tap on the root that no child consumes closes the screen the same way as back.
        root.setOnClickListener {
            val intent = Intent().apply {
                putExtra(EXTRA_LAYOUT_POSITION, episodeDTO.position)
            }
            setResult(4, intent)
            finishAfterTransition()
        }

        edpFragment = EdpFragment()
        // The fragment's observer is added before the commit, so the view model sees all of the
        // fragment's lifecycle events.
        edpFragment.lifecycle.addObserver(viewModel)
        supportFragmentManager.beginTransaction()
            .replace(R.id.blurred_dialog_container, edpFragment).commit()

        viewModel.onPlayContent.observe(this) {
            val intent = Intent().apply {
                putExtra(EXTRA_LAYOUT_POSITION, episodeDTO.position)
            }
            // Code 3 tells the caller to play the episode; dismissals use 4.
            setResult(3, intent)
            finishAfterTransition()
        }
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra(EXTRA_LAYOUT_POSITION, episodeDTO.position)
        }
        setResult(4, intent)
        finishAfterTransition()
    }

    @Suppress("UNCHECKED_CAST")
    class EdpViewModelFactory(val brandConfiguration: BrandConfiguration) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores brandConfiguration and modelClass and always returns a new EdpViewModel.
            return EdpViewModel() as T
        }
    }
}
