/*
 * Throwable whose message is copied from the wrapped cause's fixed text.
 */
package ca.zenvazo.jasper.player

class UpNextError(val upNextErrorCause: UpNextErrorCause) : Throwable(upNextErrorCause.message)
