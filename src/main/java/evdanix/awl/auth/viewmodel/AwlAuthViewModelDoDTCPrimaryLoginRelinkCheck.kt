/*
 * Exposes the same relinking-popup check as the BDU login variant, as a suspend callable that
 * returns its Boolean.
 */
package evdanix.awl.auth.viewmodel

internal class AwlAuthViewModelDoDTCPrimaryLoginRelinkCheck(
    private val viewModel: AwlAuthViewModel
) {
    suspend operator fun invoke(): Boolean {
        return viewModel.useCaseIsRelinkingScreenSupposedPopUp()
    }
}
