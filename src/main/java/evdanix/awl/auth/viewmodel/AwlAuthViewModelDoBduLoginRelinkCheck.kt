/*
 * Exposes the view model's relinking-popup check as a suspend callable that returns its Boolean
 * unchanged.
 */
package evdanix.awl.auth.viewmodel

internal class AwlAuthViewModelDoBduLoginRelinkCheck(
    private val viewModel: AwlAuthViewModel
) {
    suspend operator fun invoke(): Boolean {
        return viewModel.useCaseIsRelinkingScreenSupposedPopUp()
    }
}
