/*
 * Part of the stand-in for the app's backend servers (which cannot be had here).
 * The live rooms: their HTTP pages (GET /api/live/chat, /messages, /room, /groups) and the
 * socket.io live server (netty-socketio, namespace /live) on the loopback host of server.url,
 * its port + 1000 (ServerHosts.LIVE). Rooms come from data/liveroom.json ("<BASE>" there is
 * server.url); sent chat messages, removals and votes are kept in memory. Every HTTP response of
 * the live server sets the cookie live_sid, and the Cookie header of every request it gets is
 * recorded.
 */
package com.app.vipc.server;

import cn.pririrex.www.entities.ServerHosts;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.netty.channel.Channel;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class LiveRoom {

    /** Messages per HTTP page. */
    private static final int PAGE_SIZE = 5;

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, Map<String, Object>> rooms;
    private final List<String> cookies = new CopyOnWriteArrayList<String>();
    private final List<Map<?, ?>> votes = new CopyOnWriteArrayList<Map<?, ?>>();
    private final List<String> listQueries = new CopyOnWriteArrayList<String>();
    private final Set<Channel> channels = ConcurrentHashMap.newKeySet();
    private final AtomicInteger sessions = new AtomicInteger();
    private SocketIONamespace live;

    LiveRoom(File data) {
        try {
            String text = new String(Files.readAllBytes(new File(data, "liveroom.json").toPath()), StandardCharsets.UTF_8);
            rooms = json.readValue(text.replace("<BASE>", StandInServer.baseUrl()),
                    new TypeReference<Map<String, Map<String, Object>>>() { });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the socket.io server at the app's ServerHosts.LIVE (the host of server.url, its port + 1000). */
    void listen() {
        URI uri = URI.create(ServerHosts.LIVE);
        Configuration config = new Configuration();
        config.setHostname(uri.getHost());
        config.setPort(uri.getPort());
        // a run right after another finds the port's closed connections still waiting
        config.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(config);
        server.setPipelineFactory(new CookieChannels());
        live = server.addNamespace("/live");
        live.addEventListener("/room/enter", Map.class, (client, data, ack) -> enter(client, data));
        live.addEventListener("/chat/message/list", Map.class, (client, data, ack) -> ack.sendAckData(list(data, "chat")));
        live.addEventListener("/good_chat/message/list", Map.class, (client, data, ack) -> ack.sendAckData(list(data, "good_chat")));
        live.addEventListener("/live/message/list", Map.class, (client, data, ack) -> ack.sendAckData(list(data, "live")));
        live.addEventListener("/chat/message/create", Map.class, (client, data, ack) -> create(data, ack));
        live.addEventListener("/vote/add", Map.class, (client, data, ack) -> vote(data, ack));
        server.start();
    }

    /** The Cookie header of every request to the live server (null when none was sent). */
    public List<String> cookies() {
        return cookies;
    }

    /** Every vote received, as sent (rid, vid, option). */
    public List<Map<?, ?>> votes() {
        return votes;
    }

    /** Every message list asked for, as "chat e=4" ("good_chat", "live"; e null when absent). */
    public List<String> listQueries() {
        return listQueries;
    }

    /** Pushes the room's advert to the room. */
    public void pushAdvert(String rid) {
        Map<String, Object> advert = okM(1, "");
        advert.putAll(map(rooms.get(rid).get("advert")));
        live.getRoomOperations(rid).sendEvent("/room/advert", advert);
    }

    public void removeAdvert(String rid) {
        live.getRoomOperations(rid).sendEvent("/room/advert/remove", okM(1, ""));
    }

    /** Removes the chat message with id i and tells the room. */
    public void removeChat(String rid, int i) {
        synchronized (this) {
            messages(rooms.get(rid), "chat").removeIf(message -> i == (Integer) message.get("i"));
        }
        live.getRoomOperations(rid).sendEvent("/chat/message/remove", okM(1, ""));
    }

    /** Closes every connection, as a network drop would; clients reconnect. */
    public void dropConnections() {
        for (Channel channel : channels) {
            channel.close();
        }
    }

    /** GET /api/live/...?rid=: chat and live message pages (page from 1, newest first), the room, its groups. */
    void http(Call call) throws IOException {
        Map<String, Object> room = rooms.get(call.query("rid"));
        Object body;
        if (room == null) {
            call.okM(404, 0, "no room " + call.query("rid"));
            return;
        } else if (call.path().equals("/api/live/chat")) {
            body = page(room, "chat", Integer.parseInt(call.query("page")));
        } else if (call.path().equals("/api/live/messages")) {
            body = page(room, "live", Integer.parseInt(call.query("page")));
        } else if (call.path().equals("/api/live/room")) {
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("room", room.get("room"));
            info.put("match", room.get("match"));
            body = info;
        } else if (call.path().equals("/api/live/groups")) {
            body = room.get("groups");
        } else {
            call.okM(404, 0, "not found");
            return;
        }
        call.bytes(200, "application/json; charset=utf-8", json.writeValueAsBytes(body));
    }

    private synchronized Map<String, Object> page(Map<String, Object> room, String kind, int page) {
        List<Map<String, Object>> messages = messages(room, kind);
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (int k = messages.size() - 1 - (page - 1) * PAGE_SIZE; k >= 0 && items.size() < PAGE_SIZE; k--) {
            items.add(messages.get(k));
        }
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("items", items);
        return body;
    }

    /** Joins the room; answers /room/enter and pushes /room/status (the room and the score). */
    private void enter(SocketIOClient client, Map<?, ?> data) {
        String rid = String.valueOf(data.get("rid"));
        Map<String, Object> room = rooms.get(rid);
        if (room == null) {
            client.sendEvent("/room/enter", okM(0, "没有这个直播间"));
            return;
        }
        client.joinRoom(rid);
        client.sendEvent("/room/enter", okM(1, "已进入直播间"));
        Map<String, Object> status = okM(1, "");
        status.put("item", room.get("room"));
        status.put("score", room.get("match"));
        client.sendEvent("/room/status", status);
    }

    /** rid, s, e, l: at most l messages with s < id < e (e 0 or absent: no bound), newest first. */
    private synchronized Map<String, Object> list(Map<?, ?> data, String kind) {
        listQueries.add(kind + " e=" + data.get("e"));
        Map<String, Object> room = rooms.get(String.valueOf(data.get("rid")));
        if (room == null) {
            return okM(0, "没有这个直播间");
        }
        int s = number(data.get("s"), -1);
        int e = number(data.get("e"), 0);
        int l = number(data.get("l"), PAGE_SIZE);
        List<Map<String, Object>> messages = messages(room, kind);
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (int k = messages.size() - 1; k >= 0 && found.size() < l; k--) {
            int i = (Integer) messages.get(k).get("i");
            if (i > s && (e <= 0 || i < e)) {
                found.add(messages.get(k));
            }
        }
        Map<String, Object> answer = okM(1, "");
        answer.put("list", found);
        return answer;
    }

    /** Stores the message c, acks, and pushes it to the room as /chat/message. */
    private void create(Map<?, ?> data, AckRequest ack) {
        String rid = String.valueOf(data.get("rid"));
        String text = data.get("c") == null ? "" : String.valueOf(data.get("c")).trim();
        if (!rooms.containsKey(rid) || text.isEmpty()) {
            ack.sendAckData(okM(0, rooms.containsKey(rid) ? "消息不能为空" : "没有这个直播间"));
            return;
        }
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        synchronized (this) {
            List<Map<String, Object>> chat = messages(rooms.get(rid), "chat");
            message.put("i", chat.isEmpty() ? 1 : (Integer) chat.get(chat.size() - 1).get("i") + 1);
            message.put("f", false);
            message.put("n", "游客");
            message.put("c", text);
            chat.add(message);
        }
        ack.sendAckData(okM(1, "发送成功"));
        Map<String, Object> push = okM(1, "");
        push.put("item", message);
        live.getRoomOperations(rid).sendEvent("/chat/message", push);
    }

    /** Records a vote for an option of one of the room's live messages; refuses any other. */
    private synchronized void vote(Map<?, ?> data, AckRequest ack) {
        Map<String, Object> room = rooms.get(String.valueOf(data.get("rid")));
        if (room != null) {
            for (Map<String, Object> message : messages(room, "live")) {
                if (String.valueOf(message.get("vid")).equals(String.valueOf(data.get("vid")))
                        && ((List<?>) message.get("options")).contains(data.get("option"))) {
                    votes.add(data);
                    ack.sendAckData(okM(1, "投票成功"));
                    return;
                }
            }
        }
        ack.sendAckData(okM(0, room == null ? "没有这个直播间" : "没有这个投票选项"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> messages(Map<String, Object> room, String kind) {
        return (List<Map<String, Object>>) room.get(kind);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    private static int number(Object value, int absent) {
        return value instanceof Number ? ((Number) value).intValue() : absent;
    }

    private static Map<String, Object> okM(int ok, String m) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("ok", ok);
        answer.put("m", m);
        return answer;
    }

    /** The live server's channels, with a handler that sets and records cookies. */
    private final class CookieChannels extends SocketIOChannelInitializer {
        @Override
        protected void addSocketioHandlers(ChannelPipeline pipeline) {
            super.addSocketioHandlers(pipeline);
            pipeline.addAfter(HTTP_ENCODER, "cookies", new Cookies("live_sid=s" + sessions.incrementAndGet()));
        }
    }

    private final class Cookies extends ChannelDuplexHandler {
        private final String cookie;

        Cookies(String cookie) {
            this.cookie = cookie;
        }

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            channels.add(ctx.channel());
            ctx.channel().closeFuture().addListener(future -> channels.remove(ctx.channel()));
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof HttpRequest) {
                cookies.add(((HttpRequest) msg).headers().get("Cookie"));
            }
            ctx.fireChannelRead(msg);
        }

        @Override
        public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
            if (msg instanceof HttpResponse) {
                ((HttpResponse) msg).headers().add("Set-Cookie", cookie + "; Path=/");
            }
            ctx.write(msg, promise);
        }
    }
}
