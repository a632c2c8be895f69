/*
 * Shows a cast button by hosting an Android MediaRouteButton inside a Compose IconButton through
 * AndroidView, with a click on the Compose button forwarded to the hosted view. While the
 * composable is in composition, a DisposableEffect registers a MediaRouter callback that requests
 * discovery of remote-playback routes, and removes it on dispose. The AndroidView update lambda
 * stores the hosted view in Compose state, so a click before the first update does nothing.
 */
package evdanix.awe.features.chromecast.components

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

import com.google.android.gms.cast.framework.CastButtonFactory
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.R
import evdanix.awe.ext.composable.getColoredDrawable

@Composable
fun DrawChromecast(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Remembered so every recomposition reuses one selector, which matches only routes offering
    // the remote-playback control category.
    val selector = remember {
        MediaRouteSelector.Builder()
            .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
            .build()
    }
    val mediaRouter = remember { MediaRouter.getInstance(context) }
    var uniqueIdentifier by remember { mutableIntStateOf(1) }
    // The callback object is rebuilt on every recomposition, but the effect below captures the
    // instance from its first run, so removeCallback removes the same object that was added.
    val mediaRouterCallback = object : MediaRouter.Callback() {
        override fun onRouteSelected(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            reason: Int
        ) {
        }

        override fun onRouteUnselected(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            reason: Int
        ) {
        }
    }
    // Stays null until the AndroidView update lambda runs, which is why onClick uses a safe call.
    var mediaRouteButton by remember { mutableStateOf<MediaRouteButton?>(null) }

    // Keyed on the remembered router, so the effect runs once per entry into composition and its
    // dispose stops the discovery requested here.
    DisposableEffect(mediaRouter) {
        // The returned route is only logged.
        val selectedRoute = mediaRouter.updateSelectedRoute(selector)
        mediaRouter.addCallback(
            selector,
            mediaRouterCallback,
            MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
        )
        LogInstrumentation.d(this.javaClass.name, "route: $selectedRoute")
        onDispose {
            mediaRouter.removeCallback(mediaRouterCallback)
        }
    }

    IconButton(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = "Cast to Device"
        },
        onClick = { mediaRouteButton?.performClick() }
    ) {
        val modifier = Modifier
            .wrapContentSize()
            .size(48.dp)
        // Remembered per context so AndroidView keeps one update lambda, which saves the view
        // reference and reapplies the white icon after creation and on recomposition.
        val update: (MediaRouteButton) -> Unit = remember(context) {
            { mediaRouteButton = it ;  it.setRemoteIndicatorDrawable(getColoredDrawable(context, R.drawable.icon_chromecast, ColorTokens.white)) }
        }
        AndroidView(
            factory = { context: Context ->
                MediaRouteButton(context).apply {
                    isFocusable = true
                    isClickable = true
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    CastButtonFactory.setUpMediaRouteButton(context, this)
                    // Set after the cast framework setup so the white icon is the one shown.
                    this.setRemoteIndicatorDrawable(
                        getColoredDrawable(context, R.drawable.icon_chromecast, ColorTokens.white))
                }
            },
            modifier = modifier,
            update = update
        )
    }
}
