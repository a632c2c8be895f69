/*
 * Wraps an up-next cause as a Throwable, using the cause's message.
 */
package ca.zenvazo.jasper.player.provider.impl

class UpNextError(val upNextErrorCause: UpNextErrorCause) : Throwable(upNextErrorCause.message)
