/*
 * Links one live room to its server: it fetches message history pages over HTTP through ApiClient,
 * exchanges room events over a socket.io socket, and reports results to a LiveRoomDataListener.
 * connect() must run before any request or send method, because those emit on the socket that
 * connect() creates. disconnect() closes the socket and drops the listener. The two inner handler
 * classes decode pushed events and emit acknowledgements with Gson; a zero ok field goes to
 * onError and anything else to onPayload. Cookies set by socket responses are kept and sent back
 * on later transport requests.
 */
package cn.pririrex.www.functions.liveroom;

import android.support.annotation.NonNull;
import android.util.Log;

import api.ApiClient;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.ChatMessage;
import cn.pririrex.www.entities.ChatMessageList;
import cn.pririrex.www.entities.ChatMessagePage;
import cn.pririrex.www.entities.LiveMessage;
import cn.pririrex.www.entities.LiveMessageList;
import cn.pririrex.www.entities.LiveMessagePage;
import cn.pririrex.www.entities.ServerHosts;
import cn.pririrex.www.entities.SocketResponse;
import cn.pririrex.www.entities.liveroom.MatchDataEntity;
import cn.pririrex.www.manager.LiveRoomDataListener;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.utils.CookieUtils;
import cn.pririrex.www.utils.PreferenceUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LiveRoomSocketManager {
    /**
     * The event names also act as socket routes. The list events for chat and good chat repeat the
     * two path prefixes below, from which channelPathForType rebuilds list event names.
     */
    private static final String LIVE_MESSAGE_EVENT = "/live/message";
    private static final String CHAT_MESSAGE_EVENT = "/chat/message";
    private static final String GOOD_CHAT_MESSAGE_EVENT = "/good_chat/message";

    private static final String LIVE_MESSAGE_LIST_EVENT = "/live/message/list";
    private static final String CHAT_MESSAGE_LIST_EVENT = "/chat/message/list";
    private static final String GOOD_CHAT_MESSAGE_LIST_EVENT = "/good_chat/message/list";
    private static final String ENTER_ROOM_EVENT = "/room/enter";
    private static final String SCORE_INFO_EVENT = "/score/info";
    private static final String CHAT_MESSAGE_CREATE_EVENT = "/chat/message/create";
    private static final String ROOM_STATUS_EVENT = "/room/status";

    private static final String VOTE_ADD_EVENT = "/vote/add";
    private static final String LIVE_MESSAGE_REMOVE_EVENT = "/live/message/remove";
    private static final String CHAT_MESSAGE_REMOVE_EVENT = "/chat/message/remove";
    private static final String GOOD_CHAT_MESSAGE_REMOVE_EVENT = "/good_chat/message/remove";
    private static final String GOOD_CHAT_PATH_PREFIX = "/good_chat";
    private static final String CHAT_PATH_PREFIX = "/chat";

    private static final String ROOM_ADVERT_EVENT = "/room/advert";
    private static final String ROOM_ADVERT_REMOVE_EVENT = "/room/advert/remove";

    /**
     * Number of messages asked for by each socket list request, sent as the 'l' field.
     */
    private static final int PAGE_SIZE = 30;
    public static final String SOCKET_URL = ServerHosts.LIVE + "/live";


    private Socket socket;

    private Gson gson;

    /**
     * disconnect sets this to null; the HTTP callbacks skip their work when it is null.
     */
    LiveRoomDataListener listener;

    private String roomId;

    /**
     * Next HTTP page number for each stream, starting at 1.
     */
    private int chatPage = 1;
    private int liveMessagePage = 1;
    /**
     * Id of the last message in the latest chat-type list reply; the cursor for anchor paging in
     * requestMessagesPage.
     */
    private int lastMessageId;

    /**
     * Read only in connect, where it decides whether live-message events are subscribed.
     */
    boolean liveMessagesEnabled;

    /**
     * Cookies from the most recent Set-Cookie header seen on a socket transport, appended to the
     * Cookie header of each later transport request.
     */
    List<Cookie> cookies = new ArrayList<>();

    public LiveRoomSocketManager(LiveRoomDataListener listener, String roomId, boolean liveMessagesEnabled) {
        this.listener = listener;
        this.gson = new Gson();
        this.roomId = roomId;
        this.liveMessagesEnabled = liveMessagesEnabled;
    }

    /**
     * Requests page chatPage of the room's chat. A refresh restarts at page 1 and reports through
     * onChatMessagesRefreshed; otherwise results go to onMoreChatMessagesLoaded.
     */
    public void loadChatPage(final boolean refresh) {
        if (refresh)
            chatPage = 1;
        ApiClient.getInstance().getLiveRoomApi().getChatMessagePage(roomId, chatPage).enqueue(new ApiCallback<ChatMessagePage>() {
            @Override
            protected void onSuccess(Response<ChatMessagePage> response) {
                super.onSuccess(response);
                // A null body or item list throws inside this try and is reported as a data error,
                // not as a network error.
                try {
                    if (listener != null) {
                        if (refresh)
                            listener.onChatMessagesRefreshed(response.body().getItems());
                        else
                            listener.onMoreChatMessagesLoaded(response.body().getItems());
                        // The page advances only on a non-empty page. After 30 items from page 1
                        // the next call asks for page 2, while an empty page leaves the number
                        // unchanged so that page is asked for again.
                        if (response.body().getItems().size() > 0)
                            chatPage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null)
                        listener.onError("liveDataFromHttp", "数据有误，请稍后重试");
                }
            }

            // Transport failures, as opposed to bad data, are reported under the 'http' tag.
            @Override
            public void onFailure(Call<ChatMessagePage> call, Throwable t) {
                super.onFailure(call, t);
                if (listener != null)
                    listener.onError("http", "网络错误");
            }
        });
    }

    /**
     * Same paging scheme as loadChatPage, applied to live messages with their own page counter.
     */
    public void loadLiveMessagePage(final boolean refresh) {
        if (refresh)
            liveMessagePage = 1;
        ApiClient.getInstance().getLiveRoomApi().getLiveMessagePage(roomId, liveMessagePage).enqueue(new ApiCallback<LiveMessagePage>() {
            @Override
            protected void onSuccess(Response<LiveMessagePage> response) {
                super.onSuccess(response);
                try {
                    if (listener != null) {
                        if (refresh)
                            listener.onLiveMessagesRefreshed(response.body().getItems());
                        else
                            listener.onMoreLiveMessagesLoaded(response.body().getItems());
                        if (response.body().getItems().size() > 0)
                            liveMessagePage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null)
                        listener.onError("liveDataFromHttp", "数据有误，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<LiveMessagePage> call, Throwable t) {
                super.onFailure(call, t);
                if (listener != null)
                    listener.onError("http", "网络错误");
            }
        });
    }

    /**
     * Creates the socket, adds the header hooks and event handlers, and connects only at the end,
     * so the enter-room emit and every pushed event find their handlers already in place.
     */
    public void connect() {
        try {
            IO.Options options = new IO.Options();
            // WebSocket is tried first, with HTTP long-polling as the other allowed transport.
            options.transports = new String[]{"websocket", "polling"};
            this.socket = IO.socket(SOCKET_URL, options);
            // The manager emits 'transport' for each transport it creates, so the cookie hooks are
            // attached to each transport separately.
            this.socket.io().on("transport", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Transport transport = (Transport) args[0];
                    transport.on("requestHeaders", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            @SuppressWarnings("unchecked")
                            Map<String, List<String>> headers = (Map<String, List<String>>) args[0];
                            // The header is the app's stored cookie string plus each kept socket
                            // cookie. With a stored string 'a=1' and one kept cookie sid=x, it
                            // becomes 'a=1;sid=x'.
                            String cookieValue = CookieUtils.getCookie(MyApplication.appContext);
                            try {
                                for (Cookie cookie : cookies) {
                                    cookieValue += ";" + cookie.name() + "=" + cookie.value();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Replaces any Cookie header already set for this request with the
                            // single combined value.
                            headers.put("Cookie", Arrays.asList(cookieValue));
                        }
                    });
                    transport.on("responseHeaders", this::handleSetCookie);
                }

                // Parses each Set-Cookie value against SOCKET_URL, so a cookie without Domain or
                // Path takes them from that URL; values that fail to parse are skipped.
                final void handleSetCookie(Object... args) {
                    try {
                        Map<String, List<String>> headers = (Map<String, List<String>>) args[0];

                        if (headers != null && headers.size() > 0 && headers.get("Set-Cookie") != null) {
                            List<String> cookieHeader = headers.get("Set-Cookie");
                            List<Cookie> cookies = null;
                            for (int i = 0; i < cookieHeader.size(); i++) {
                                Cookie cookie = Cookie.parse(HttpUrl.parse(SOCKET_URL), cookieHeader.get(i));
                                if (cookie != null) {
                                    if (cookies == null)
                                        cookies = new ArrayList<>();
                                    cookies.add(cookie);
                                }
                            }
                            // The kept list is replaced rather than merged, so a cookie missing
                            // from this response's Set-Cookie header is no longer sent.
                            LiveRoomSocketManager.this.cookies.clear();
                            LiveRoomSocketManager.this.cookies.addAll(cookies);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // On each connect event the room id is sent as 'rid' under ENTER_ROOM_EVENT. A pushed
            // ENTER_ROOM_EVENT is handled below and passed to onRoomEntered.
            this.socket.on("connect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("rid", roomId);
                        // Checked because disconnect may have cleared the socket before this
                        // callback runs.
                        if (socket != null) {
                            socket.emit(ENTER_ROOM_EVENT, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }).on(CHAT_MESSAGE_EVENT, new LoggedSocketHandler<ChatMessageList>(CHAT_MESSAGE_EVENT) {

                @Override
                public Type getItemType() {
                    return new TypeToken<ChatMessageList>() {
                    }.getType();
                }

                @Override
                public void onPayload(ChatMessageList payload) {
                    listener.onChatMessageReceived(payload.getItem());
                }
            }).on(ENTER_ROOM_EVENT, new LoggedSocketHandler<RoomStatusEntity>(ENTER_ROOM_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<RoomStatusEntity>() {
                    }.getType();
                }

                @Override
                public void onPayload(RoomStatusEntity payload) {
                    listener.onRoomEntered(payload);
                }
            }).on(ROOM_STATUS_EVENT, new LoggedSocketHandler<StatusEntity>(ROOM_STATUS_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<StatusEntity>() {
                    }.getType();
                }

                @Override
                public void onPayload(StatusEntity payload) {
                    // A status push carries both the room status item and the score, which are
                    // forwarded in that order.
                    listener.onRoomStatusChanged(payload.getItem());
                    listener.onScoreChanged(payload.getScore());
                }
            })
                    .on("connect_error", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                        }
                    }).on(CHAT_MESSAGE_REMOVE_EVENT, new LoggedSocketHandler<SocketResponse>(CHAT_MESSAGE_REMOVE_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<SocketResponse>() {
                    }.getType();
                }

                @Override
                public void onPayload(SocketResponse payload) {
                    // The chat, good-chat and live-message remove events all end in the same
                    // argument-free onMessageRemoved, so the listener is not told which message
                    // went.
                    listener.onMessageRemoved();
                }
            }).on(GOOD_CHAT_MESSAGE_REMOVE_EVENT, new LoggedSocketHandler<SocketResponse>(GOOD_CHAT_MESSAGE_REMOVE_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<SocketResponse>() {
                    }.getType();
                }

                @Override
                public void onPayload(SocketResponse payload) {
                    listener.onMessageRemoved();
                }
            }).on(GOOD_CHAT_MESSAGE_EVENT, new LoggedSocketHandler<ChatMessageList>(GOOD_CHAT_MESSAGE_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<ChatMessageList>() {
                    }.getType();
                }

                @Override
                public void onPayload(ChatMessageList payload) {
                    listener.onGoodChatMessageReceived(payload.getItem());
                }
            }).on(ROOM_ADVERT_EVENT, new LoggedSocketHandler<MatchDataEntity>(ROOM_ADVERT_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<MatchDataEntity>() {
                    }.getType();
                }

                @Override
                public void onPayload(MatchDataEntity payload) {
                    listener.onAdvertReceived(payload);
                }
            }).on(ROOM_ADVERT_REMOVE_EVENT, new LoggedSocketHandler<SocketResponse>(ROOM_ADVERT_REMOVE_EVENT) {
                @Override
                public Type getItemType() {
                    return new TypeToken<SocketResponse>() {
                    }.getType();
                }

                @Override
                public void onPayload(SocketResponse payload) {
                    listener.onAdvertRemoved();
                }
            });


            // Live-message push and remove events are subscribed only when the constructor flag is
            // set; the other events are always subscribed.
            if (liveMessagesEnabled) {
                this.socket.on(LIVE_MESSAGE_EVENT, new LoggedSocketHandler<LiveMessage>(LIVE_MESSAGE_EVENT) {
                    @Override
                    public Type getItemType() {
                        return new TypeToken<LiveMessage>() {
                        }.getType();
                    }

                    @Override
                    public void onPayload(LiveMessage payload) {
                        listener.onLiveMessageReceived(payload);
                    }
                }).on(LIVE_MESSAGE_REMOVE_EVENT, new LoggedSocketHandler<SocketResponse>(LIVE_MESSAGE_REMOVE_EVENT) {
                    @Override
                    public Type getItemType() {
                        return new TypeToken<SocketResponse>() {
                        }.getType();
                    }

                    @Override
                    public void onPayload(SocketResponse payload) {
                        listener.onMessageRemoved();
                    }
                });
            }

            this.socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches up to PAGE_SIZE chat messages ending at id. The emit's acknowledgement passes the
     * list to onMoreChatMessagesLoaded as a further page.
     */
    public void requestChatMessages(int id) {
        JSONObject data = buildMessageQuery(id);

        socket.emit(CHAT_MESSAGE_LIST_EVENT, data, new SocketHandler<ChatMessageList>(CHAT_MESSAGE_LIST_EVENT) {
            @Override
            public Type getItemType() {
                return new TypeToken<ChatMessageList>() {
                }.getType();
            }

            @Override
            public void onPayload(ChatMessageList payload) {
                listener.onMoreChatMessagesLoaded(payload.getList());
            }
        });
    }


    /**
     * Live-message counterpart of requestChatMessages, which also drops messages that have a
     * stored preference string.
     */
    public void requestLiveMessages(int id) {
        JSONObject data = buildMessageQuery(id);
        this.socket.emit(LIVE_MESSAGE_LIST_EVENT, data, new SocketHandler<LiveMessageList>(LIVE_MESSAGE_LIST_EVENT) {

            @Override
            public Type getItemType() {
                return new TypeToken<LiveMessageList>() {
                }.getType();
            }

            @Override
            public void onPayload(LiveMessageList payload) {
                List<LiveMessage> voteMsg = new ArrayList<>();
                for (LiveMessage msg : payload.getList()) {
                    // A message is kept only when no preference string is stored under its vid
                    // key; a message with a stored value is left out of what the listener gets.
                    if (PreferenceUtils.getString(MyApplication.appContext, msg.getVid()) == null) {
                        voteMsg.add(msg);
                    }
                }
                listener.onMoreLiveMessagesLoaded(voteMsg);
            }
        });
    }

    /**
     * Query for a page bounded by id: the room id, start -1, end id, order 'desc' and PAGE_SIZE as
     * the limit. If a put throws, the partly filled object is still returned.
     */
    @NonNull
    private JSONObject buildMessageQuery(int id) {
        JSONObject data = new JSONObject();
        try {
            data.put("rid", this.roomId);
            data.put("s", -1);
            data.put("e", id);
            data.put("by", "desc");
            data.put("l", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The same query without start and end bounds, used for the first list of a selection type.
     */
    @NonNull
    private JSONObject buildBaseQuery() {
        JSONObject data = new JSONObject();
        try {
            data.put("rid", this.roomId);
            data.put("by", "desc");
            data.put("l", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Loads the first list for a selection type. TYPE_ESSENCE emits '/good_chat/message/list', and
     * TYPE_ALL or TYPE_ANCHOR emits '/chat/message/list'. The reply goes to onMessagesOfTypeLoaded
     * unfiltered, and its last id is recorded for anchor paging.
     */
    public void requestMessagesByType(int type) {
        JSONObject data = buildBaseQuery();
        String eventName = channelPathForType(type) + "/message/list";
        socket.emit(eventName, data, new SocketHandler<ChatMessageList>(eventName) {
            @Override
            public Type getItemType() {
                return new TypeToken<ChatMessageList>() {
                }.getType();
            }

            @Override
            public void onPayload(ChatMessageList payload) {
                listener.onMessagesOfTypeLoaded(payload.getList(), type);
                updateLastMessageId(payload);
            }
        });
    }

    /**
     * Keeps the previous value when the reply or its list is null or empty; otherwise takes the id
     * of the final entry as received.
     */
    private void updateLastMessageId(ChatMessageList payload) {
        if (payload != null && payload.getList() != null && payload.getList().size() > 0) {
            lastMessageId = payload.getList().get(payload.getList().size() - 1).getI();
        }
    }

    /**
     * Loads the next page for a type. Anchor paging ignores id and continues from lastMessageId,
     * because the listener gets only the anchor-flagged messages and may not hold the last raw
     * message fetched.
     */
    public void requestMessagesPage(int type, int id) {
        JSONObject data;
        if (type == LiveMessageSelectionView.TYPE_ANCHOR) {
            data = buildMessageQuery(lastMessageId);
        } else {
            data = buildMessageQuery(id);
        }
        String eventName = channelPathForType(type) + "/message/list";
        socket.emit(eventName, data, new SocketHandler<ChatMessageList>(eventName) {
            @Override
            public Type getItemType() {
                return new TypeToken<ChatMessageList>() {
                }.getType();
            }

            @Override
            public void onPayload(ChatMessageList payload) {
                updateLastMessageId(payload);
                List<ChatMessage> filteredList = new ArrayList<>();
                // Example: a 30-message page with 4 entries whose getF is true gives the listener
                // those 4, while lastMessageId already points at the 30th.
                if (type == LiveMessageSelectionView.TYPE_ANCHOR) {
                    for (ChatMessage msg : payload.getList()) {
                        if (msg.getF()) {
                            filteredList.add(msg);
                        }
                    }
                    listener.onMoreChatMessagesLoaded(filteredList);
                } else {
                    // Other types use the same vid preference filter as requestLiveMessages.
                    for (ChatMessage msg : payload.getList()) {
                        if (PreferenceUtils.getString(MyApplication.appContext, msg.getVid()) == null) {
                            filteredList.add(msg);
                        }
                    }
                    listener.onMoreChatMessagesLoaded(filteredList);
                }
            }
        });
    }

    /**
     * Only TYPE_ESSENCE maps to the good-chat prefix; TYPE_ALL, TYPE_ANCHOR and any other value
     * fall through to '/chat'.
     */
    public String channelPathForType(int type) {
        String prefix;
        switch (type) {
            case LiveMessageSelectionView.TYPE_ESSENCE:
                prefix = GOOD_CHAT_PATH_PREFIX;
                break;
            case LiveMessageSelectionView.TYPE_ALL:
                prefix = CHAT_PATH_PREFIX;
                break;
            default:
                prefix = CHAT_PATH_PREFIX;
                break;
        }
        return prefix;
    }

    /**
     * Both outcomes end in listener.onError. A zero ok value is reported under the vote event
     * name, and any other value under "vote".
     */
    public void sendVote(JSONObject data) {
        this.socket.emit(VOTE_ADD_EVENT, data, new SocketHandler<SocketResponse>(VOTE_ADD_EVENT) {
            @Override
            public Type getItemType() {
                return new TypeToken<SocketResponse>() {
                }.getType();
            }

            @Override
            public void onPayload(SocketResponse payload) {
                listener.onError("vote", payload.getM());
            }
        });
    }

    /**
     * Works like sendVote: a reply with zero ok goes to onError under CHAT_MESSAGE_CREATE_EVENT,
     * and any other reply goes under 'chat', each with the server's message text.
     */
    public void sendChatMessage(JSONObject data) {
        this.socket.emit(CHAT_MESSAGE_CREATE_EVENT, data, new SocketHandler<SocketResponse>(CHAT_MESSAGE_CREATE_EVENT) {
            @Override
            public Type getItemType() {
                return new TypeToken<SocketResponse>() {
                }.getType();
            }

            @Override
            public void onPayload(SocketResponse payload) {
                listener.onError("chat", payload.getM());
            }
        });
    }


    /**
     * Also works if connect never ran, since the socket is then null. HTTP callbacks still in
     * flight afterwards find a null listener and drop their results.
     */
    public void disconnect() {
        try {
            if (this.socket != null) {
                this.socket.disconnect();
            }
            this.listener = null;
            this.socket = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acknowledgement callback for emits. It decodes the string form of the first argument with
     * Gson into getItemType, sends a zero ok to onError under the event name, and passes anything
     * else to onPayload. Any exception, such as a missing argument or malformed JSON, is printed
     * and the reply is dropped.
     */
    abstract class SocketHandler<T extends SocketResponse> implements Ack {
        private String eventName;

        public SocketHandler(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Needed because T is erased at runtime, so each subclass names its concrete type through
         * a TypeToken.
         */
        public abstract Type getItemType();

        public abstract void onPayload(T payload);

        @Override
        public void call(Object... args) {
            try {
                T payload = gson.fromJson(args[0].toString(), getItemType());
                if (payload.getOk() == 0) {
                    listener.onError(eventName, payload.getM());
                } else {
                    onPayload(payload);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same decoding and ok routing as SocketHandler, but for server-pushed events, and
     * first logs each raw payload at debug level under 'socket : ' plus the event name.
     */
    abstract class LoggedSocketHandler<T extends SocketResponse> implements Emitter.Listener {
        private String eventName;

        public LoggedSocketHandler(String eventName) {
            this.eventName = eventName;
        }

        public abstract Type getItemType();

        public abstract void onPayload(T payload);

        @Override
        public void call(Object... args) {
            try {
                Log.d("socket : " + eventName, args[0].toString());
                T payload = gson.fromJson(args[0].toString(), getItemType());
                if (payload.getOk() == 0) {
                    listener.onError(eventName, payload.getM());
                } else {
                    onPayload(payload);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
