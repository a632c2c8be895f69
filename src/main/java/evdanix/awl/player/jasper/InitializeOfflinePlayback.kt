/*
 * Hands the referenced offline request parameters to the model's handler, or does nothing when
 * there is none.
 */
package evdanix.awl.player.jasper

import kotlin.jvm.internal.Ref

fun InitializeOfflinePlayback(
    model: JasperViewModel,
    offlineReqParams: Ref.ObjectRef<JasperHandler.RequestParams.OfflineReqParams>
) {
    model.jasperHandler?.initializeOfflinePlayback(offlineReqParams.element)
}
