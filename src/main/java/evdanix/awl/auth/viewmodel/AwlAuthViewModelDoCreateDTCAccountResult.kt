/*
 * Creates an account through the view model's repository, with the caller supplying only the
 * password.
 */
package evdanix.awl.auth.viewmodel

import evdanix.awl.core.util.ApiResponse

internal class AwlAuthViewModelDoCreateDTCAccountResult(
    private val viewModel: AwlAuthViewModel,
    private val password: String
) {
    suspend operator fun invoke(): ApiResponse<Unit> {
        // The email address and phone number are read from the view model when this is invoked,
        // not when it is constructed.
        return viewModel.repo.createDTCAccount(
            viewModel.repo.emailAddress,
            password,
            viewModel.userPhoneNumber.value
        )
    }
}
