/*
 * Ten composable text styles, one per named type level; each builds a fresh TextStyle with no
 * properties set, so every level renders identically.
 */
package evdanix.awl.ui.core.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * An empty TextStyle leaves any style it is merged into unchanged.
 */
@Composable
fun AwlTextStyleLargeTitle() = TextStyle()

@Composable
fun AwlTextStyleTitle1() = TextStyle()

@Composable
fun AwlTextStyleTitle2() = TextStyle()

@Composable
fun AwlTextStyleTitle3() = TextStyle()

@Composable
fun AwlTextStyleHeadline() = TextStyle()

@Composable
fun AwlTextStyleSubheadline() = TextStyle()

@Composable
fun AwlTextStyleCallout() = TextStyle()

@Composable
fun AwlTextStyleBody() = TextStyle()

@Composable
fun AwlTextStyleCaption1() = TextStyle()

@Composable
fun AwlTextStyleCaption2() = TextStyle()
