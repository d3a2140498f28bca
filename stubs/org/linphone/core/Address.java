// Stand-in for the SIP SDK's Address (not served by any registry): a parsed SIP URI with an optional
// display name, e.g. "Ann" <sip:ann@example.org:5060;transport=tcp>.
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Address {
    public enum Family {
        Inet, Inet6, Unspec
    }

    private String scheme = "sip";
    private String displayName;
    private String username;
    private String domain;
    private int port;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    private Address() {
    }

    /** Parses [display name] <sip:[user@]host[:port][;params]> or a bare URI; null when invalid. */
    static Address parse(String text) {
        if (text == null) return null;
        String s = text.trim();
        Address a = new Address();
        int lt = s.indexOf('<');
        if (lt >= 0) {
            int gt = s.indexOf('>', lt);
            if (gt < 0) return null;
            String name = s.substring(0, lt).trim();
            if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1);
            }
            if (!name.isEmpty()) a.displayName = name;
            s = s.substring(lt + 1, gt).trim();
        }
        int colon = s.indexOf(':');
        if (colon < 0) return null;
        String scheme = s.substring(0, colon).toLowerCase(Locale.ROOT);
        if (!scheme.equals("sip") && !scheme.equals("sips")) return null;
        a.scheme = scheme;
        String rest = s.substring(colon + 1);
        int question = rest.indexOf('?');
        // URI headers after '?' are dropped here, whereas the SDK's Address keeps them and returns
        // them by header name.
        if (question >= 0) rest = rest.substring(0, question);
        String[] parts = rest.split(";");
        String userHost = parts[0];
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].isEmpty()) continue;
            int eq = parts[i].indexOf('=');
            if (eq < 0) a.params.put(parts[i], null);
            else a.params.put(parts[i].substring(0, eq).toLowerCase(Locale.ROOT), parts[i].substring(eq + 1));
        }
        String hostPort = userHost;
        int at = userHost.lastIndexOf('@');
        if (at >= 0) {
            String user = userHost.substring(0, at);
            int pass = user.indexOf(':');
            // A password in the user part is dropped here, whereas the SDK's Address keeps it
            // apart from the username.
            if (pass >= 0) user = user.substring(0, pass);
            a.username = user.isEmpty() ? null : user;
            hostPort = userHost.substring(at + 1);
        }
        String host = hostPort;
        String portText = null;
        if (hostPort.startsWith("[")) {
            int close = hostPort.indexOf(']');
            if (close < 0) return null;
            host = hostPort.substring(0, close + 1);
            if (hostPort.length() > close + 1) {
                if (hostPort.charAt(close + 1) != ':') return null;
                portText = hostPort.substring(close + 2);
            }
        } else {
            int c = hostPort.indexOf(':');
            if (c >= 0) {
                host = hostPort.substring(0, c);
                portText = hostPort.substring(c + 1);
            }
        }
        if (host.isEmpty() || host.contains(" ")) return null;
        a.domain = host;
        if (portText != null) {
            try {
                a.port = Integer.parseInt(portText);
            } catch (NumberFormatException e) {
                return null;
            }
            if (a.port < 0 || a.port > 65535) return null;
        }
        String transport = a.params.get("transport");
        if (transport != null && transportOf(transport) == null) return null;
        return a;
    }

    private static TransportType transportOf(String value) {
        for (TransportType t : TransportType.values()) {
            if (t.name().equalsIgnoreCase(value)) return t;
        }
        return null;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username == null || username.isEmpty() ? null : username;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /** 0 when the URI names no port. */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /** Udp when the URI has no transport parameter. */
    public TransportType getTransport() {
        String value = params.get("transport");
        TransportType t = value == null ? null : transportOf(value);
        return t == null ? TransportType.Udp : t;
    }

    public void setTransport(TransportType transport) {
        params.put("transport", transport.name().toLowerCase(Locale.ROOT));
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName == null || displayName.isEmpty() ? null : displayName;
    }

    /** Drops the URI parameters (transport included). */
    public void clean() {
        params.clear();
    }

    public Address clone() {
        Address a = new Address();
        a.scheme = scheme;
        a.displayName = displayName;
        a.username = username;
        a.domain = domain;
        a.port = port;
        a.params.putAll(params);
        return a;
    }

    /** Same user, domain and port, whatever the display name and parameters. */
    public boolean weakEqual(Address other) {
        if (other == null) return false;
        boolean sameUser = username == null ? other.username == null : username.equals(other.username);
        boolean sameDomain = domain == null ? other.domain == null : domain.equalsIgnoreCase(other.domain);
        return sameUser && sameDomain && port == other.port;
    }

    public String asStringUriOnly() {
        StringBuilder b = new StringBuilder(scheme).append(':');
        if (username != null) b.append(username).append('@');
        b.append(domain);
        if (port > 0) b.append(':').append(port);
        for (Map.Entry<String, String> p : params.entrySet()) {
            b.append(';').append(p.getKey());
            if (p.getValue() != null) b.append('=').append(p.getValue());
        }
        return b.toString();
    }

    public String asString() {
        if (displayName == null) return asStringUriOnly();
        return "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    @Override
    public String toString() {
        return asString();
    }
}
