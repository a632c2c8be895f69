/*
 * Lets a fragment declare its view binding as a property delegate. viewBinding wraps a factory in
 * FragmentViewBindingDelegate, which builds the binding from the fragment's current view on first
 * read. It caches that binding until the view lifecycle reaches onDestroy. Reads need a live view,
 * since viewLifecycleOwner and requireView both throw without one.
 */
package axis.androidtv.sdk.app.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(viewBindingFactory)

/**
 * Binds the fragment's view on first read and drops the binding when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycleOwner = thisRef.viewLifecycleOwner
        // A destroyed lifecycle will not fire onDestroy again, so the binding is built but not
        // cached.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return viewBindingFactory(thisRef.requireView())
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
