/*
 * Performs the primary login through the view model's repository, using an email address and a
 * password that are both given by the caller.
 */
package evdanix.awl.auth.viewmodel

import bond.UserLoginInfo
import evdanix.awl.core.util.ApiResponse

internal class AwlAuthViewModelDoDTCPrimaryLoginResponse(
    private val viewModel: AwlAuthViewModel,
    private val emailAddress: String,
    private val password: String
) {
    suspend operator fun invoke(): ApiResponse<UserLoginInfo> {
        return viewModel.repo.doDTCPrimaryLogin(emailAddress, password)
    }
}
