package cn.pririrex.www.entities;

public class UrlConstants {

    public static String IMAGE_SERVER = ServerHosts.API + "/images/";
}
