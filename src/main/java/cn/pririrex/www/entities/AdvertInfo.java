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

        public String getImage() {
            return image;
        }

        public String getApp() {
            return app;
        }
    }
}
