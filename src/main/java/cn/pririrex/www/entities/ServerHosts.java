package cn.pririrex.www.entities;

import java.net.URI;

/**
 * The server the app talks to: the system property server.url, this machine by default. The
 * socket.io live server (LIVE) is on the same host, its port + 1000.
 */
public class ServerHosts {

    public static String API = System.getProperty("server.url", "http://127.0.0.1:18360");

    public static String LIVE = liveUrl(URI.create(API));

    private static String liveUrl(URI uri) {
        return uri.getScheme() + "://" + uri.getHost() + ":" + ((uri.getPort() == -1 ? 80 : uri.getPort()) + 1000);
    }
}
