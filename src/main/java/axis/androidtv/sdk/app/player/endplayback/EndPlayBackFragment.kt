/*
 * Shows the end-of-playback board and puts either a next-episode child or a suggestions child into
 * its content slot, chosen by the player view model's endboard screen type. In onViewCreated the
 * layout is bound to a fragment-scoped view model, and that view model is handed the shared player
 * view model. The child is committed at once if the activity is resumed. Otherwise it is held as
 * pending and committed when the activity's lifecycle observer sees ON_RESUME. Focus routes and
 * talkback texts are set once the view exists, and focus is saved on pause and restored on resume.
 */
package axis.androidtv.sdk.app.player.endplayback

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.ExoEndPlaybackViewBinding
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment
import axis.androidtv.sdk.app.player.suggest.SuggestFragment
import axis.androidtv.sdk.app.player.viewmodel.EndPlaybackFragmentViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment
import axis.androidtv.sdk.app.utils.clearAccessibilityTextDelegateForTextView
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

import javax.inject.Inject

class EndPlayBackFragment : BaseApptvFragment(), LifecycleEventObserver {

    /**
     * Must be injected before onViewCreated, which reads the endboard screen type, title and
     * playback item from it.
     */
    @Inject lateinit var playerViewModel: PlayerViewModel
    private var binding: ExoEndPlaybackViewBinding? = null
    /**
     * Child fragment waiting for the activity to reach resumed; addFragment clears it.
     */
    private var pendingFragment: BaseApptvFragment? = null
    /**
     * Set after a child is committed into the content slot, so removeFromFragmentManager knows it
     * has a child to remove.
     */
    var suggestOrNextEpisodeIsShown: Boolean = false
    /**
     * Last focused child of the root view, saved in onPause and refocused in onResume.
     */
    private var focusView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ExoEndPlaybackViewBinding? = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.apply {
            // Scoped to this fragment, so the end playback view model outlives a recreated view.
            val endPlaybackViewModel by this@EndPlayBackFragment.viewModels<EndPlaybackFragmentViewModel>()
            viewModel = endPlaybackViewModel
        }
        this.binding = binding
        // Runs after the binding is stored; if binding failed, the view model never receives the
        // player view model.
        this.binding?.viewModel?.setPlayerViewModel(playerViewModel)
        // Observes the activity rather than this fragment, so a pending child waits for the
        // activity to resume; onDestroyView removes the observer.
        activity?.lifecycle?.addObserver(this)
        dispatchFragment(createSuggestOrNextEpisodeFragment())
        // A missing video view counts as not visible.
        val isPlayerVisible = activity?.findViewById<View>(R.id.video_view)?.visibility == View.VISIBLE
        setFocus(isPlayerVisible)
        setIsPlayerVisible(isPlayerVisible)
        setupTalkback()
    }

    override fun onDestroyView() {
        activity?.lifecycle?.removeObserver(this)
        // Once binding is null, later focus, visibility and talkback calls through it do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        focusView?.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the earlier focus view when nothing inside the root is focused.
        focusView = (view as? ViewGroup)?.focusedChild ?: focusView
    }

    override fun getLayoutId(): Int = R.layout.exo_end_playback_view

    fun removeFromFragmentManager() {
        if (suggestOrNextEpisodeIsShown) {
            // Only the first child fragment is removed before this fragment removes itself.
            childFragmentManager.fragments.firstOrNull()
                    ?.let { fr -> childFragmentManager.beginTransaction().remove(fr).commit() }
            suggestOrNextEpisodeIsShown = false
        }
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Fires on every activity resume while a child is pending.
                pendingFragment?.let { addFragment(it) }
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun createSuggestOrNextEpisodeFragment(): BaseApptvFragment {
        AxisLogger.instance().d("Going to show endBoard screen ${playerViewModel.getEndboardScreenType()}")
        return when (playerViewModel.getEndboardScreenType()) {
            PlayerViewModel.EndboardScreenType.NEXT_EPISODE_SCREEN,
            PlayerViewModel.EndboardScreenType.NAG_MESSAGE_SCREEN -> NextEpisodeFragment.newInstance()
            PlayerViewModel.EndboardScreenType.SUGGESTED_SCREEN -> SuggestFragment.newInstance()
        }
    }

    private fun addFragment(fr: BaseApptvFragment) {
        childFragmentManager.beginTransaction()
                .replace(R.id.next_or_suggest_content, fr)
                .commit()
        suggestOrNextEpisodeIsShown = true
        pendingFragment = null
    }

    private fun dispatchFragment(fr: BaseApptvFragment) {
        // Commits only when the activity is at least resumed; otherwise the child is deferred to
        // onStateChanged.
        if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            addFragment(fr)
        } else {
            pendingFragment = fr
        }
    }

    private fun setFocus(playerIsVisible: Boolean) {
        when (playerViewModel.getEndboardScreenType()) {
            PlayerViewModel.EndboardScreenType.NEXT_EPISODE_SCREEN,
            PlayerViewModel.EndboardScreenType.NAG_MESSAGE_SCREEN -> {
                // Next-episode and nag screens send DPAD down from the pip button to the next
                // episode play button.
                binding?.endPlaybackPip?.nextFocusDownId = R.id.next_episode_play
            }
            PlayerViewModel.EndboardScreenType.SUGGESTED_SCREEN -> {
                // On the suggestions screen, DPAD down from the pip button focuses the last
                // laid-out child of the suggestions list. The key-down is consumed even when the
                // list has no children.
                binding?.endPlaybackPip?.setOnKeyListener { v, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                        view?.findViewById<RecyclerView>(R.id.end_playback_suggested_content)?.apply {
                            if (childCount > 0) {
                                getChildAt(childCount - 1).requestFocus()
                            }
                        }
                        true
                    } else {
                        // Key-up events and other keys fall through to default handling.
                        false
                    }
                }
            }
        }
        // The replay button takes initial focus only while the player is visible.
        if (playerIsVisible) {
            binding?.endPlaybackReplay?.requestFocus()
        }
    }

    private fun setupTalkback() {
        binding?.endPlaybackPip?.setAccessibilityTextDelegate(getString(R.string.endboard_pip_button_text), true)
        // With an episode this yields "page name, title, season label 2, episode label 5, episode
        // title, " followed by the replay button's announcement, so the whole board is read on the
        // replay button.
        val endboardTalkback = StringBuilder().apply {
            append(getString(R.string.endboard_page_name) + ", ")
            append("${playerViewModel.getPlaybackTitle()}, ")
            if (playerViewModel.playbackItem?.isEpisode() == true) {
                append("${getString(R.string.season_talkback)} ${playerViewModel.playbackItem?.getSeasonNumber()}, " +
                        "${getString(R.string.episode_talkback)} ${playerViewModel.playbackItem?.getEpisodeNumber()}, " +
                        "${playerViewModel.getPlaybackEpisodeTitle()}, ")
            }
            // Replay is announced as position 1 of the 2 buttons.
            append(getButtonAnnouncementText(getString(R.string.text_end_playback_replay_button), 1))
        }
        binding?.endPlaybackReplay?.setAccessibilityTextDelegate(endboardTalkback.toString())
        // Clears any existing delegate on the back button before setting its own text.
        binding?.endPlaybackBack?.clearAccessibilityTextDelegateForTextView()
        binding?.endPlaybackBack?.setAccessibilityTextDelegate(getButtonAnnouncementText(getString(R.string.text_end_playback_back_to_home_button), 2))
    }

    fun setIsPlayerVisible(isPlayerVisible: Boolean) {
        binding?.viewModel?.setPlayerViewVisibility(if (isPlayerVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Yields the text, the button name, and then the ordering string formatted with the position
     * and a fixed total of 2; for example, position 2 reads as the second of two.
     */
    private fun getButtonAnnouncementText(text: CharSequence, position: Int) = "$text ${getString(R.string.button_name)}" +
            ", ${getString(R.string.nav_bar_ordering, position, 2)}"
}
