/*
 * Performs the primary login again, taking the email address stored on the repository and only the
 * password from the caller.
 */
package evdanix.awl.auth.viewmodel

import bond.UserLoginInfo
import evdanix.awl.core.util.ApiResponse

internal class AwlAuthViewModelDoDTCPrimaryLoginSecondResponse(
    private val viewModel: AwlAuthViewModel,
    private val password: String
) {
    suspend operator fun invoke(): ApiResponse<UserLoginInfo> {
        return viewModel.repo.doDTCPrimaryLogin(viewModel.repo.emailAddress, password)
    }
}
