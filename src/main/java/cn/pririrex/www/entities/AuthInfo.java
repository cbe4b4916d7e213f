package cn.pririrex.www.entities;

/**
 * A user's sign-in accounts.
 */
public class AuthInfo {

    /**
     * The names of the third-party accounts bound to the user; null when not bound.
     */
    public static class ThirdPartyInfo {

        private String weixinName;
        private String qqName;
        private String weiboName;

        public String getWeixinName() {
            return weixinName;
        }

        public String getQqName() {
            return qqName;
        }

        public String getWeiboName() {
            return weiboName;
        }
    }
}
