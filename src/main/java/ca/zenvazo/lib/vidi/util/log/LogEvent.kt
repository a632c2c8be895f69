/*
 * Sealed root of log event types, so targets can match on each subtype.
 */
package ca.zenvazo.lib.vidi.util.log

internal sealed class LogEvent
