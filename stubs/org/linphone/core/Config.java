// Stand-in for the SIP SDK's Config (not served by any registry): section/key settings kept in memory.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

public class Config {
    /**
     * Values live only in this map; the SDK's Config reads and writes a configuration file.
     */
    private final Map<String, String> values = new HashMap<>();

    Config() {
    }

    public String getString(String section, String key, String defaultValue) {
        String v = values.get(section + "/" + key);
        return v == null ? defaultValue : v;
    }

    public void setString(String section, String key, String value) {
        if (value == null) values.remove(section + "/" + key);
        else values.put(section + "/" + key, value);
    }

    public int getInt(String section, String key, int defaultValue) {
        try {
            return Integer.parseInt(getString(section, key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, Integer.toString(value));
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        String v = getString(section, key, null);
        return v == null ? defaultValue : v.equals("1");
    }

    public void setBool(String section, String key, boolean value) {
        setString(section, key, value ? "1" : "0");
    }
}
