/*
 * Provides a base RecyclerView adapter whose context, current activity, resources and layout
 * inflater are looked up on each access through the AppResourceProvider taken from the
 * application's main component when the adapter is constructed.
 */
package axis.androidtv.sdk.app.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.home.AppResourceProvider

abstract class BaseApptvAdapter<VH : BaseApptvViewHolder>: RecyclerView.Adapter<VH>() {

    private var appResourceProvider: AppResourceProvider = MainApplication.getMainComponent().appResourceProvider

    val context: Context
        get() = appResourceProvider.getContext()

    val currentActivity: Activity?
        get() = appResourceProvider.getCurrentActivity()

    val resources: Resources
        get() = appResourceProvider.getContext().resources

    val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)
}
