/*
 * Callback contract for receiving an integer animation progress value.
 */
package axis.androidtv.sdk.app.template.page.list

interface AnimationListener {
    fun onAnimated(progress: Int)
}
