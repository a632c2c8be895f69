package evdanix.awl.ui.widget.image

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlin.math.roundToInt

//
//  Main Composable to widget renders image from url.
//
class RemoteImageView {
    companion object {

        /**
         * Width over height, for use as aspectRatio.
         */
        const val aspectRatio_16_9 = 16f / 9f

        /**
         * Main Composable Function Responsible to render image.
         *
         * <p>
         * This widget downloads image from ImageUrl and renders.
         * </p>
         *
         * @param maxHeight height of image view in dp to be rendered.
         * @param modifier modifier for the image view.
         * @param aspectRatio height and width ratio of image.
         * @param imageURL url from where image has to download.
         * @param context activity context.
         * @param contentDescription content description for image.
         */
        @Composable
        fun SizeImage(
            maxHeight: Dp,
            modifier: Modifier = Modifier,
            aspectRatio: Float,
            imageURL: String,
            contentDescription: String = "This is used by accessibility",
            context: Context,
        ) {

            // Width is derived from height, e.g. maxHeight 90.dp with aspectRatio 16f / 9f gives
            // width 160.dp.
            val width = maxHeight * aspectRatio
            // The query parameters are built from the same width and height values the view is
            // laid out with.
            val imageUrlWithSize =
                "$imageURL?width=${width.value.roundToInt()}&height=${maxHeight.value.roundToInt()}"
            // Width and height already agree with aspectRatio, so the aspectRatio modifier does
            // not change the laid-out size.
            AsyncImage(
                modifier = modifier
                    .width(width)
                    .height(maxHeight)
                    .aspectRatio(aspectRatio),
                model = ImageRequest.Builder(context)
                    .data(imageUrlWithSize)
                    .build(),
                contentDescription = contentDescription
            )
        }
    }

}
