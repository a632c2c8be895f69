/*
 * Names the kinds of stream a heartbeat listener can report: linear, live or on demand.
 */
package ca.zenvazo.jasper.telemetry.listeners

enum class JasperAdobeHeartbeatStreamType {
    LINEAR, LIVE, ON_DEMAND
}
