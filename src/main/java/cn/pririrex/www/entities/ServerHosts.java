package cn.pririrex.www.entities;

/**
 * The server the app talks to: the system property server.url, this machine by default.
 */
public class ServerHosts {

    public static String API = System.getProperty("server.url", "http://127.0.0.1:18360");
}
