/*
 * A custom view that inflates the up-next bar layout, shows a title taken from a data map, and
 * reports play and stop button presses as UpNextEvent values on a LiveData. Callers fill it with
 * setData and show or hide it with animateTranslation, which slides it in from, or out to, its
 * bottom edge.
 */
package awl.application.vidi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import awl.application.R
import awl.application.util.SingleLiveEvent

class ChromeCastUpNextBar @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only this view writes the value, through the two button click listeners; others observe it
     * read-only through upNextEvent.
     */
    private val _upNextEvent: MutableLiveData<UpNextEvent> = SingleLiveEvent<UpNextEvent>()
    val upNextEvent: LiveData<UpNextEvent>
        get() = _upNextEvent

    init {
        inflate(context, R.layout.chrome_cast_up_next_bar, this)

        findViewById<ImageButton>(R.id.cast_up_next_play).setOnClickListener {
            _upNextEvent.value = UpNextEvent.PlayEvent
        }

        findViewById<ImageButton>(R.id.cast_up_next_stop).setOnClickListener {
            _upNextEvent.value = UpNextEvent.StopEvent
        }
    }

    fun setData(data: Map<String, Any>) {
        val episodeInfo = data["episodeInfo"]
        // A missing "episodeInfo" key gives null, which leaves the title empty.
        findViewById<TextView>(R.id.cast_up_next_title).text = episodeInfo as CharSequence?
        findViewById<TextView>(R.id.cast_up_next_text).text = resources.getString(R.string.CAST_UP_NEXT)
    }

    fun animateTranslation(visibility: Int) {
        // An unchanged visibility returns early, so repeated calls don't replay the animation.
        if (this.visibility != visibility) {
            this.visibility = visibility

            val translateAnimation = when (visibility) {

                View.VISIBLE -> {
                    // Starts one full view height below its place and slides up over 300 ms; a
                    // 120-pixel-tall bar starts 120 px lower.
                    TranslateAnimation(0f, 0f, height.toFloat(), 0f)
                        .apply { duration = 300L }
                }

                View.GONE -> {
                    TranslateAnimation(0f, 0f, 0f, height.toFloat())
                        .apply { duration = 300L }
                }

                else -> {
                    // INVISIBLE or any other value gets an animation that covers no distance and
                    // has the default duration.
                    TranslateAnimation(0f, 0f, 0f, 0f)
                }
            }
            startAnimation(translateAnimation)
        }
    }
}
