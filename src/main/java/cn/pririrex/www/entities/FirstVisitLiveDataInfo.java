package cn.pririrex.www.entities;

/**
 * What a live room shows on the first visit: the room and its match.
 */
public class FirstVisitLiveDataInfo {

    private RoomEntity room;
    private LiveMatchInfo match;

    public RoomEntity getRoom() {
        return room;
    }

    public LiveMatchInfo getMatch() {
        return match;
    }

    public static class RoomEntity {

        private String title;
        private String status;

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }
    }
}
