/*
 * Callback contract for live-room events. It covers chat and live message list loads and paging,
 * single incoming messages, room entry and status, score, adverts, removals and errors.
 * Implementations must move any UI work to the main thread themselves.
 */
package cn.pririrex.www.manager;

import cn.pririrex.www.entities.ChatMessage;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveMessage;
import cn.pririrex.www.entities.liveroom.MatchDataEntity;
import cn.pririrex.www.functions.liveroom.RoomStatusEntity;

import java.util.List;

/**
 * What LiveRoomSocketManager reports. Socket callbacks come off the main thread.
 */
public interface LiveRoomDataListener {

    void onChatMessagesRefreshed(List<ChatMessage> messages);

    void onMoreChatMessagesLoaded(List<ChatMessage> messages);

    void onLiveMessagesRefreshed(List<LiveMessage> messages);

    void onMoreLiveMessagesLoaded(List<LiveMessage> messages);

    /**
     * Both arguments are plain strings, and the interface fixes no set of error types.
     */
    void onError(String type, String message);

    void onChatMessageReceived(ChatMessage message);

    void onGoodChatMessageReceived(ChatMessage message);

    void onRoomEntered(RoomStatusEntity entity);

    /**
     * Takes the same RoomEntity type that StatusEntity carries as its item.
     */
    void onRoomStatusChanged(FirstVisitLiveDataInfo.RoomEntity room);

    /**
     * Takes the same LiveMatchInfo type that StatusEntity carries as its score.
     */
    void onScoreChanged(LiveMatchInfo score);

    void onMessageRemoved();

    void onAdvertReceived(MatchDataEntity advert);

    void onAdvertRemoved();

    void onLiveMessageReceived(LiveMessage message);

    /**
     * The type here is an int, unlike the String type passed to onError.
     */
    void onMessagesOfTypeLoaded(List<ChatMessage> messages, int type);
}
