@file:JvmName("TimeBarBindingAdapterKt")

package axis.androidtv.sdk.app.binding

import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * Binding adapter setting the position of the time bar.
 */
@BindingAdapter("app:position")
fun setPosition(timeBar: DefaultTimeBar, position: Long) = timeBar.setPosition(position)

/**
 * Binding adapter setting the duration of the time bar.
 */
@BindingAdapter("app:duration")
fun setDuration(timeBar: DefaultTimeBar, duration: Long) = timeBar.setDuration(duration)
