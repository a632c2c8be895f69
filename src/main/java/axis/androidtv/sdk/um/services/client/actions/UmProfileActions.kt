/*
 * Creates a user profile through the user-management ProfileApi. createProfile copies its
 * arguments into a new ProfileCreationDto and sends it. It unwraps the response with
 * UmResponseTransformers and applies RxUtils.Singles schedulers. The token-refresh transformer
 * goes on last, so it wraps the whole chain.
 */
package axis.androidtv.sdk.um.services.client.actions

import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.um.services.client.api.ProfileApi
import axis.androidtv.sdk.um.services.client.model.profile.ProfileCreationDto
import axis.androidtv.sdk.um.services.client.model.profile.ProfileListingDto
import axis.androidtv.sdk.um.services.client.network.UmResponseTransformers
import axis.androidtv.sdk.um.services.client.network.UmRestClient
import axis.androidtv.sdk.um.services.client.network.UmServiceIdentifier
import io.reactivex.Single

class UmProfileActions internal constructor(
    restClient: UmRestClient,
    private val tokenRefreshModel: TokenRefreshModel
) {
    private val service = restClient.create(UmServiceIdentifier.PROFILE) as ProfileApi

    /**
     * The pin may be null and is copied as is, with no check.
     */
    fun createProfile(
        nickname: String,
        isMaster: Boolean,
        pin: String?,
        maturity: ProfileCreationDto.MaturityEnum
    ): Single<ProfileListingDto?> {
        // The DTO is filled through apply, so each field is set before the request is built.
        return service.create(
            ProfileCreationDto().apply {
                this.nickname = nickname
                this.isMaster = isMaster
                this.pin = pin
                this.maturity = maturity
            }
        )
            .compose(UmResponseTransformers.createSingleResponseTransformer())
            .compose(RxUtils.Singles.setSchedulers())
            .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))

    }
}
