package cn.pririrex.www.entities;

/**
 * The users one follows or who follow one.
 */
public class FocusFansInfo {

    /**
     * One of them; unfoucus is true while the viewer does not follow them.
     */
    public static class UserInfo {

        private String nickname;
        private String avatar;
        private boolean unfoucus;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isUnfoucus() {
            return unfoucus;
        }
    }
}
