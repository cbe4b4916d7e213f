package cn.pririrex.www.entities.liveroom;

import cn.pririrex.www.entities.SocketResponse;

/**
 * The advert pushed to a live room: its image and the link it opens.
 */
public class MatchDataEntity extends SocketResponse {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
