// Stand-in for the Appboy (legacy Braze) SDK's AppboyProperties: the properties of one custom event.
package com.appboy.models.outgoing;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppboyProperties {
    private final Map<String, String> properties = new LinkedHashMap<>();

    public AppboyProperties addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public int size() {
        return properties.size();
    }
}
