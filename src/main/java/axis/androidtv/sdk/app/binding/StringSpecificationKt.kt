@file:JvmName("StringSpecificationKt")

package axis.androidtv.sdk.app.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Receives a string specification and sets the resulting text and visibility to the view.
 */
@BindingAdapter("android:text")
fun setTextAndVisibility(view: TextView, spec: StringSpecification) =
        spec.setTextAndVisibilityTo(view)
