/*
 * Provides a base RecyclerView view holder that injects itself from the application's main
 * component during construction. Because of this, appResourceProvider and navigationViewModel are
 * set before any subclass initializer runs. Context, resources, inflater and activity come from
 * that provider on each access rather than from itemView.
 */
package axis.androidtv.sdk.app.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel

import javax.inject.Inject

abstract class BaseApptvViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @Inject
    protected lateinit var appResourceProvider: AppResourceProvider

    @Inject
    protected lateinit var navigationViewModel: NavigationViewModel

    init {
        MainApplication.getMainComponent()
                .inject(this)
    }

    /**
     * No-op hook that subclasses can override to release per-item state when a row is unbound.
     */
    open fun unbind() {

    }

    /**
     * Inflates with no parent, so the inflated root's layout params are dropped; itemView must be
     * a ViewGroup or the cast throws ClassCastException.
     */
    open fun addView(layoutRes: Int) {
        val view = layoutInflater.inflate(layoutRes, null, false)
        (itemView as ViewGroup).addView(view)
    }

    val activity: Activity?
        get() = appResourceProvider.getCurrentActivity()

    /**
     * Returns false only for an Activity that is destroyed or finishing; any non-Activity context,
     * such as the application context, counts as valid.
     */
    fun Context.isValidGlideContext():Boolean {
        if(this is Activity) {
            if(isDestroyed || isFinishing) {
                return false
            }
        }
        return true
    }

    val context: Context
        get() = appResourceProvider.getContext()

    val resources: Resources
        get() = context.resources

    val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    fun getString(resId: Int): String = context.getString(resId)
    fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
}
