package ca.zenvazo.jasper.common.cast.utils

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.mirego.trikot.streams.reactive.just
import org.reactivestreams.Publisher

/**
 * A listener for the cast session.
 */
interface SessionListener {
    /**
     * Wraps a `cast` session based on its availability.
     *
     * @param withActiveSession A callback that takes a valid cast session as a parameter.
     * @param withInactiveSession A callback to execute when the session is not valid.
     *
     * @return A publisher that wraps a `cast` session.
     */
    fun <T> wrapCastSession(
        withActiveSession: (CastSession) -> Publisher<T>,
        withInactiveSession: () -> Publisher<T>
    ): Publisher<T>

    /**
     * Wraps a `remote media client` based on session availability.
     *
     * @param withActiveSession A callback that takes a valid remote media client as a parameter.
     * @param withInactiveSession A callback to execute when the session is not valid.
     *
     * @return A publisher that wraps a `remote media client`.
     */
    fun <T> wrapRemoteMediaClient(
        withActiveSession: (RemoteMediaClient) -> Publisher<T>,
        withInactiveSession: () -> Publisher<T>
    ): Publisher<T>
}

/**
 * Wraps a `cast` session; with no valid session the publisher gives [defaultObject].
 */
fun <T> SessionListener.wrapCastSession(
    wrap: (CastSession) -> Publisher<T>,
    defaultObject: T
): Publisher<T> = wrapCastSession(withActiveSession = wrap, withInactiveSession = { just(defaultObject) })

/**
 * Wraps a `remote media client`; with no valid session the publisher gives [defaultObject].
 */
fun <T> SessionListener.wrapRemoteMediaClient(
    wrap: (RemoteMediaClient) -> Publisher<T>,
    defaultObject: T
): Publisher<T> = wrapRemoteMediaClient(withActiveSession = wrap, withInactiveSession = { just(defaultObject) })
