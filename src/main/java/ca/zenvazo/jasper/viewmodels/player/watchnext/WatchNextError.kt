/*
 * Wraps a WatchNextErrorCause as a throwable that carries that cause's message.
 */
package ca.zenvazo.jasper.viewmodels.player.watchnext

class WatchNextError(watchNextErrorCause: WatchNextErrorCause) : Throwable(watchNextErrorCause.message)
