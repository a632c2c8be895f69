/*
 * Drives a TV navigation bar's profile, search and sign-in controls from a single login state, and
 * tracks which bar item has focus. Each exposed LiveData maps internalState to a visibility or
 * content spec. As a side effect, each one adds or removes its own tag in childrenTags, and
 * LiveData.map only runs while observed, so the tag set reflects only the items the view is bound
 * to. getChildOrder reads that ordered set. Focus changes pass through a debounced flow before
 * becoming lastFocusedTag, while clicks set lastFocusedTag at once.
 */
package axis.androidtv.sdk.app.home.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.binding.GoneImageSpecification
import axis.androidtv.sdk.app.binding.GoneStringSpecification
import axis.androidtv.sdk.app.binding.ImageSpecification
import axis.androidtv.sdk.app.binding.RawStringSpecification
import axis.androidtv.sdk.app.binding.ResourceImageSpecification
import axis.androidtv.sdk.app.binding.ResourceStringSpecification
import axis.androidtv.sdk.app.binding.StringSpecification
import axis.androidtv.sdk.app.flavor.Flavor

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

@OptIn(FlowPreview::class)
class NavBarViewModel @Inject constructor(val apptvViewModel: ApptvViewModel) : ViewModel(),
        View.OnFocusChangeListener {

    /**
     * Tags are ordered numerically in childrenTags, so 101 to 104 sort after any lower tag such as
     * TAG_FIRST_TAB.
     */
    companion object {
        const val TAG_FIRST_TAB = 0
        const val TAG_PROFILE_IMG = 101
        const val TAG_SEARCH = 102
        const val TAG_PROFILE = 103
        const val TAG_SIGN_IN = 104

        private const val DEBOUNCE_MILLISECONDS = 500L
    }

    enum class State {
        ANONYMOUS,
        AUTHENTICATED,
        OFFLINE
    }

    /**
     * Starts ANONYMOUS, so the mapped specs show a signed-out bar until setState is called.
     */
    private val internalState = MutableLiveData(State.ANONYMOUS)

    /**
     * Raw focus stream; only values that survive the debounce in init reach _lastFocusedTag.
     */
    private val focusedTag = MutableStateFlow(TAG_FIRST_TAB)
    private val _lastFocusedTag = MutableLiveData(TAG_FIRST_TAB)

    /**
     * A sorted set with no duplicates: re-adding a tag on each state change is a no-op.
     */
    private val childrenTags = sortedSetOf<Int>()

    /**
     * Shown only for the image-button flavor and a non-OFFLINE state; for example, OFFLINE maps to
     * Gone and drops TAG_PROFILE_IMG from the order.
     */
    val imageProfileSrc: LiveData<ImageSpecification> = internalState.map {
        val specification = when {
            !Flavor.myProfileButtonIsImageButton -> GoneImageSpecification
            it == State.ANONYMOUS -> ResourceImageSpecification(R.drawable.ic_tsn_unauth_user)
            it == State.AUTHENTICATED -> ResourceImageSpecification(R.drawable.ic_tsn_auth_user)
            else -> GoneImageSpecification
        }
        if (specification == GoneImageSpecification) {
            childrenTags.remove(TAG_PROFILE_IMG)
        } else {
            childrenTags.add(TAG_PROFILE_IMG)
        }

        specification
    }

    /**
     * Shows the first character of profileName, or a single space when the name is null or empty,
     * so the view still has text.
     */
    val textProfileText: LiveData<StringSpecification> = internalState.map {
        val specification = when {
            Flavor.myProfileButtonIsImageButton -> GoneStringSpecification
            it == State.AUTHENTICATED ->
                RawStringSpecification(apptvViewModel.profileName?.firstOrNull()?.toString()
                    ?: " ")
            else -> GoneStringSpecification
        }
        if (specification == GoneStringSpecification) {
            childrenTags.remove(TAG_PROFILE)
        } else {
            childrenTags.add(TAG_PROFILE)
        }

        specification
    }

    /**
     * Depends only on the flavor, not on the state, but it is recomputed and the tag re-synced on
     * every state change.
     */
    val searchVisibility: LiveData<Int> = internalState.map {
        val visibility = when {
            Flavor.myProfileButtonIsImageButton -> View.GONE
            else -> View.VISIBLE
        }
        if (visibility == View.GONE) {
            childrenTags.remove(TAG_SEARCH)
        } else {
            childrenTags.add(TAG_SEARCH)
        }

        visibility
    }

    /**
     * Shown only for the text-button flavor while ANONYMOUS.
     */
    val signInText: LiveData<StringSpecification> = internalState.map {
        val specification = when {
            Flavor.myProfileButtonIsImageButton -> GoneStringSpecification
            it == State.ANONYMOUS -> ResourceStringSpecification(R.string.sign_in)
            else -> GoneStringSpecification
        }
        if (specification == GoneStringSpecification) {

            childrenTags.remove(TAG_SIGN_IN)
        } else {
            childrenTags.add(TAG_SIGN_IN)
        }

        specification
    }

    val lastFocusedTag: LiveData<Int> get() = _lastFocusedTag

    /**
     * debounce passes a tag only after focus has rested on it for 500 ms, and distinctUntilChanged
     * drops repeats. viewModelScope runs on the main thread, so assigning value here is allowed.
     */
    init {
        viewModelScope.launch {
            focusedTag
                .debounce(DEBOUNCE_MILLISECONDS)
                .distinctUntilChanged()
                .conflate()
                .stateIn(viewModelScope)
                .collect { _lastFocusedTag.value = it }
        }
    }

    /**
     * Must be called on the main thread, because it sets LiveData.value.
     */
    fun setState(state: State) {
        internalState.value = state
    }

    fun addChildTag(tag: Int) {
        childrenTags.add(tag)
    }

    /**
     * Returns a 1-based position and the total count. For the set {0, 1, 102, 103}, tag 102 gives
     * (3, 4), and an absent tag gives (0, 4) because indexOf returns -1.
     */
    fun getChildOrder(tag: Int): Pair<Int, Int> {
        return Pair(childrenTags.indexOf(tag) + 1, childrenTags.size)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        AxisLogger.instance().i("Focus", "NavBarViewModel.onFocusChange viewTag: ${view?.tag} hasFocus: $hasFocus")

        // Focus loss is ignored, so the last focused tag stays put; a missing or non-Int tag falls
        // back to TAG_FIRST_TAB.
        if (hasFocus) {
            focusedTag.value = view?.tag as? Int ?: TAG_FIRST_TAB
        }
    }

    /**
     * Bypasses the debounce, so a click takes effect at once; views without an Int tag are
     * ignored.
     */
    fun onClick(view: View?) {
        (view?.tag as? Int)?.let {
            _lastFocusedTag.value = it
        }
    }
}
