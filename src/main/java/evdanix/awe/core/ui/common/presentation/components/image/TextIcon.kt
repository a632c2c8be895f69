/*
 * Shows a drawable resource as a tinted Material icon whose layout takes zero size when height is
 * unbounded and otherwise keeps the icon's own measured size.
 */
package evdanix.awe.core.ui.common.presentation.components.image

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints

@Composable
fun TextIcon(@DrawableRes resId: Int, tint: Color, contentDescription: String? = null) {
  val painter = painterResource(id = resId)
  Icon(
      painter = painter,
      contentDescription = contentDescription,
      // Takes no space when the available height is unbounded.
      modifier = Modifier.layout { measurable, constraints ->
        if (constraints.maxHeight == Constraints.Infinity) {
          // Places nothing, so the icon is not drawn in this case.
          layout(width = 0, height = 0) {}
        } else {
          // The incoming constraints are passed on unchanged, so the icon's size stays within
          // them.
          val placeable = measurable.measure(constraints)
          layout(width = placeable.width, height = placeable.height) { placeable.place(x = 0, y = 0) }
        }
      },
      tint = tint)
}
