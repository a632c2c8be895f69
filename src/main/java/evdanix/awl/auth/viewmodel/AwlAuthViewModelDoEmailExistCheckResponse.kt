/*
 * Asks the view model's repository whether the given email address exists, and returns the
 * ApiResponse that carries its EmailStatus.
 */
package evdanix.awl.auth.viewmodel

import bond.EmailStatus
import evdanix.awl.core.util.ApiResponse

internal class AwlAuthViewModelDoEmailExistCheckResponse(
    private val viewModel: AwlAuthViewModel,
    private val emailAddress: String
) {
    suspend operator fun invoke(): ApiResponse<EmailStatus> {
        return viewModel.repo.doEmailExistsCheck(emailAddress)
    }
}
