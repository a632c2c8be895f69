/*
 * Declares a parameterless source of channel streams, delivered as a Single.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import capi.identity.repositories.net.model.ChannelStreams

import io.reactivex.Single

interface GetStreamsUseCase {

    operator fun invoke(): Single<List<ChannelStreams>>
}
