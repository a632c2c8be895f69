/*
 * Holds one trick-play cue: a time span in whole seconds and its URL.
 */
package ca.zenvazo.jasper.webvtt

data class JasperTrickPlayCue(
    val startTimeInSeconds: Long,
    val endTimeInSeconds: Long,
    val url: String
)
