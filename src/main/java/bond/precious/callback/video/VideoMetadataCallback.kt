/*
 * Fixes the PreciousCallback result type to a MobileAxisContent.
 */
package bond.precious.callback.video

import bond.precious.callback.PreciousCallback
import bond.raace.model.MobileAxisContent

interface VideoMetadataCallback : PreciousCallback<MobileAxisContent>
