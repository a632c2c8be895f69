package axis.androidtv.sdk.app.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The factory receives the fragment's root view, so a generated Binding::bind fits.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(viewBindingFactory)
