/*
 * Lays out a list of items as rows with a fixed number of columns inside a Column, calling
 * itemComposable once per item with a weighted modifier so every cell in a row gets the same
 * width. Cells in a row are separated by spacing. Rows are separated by a medium theme spacer, and
 * one more spacer follows the last row only when showSpacer is true.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import kotlin.math.ceil

@Suppress("MagicNumber")
@Composable
fun <T> VerticalGrid(
    columns: Int,
    spacing: Dp,
    modifier: Modifier = Modifier,
    showSpacer: Boolean = true,
    gridItems: List<T>,
    itemComposable: @Composable (modifier: Modifier, index: Int, item: T) -> Unit
) {
    // The row count rounds up, so 7 items in 3 columns give ceil(2.33) = 3 rows, and the last row
    // holds one item. An empty list gives zero rows, so nothing is drawn, not even the trailing
    // spacer.
    val rowNumber = if (gridItems.isEmpty()) 0 else ceil(gridItems.size / columns.toDouble()).toInt()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (rowIndex in 0 until rowNumber) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                for (columnIndex in 0 until columns) {
                    // Items are placed row by row, so with 3 columns, row 2 and column 1 map to
                    // item 7.
                    val index = rowIndex * columns + columnIndex
                    if (index < gridItems.size) {
                        val item = gridItems[index]
                        itemComposable(
                            Modifier
                                .weight(1f)
                                .wrapContentHeight(),
                            index,
                            item
                        )
                    } else {
                        // An empty weighted Box fills each unused slot in the last row, so the
                        // remaining items keep the same width as in full rows instead of
                        // stretching.
                        Box(
                            Modifier
                                .weight(1f)
                                .fillMaxWidth()
                        )
                    }
                }
            }
            // A spacer always goes between rows, but the one after the final row depends on
            // showSpacer.
            if (rowIndex == rowNumber - 1) {
                if (showSpacer) {
                    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
                }
            } else {
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
            }
        }
    }
}
