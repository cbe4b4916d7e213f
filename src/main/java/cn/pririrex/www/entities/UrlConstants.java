package cn.pririrex.www.entities;

public class UrlConstants {

    public static String IMAGE_SERVER = ServerHosts.API + "/images/";

    /** Where the pay provider reports an order's payment. */
    public static String CALLBACK_URL = ServerHosts.API + "/api/pay/callback";
}
