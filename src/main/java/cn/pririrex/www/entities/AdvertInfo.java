package cn.pririrex.www.entities;

/**
 * The advert of one position; content is null when the position has none.
 */
public class AdvertInfo {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        private String image;
        /** The link the advert opens. */
        private String app;
        /** A circle advert shows as a post: its text and its poster's nickname, time and avatar. */
        private String text;
        private String nickname;
        private String postTime;
        private String avatar;

        public String getImage() {
            return image;
        }

        public String getApp() {
            return app;
        }

        public String getText() {
            return text;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPostTime() {
            return postTime;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
