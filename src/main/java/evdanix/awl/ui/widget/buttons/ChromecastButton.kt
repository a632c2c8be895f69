/*
 * Draws a circular, toolbar-styled Cast button pinned to the end of the parent ConstraintLayout
 * and keeps media route discovery running while it is shown. A remote-playback selector and the
 * MediaRouter are kept across recompositions by remember. A DisposableEffect keyed on the router
 * registers a callback with the discovery flag and removes it on dispose. The button itself is a
 * MediaRouteButton created in AndroidView's factory and set up by CastButtonFactory.
 */
package evdanix.awl.ui.widget.buttons

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.framework.CastButtonFactory
import evdanix.awl.ui.AwlBrandedTheme

@Composable
fun ConstraintLayoutScope.DrawChromecast(
    constrainedAs: ConstrainedLayoutReference,
    margin: Dp,
) {
    val context = LocalContext.current

    // Remembered so the selector passed to addCallback and updateSelectedRoute stays the same
    // object across recompositions.
    val mediaRouteSelector: MediaRouteSelector = remember {
        MediaRouteSelector.Builder()
            .addControlCategory(
                MediaControlIntent.CATEGORY_REMOTE_PLAYBACK
            )
            .build()
    }

    val mRouter: MediaRouter = remember {
        MediaRouter.getInstance(context)
    }

    // Route changes need no handling; the callback only keeps discovery running.
    val mediaRouterCallback: MediaRouter.Callback = object : MediaRouter.Callback() {
        override fun onRouteSelected(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            reason: Int
        ): Unit {
        }

        override fun onRouteUnselected(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            reason: Int
        ): Unit {
        }
    }

    // Because mRouter is remembered, the key never changes, so registration runs once when the
    // composable enters composition. onDispose removes the callback instance captured by that
    // first run.
    DisposableEffect(mRouter) {
        mRouter.addCallback(
            mediaRouteSelector,
            mediaRouterCallback,
            MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
        )
        // Returns the selected route, or selects the default route if the current one does not
        // match the selector.
        val route: MediaRouter.RouteInfo = mRouter!!.updateSelectedRoute(mediaRouteSelector)
        Log.d(javaClass.name, "route: $route")
        onDispose {
            mRouter.removeCallback(mediaRouterCallback)
        }
    }

    Box(
        modifier = Modifier
            .background(
                color = AwlBrandedTheme.awl_ui_core__toolbar_icon_color,
                shape = CircleShape
            )
            .width(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
            .height(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
            .constrainAs(constrainedAs) {
                // Linking both top and bottom to the parent centres the square icon vertically,
                // while the end edge keeps the given margin.
                end.linkTo(parent.end, margin = margin)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
    ) {
        // fillMaxSize makes the button cover the icon-sized Box, so its whole circular area is
        // clickable.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { theContext ->
                MediaRouteButton(theContext).apply {
                    // Keeps the button visible even when no routes have been discovered.
                    setAlwaysVisible(true)
                    // Gives the button its route selector from the Cast framework, which is
                    // separate from mediaRouteSelector above.
                    CastButtonFactory.setUpMediaRouteButton(
                        theContext,
                        this,
                    )

                }
            }
        )
    }
}
