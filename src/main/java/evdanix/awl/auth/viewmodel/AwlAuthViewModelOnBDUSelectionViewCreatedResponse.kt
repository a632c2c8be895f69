/*
 * Fetches provider info for a brand name from the view model's BDU repository, as a suspend
 * callable that returns the ApiResponse.
 */
package evdanix.awl.auth.viewmodel

import bond.BduProviderInfo
import evdanix.awl.core.util.ApiResponse

internal class AwlAuthViewModelOnBDUSelectionViewCreatedResponse(
    private val viewModel: AwlAuthViewModel,
    private val brandName: String
) {
    suspend operator fun invoke(): ApiResponse<BduProviderInfo> {
        return viewModel.bduRepo.getBduListBy(brandName)
    }
}
