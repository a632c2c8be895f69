/*
 * Builds a Coil image request that crossfades and loads the URL after passing it and the size (400
 * by default) to UriUtil.addSizeTo.
 */
package evdanix.awe.core.ui.common.presentation.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import evdanix.awl.extensions.UriUtil

@Composable
fun getImageRequest(url: String?, size: Int = 400): ImageRequest {
  return ImageRequest.Builder(LocalContext.current).crossfade(true).data(UriUtil.addSizeTo(url, size)).build()
}
