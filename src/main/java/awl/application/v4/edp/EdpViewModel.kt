/*
 * Holds one episode and splits it into separate LiveData fields that the episode screen observes.
 * The episode and lock flag are stored by setters, but nothing is published until onResume reaches
 * this object as a lifecycle observer. At that point every field is refilled from the stored
 * episode. playContent only emits a Unit event for an observer to act on.
 */
package awl.application.v4.edp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import awl.application.util.DurationFormatUtil
import bond.raace.model.MobileAxisContent
import evdanix.awl.extensions.orDef

class EdpViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until setEpisode is called; while it is null, onResume publishes nothing.
     */
    private var episodeDTO: EpisodeDTO? = null
    private var lockVisibility: Boolean = false

    private val _onPlayContent = MutableLiveData<Unit>()
    val onPlayContent: LiveData<Unit> = _onPlayContent

    private val _episodeURL = MutableLiveData<String>()
    val episodeURL: LiveData<String> = _episodeURL

    private val _episodeTitle = MutableLiveData<String>()
    val episodeTitle: LiveData<String> = _episodeTitle

    private val _episodeDescription = MutableLiveData<String>()
    val episodeDescription: LiveData<String> = _episodeDescription

    private val _episodeProgress = MutableLiveData<Int>()
    val episodeProgress: LiveData<Int> = _episodeProgress

    private val _episodeDuration = MutableLiveData<String>()
    val episodeDuration: LiveData<String> = _episodeDuration

    private val _episodeLanguageMeta = MutableLiveData<Array<MobileAxisContent.LanguageMeta>>()
    val episodeLanguageMeta:  LiveData<Array<MobileAxisContent.LanguageMeta>> = _episodeLanguageMeta

    private val _episodeFlagTitle = MutableLiveData<String>()
    val episodeFlagTitle: LiveData<String> = _episodeFlagTitle

    fun setEpisode(episodeItem: EpisodeDTO) {
        this.episodeDTO = episodeItem
    }

    fun setLockVisibility(isVisible: Boolean) {
        this.lockVisibility = isVisible
    }

    fun isLockVisibility() = lockVisibility

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        episodeDTO?.let {
            _episodeFlagTitle.value = it.flagTitle

            // The match is case-insensitive, so "Episode" with number 3 and title "Pilot" gives
            // "3. Pilot"; other content types show the title alone.
            if (it.contentType.equals("episode", true)) {
                _episodeTitle.value = "${it.number}. ${it.title.orDef()}"
            } else {
                _episodeTitle.value = it.title.orDef()
            }
            _episodeDescription.value = it.description.orDef()
            _episodeProgress.value = it.progress

            _episodeDuration.value =
                DurationFormatUtil.getStringAsMinutes(it.duration.orDef())
            // Null entries are dropped and a missing list becomes an empty array, so observers
            // always get an array.
            _episodeLanguageMeta.value = it.languageMeta?.filterNotNull()?.toTypedArray() ?: emptyArray()
            // Set last, so when the screen's URL observer rebuilds its description, the title and
            // flag views are already updated.
            _episodeURL.value = it.imageURL.orDef()
        }
    }

    fun playContent() {
        _onPlayContent.value = Unit
    }
}
