package ca.zenvazo.jasper.common.cast.utils

import android.content.Context

import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.switchMap
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import org.reactivestreams.Publisher

/**
 * The [SessionListener] of the Google Cast SDK: follows the session manager of the application's
 * cast context and switches each wrapped stream to the current connected session (or its remote
 * media client), or to the inactive fallback while there is none.
 */
class AndroidSessionListener(private val context: Context) : SessionListener {
    override fun <T> wrapCastSession(
        withActiveSession: (CastSession) -> Publisher<T>,
        withInactiveSession: () -> Publisher<T>
    ): Publisher<T> = currentSession().switchMap { session ->
        session.value?.let(withActiveSession) ?: withInactiveSession()
    }

    override fun <T> wrapRemoteMediaClient(
        withActiveSession: (RemoteMediaClient) -> Publisher<T>,
        withInactiveSession: () -> Publisher<T>
    ): Publisher<T> = currentSession().switchMap { session ->
        session.value?.remoteMediaClient?.let(withActiveSession) ?: withInactiveSession()
    }

    /**
     * The connected session, or an empty optional; each subscriber registers its own session
     * manager listener, removed when its subscription is cancelled.
     */
    private fun currentSession(): Publisher<JasperOptional<CastSession>> = ColdPublisher { cancellableManager ->
        val session = Publishers.behaviorSubject<JasperOptional<CastSession>>()
        val listener = CurrentSessionListener { session.value = JasperOptional(it) }

        UIThreadDispatchQueue().dispatch {
            val sessionManager = context.getCastContext()?.sessionManager
            sessionManager?.addSessionManagerListener(listener, CastSession::class.java)
            session.value = JasperOptional(sessionManager?.currentCastSession?.takeIf { it.isConnected })
        }
        cancellableManager.add {
            UIThreadDispatchQueue().dispatch {
                context.getCastContext()?.sessionManager?.removeSessionManagerListener(listener, CastSession::class.java)
            }
        }

        session.distinctUntilChanged()
    }

    /**
     * Hands on the session once it is started or resumed, and null once it ends, is suspended or
     * fails to start or resume.
     */
    private class CurrentSessionListener(private val onSession: (CastSession?) -> Unit) : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) = onSession(session)
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = onSession(session)
        override fun onSessionEnded(session: CastSession, error: Int) = onSession(null)
        override fun onSessionSuspended(session: CastSession, reason: Int) = onSession(null)
        override fun onSessionStartFailed(session: CastSession, error: Int) = onSession(null)
        override fun onSessionResumeFailed(session: CastSession, error: Int) = onSession(null)
        override fun onSessionStarting(session: CastSession) {}
        override fun onSessionEnding(session: CastSession) {}
        override fun onSessionResuming(session: CastSession, sessionId: String) {}
    }
}
