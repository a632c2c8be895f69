// Stand-in for Adobe Media Heartbeat's MediaObject: values describing media, an ad, a chapter or QoS.
package com.adobe.primetime.va.simple;

import java.util.HashMap;
import java.util.Map;

public class MediaObject {
    private final Map<String, Object> values = new HashMap<>();

    MediaObject() {
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
