/*
 * Callback that receives the adapter position of the item selected with the D-pad.
 */
package axis.android.sdk.uicomponents.mdk.recyclerview

interface DPadSelectionListener {
    fun onDpadSelection(position: Int)
}
