// Stand-in for Adobe Media Heartbeat's MediaHeartbeatConfig: the tracking settings (the stand-in sends nothing, so none is read).
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
    public String trackingServer;
    public String playerName;
    public String channel;
    public String appVersion;
    public String ovp;
    public Boolean debugLogging;
    public Boolean ssl;
}
