/*
 * Runs the BDU login on the view model's repository as a suspend callable and returns its
 * ApiResponse unchanged.
 */
package evdanix.awl.auth.viewmodel

import bond.BDULoginResponse
import evdanix.awl.core.util.ApiResponse

internal class AwlAuthViewModelDoBduLoginResponse(
    private val viewModel: AwlAuthViewModel
) {
    suspend operator fun invoke(): ApiResponse<BDULoginResponse> {
        return viewModel.repo.doBduLogin()
    }
}
