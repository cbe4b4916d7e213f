package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.SocketResponse;

/**
 * A room status push: the room (item) and the match score.
 */
public class StatusEntity extends SocketResponse {

    private FirstVisitLiveDataInfo.RoomEntity item;
    private LiveMatchInfo score;

    public FirstVisitLiveDataInfo.RoomEntity getItem() {
        return item;
    }

    public LiveMatchInfo getScore() {
        return score;
    }
}
