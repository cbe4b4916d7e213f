/*
 * Part of the stand-in for the app's backend servers (which cannot be had here).
 * The pay calls, from data/pay.json and memory: recharge items per payType, the pay channels,
 * orders (kept in memory) and their pay page, recharge and integration history, paged. It is a
 * billing stand-in: the pay page shows its order unpaid, always, and nothing marks one paid.
 */
package com.app.vipc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PayRoutes {

    static final int PAGE_SIZE = 8;

    /** Adds a route to the server. */
    interface Router {
        void route(String method, String path, StandInServer.Route route);
    }

    private final List<Map<String, String>> orders = new CopyOnWriteArrayList<Map<String, String>>();

    void addTo(Router router) {
        router.route("GET", "/api/pay/items", this::items);
        router.route("GET", "/api/pay/config", this::config);
        router.route("POST", "/api/pay/order", this::order);
        router.route("GET", "/pay/page", this::page);
        router.route("GET", "/api/pay/history/recharge", call -> history(call, "recharge"));
        router.route("GET", "/api/pay/history/integration", call -> history(call, "integration"));
    }

    /** Every order created, in order: its form fields and its "id". */
    public List<Map<String, String>> orders() {
        return orders;
    }

    private static JsonObject data() throws IOException {
        return StandInServer.readJson("pay.json").getAsJsonObject();
    }

    /** GET /api/pay/items: {"recharge": [items], "integration": [items]}, an item {"money", "content"}. */
    private void items(Call call) throws IOException {
        call.json(200, data().get("items"));
    }

    /** GET /api/pay/config: {"model": {"list": [channels]}}. */
    private void config(Call call) throws IOException {
        JsonObject model = new JsonObject();
        model.add("list", data().get("channels"));
        JsonObject body = new JsonObject();
        body.add("model", model);
        call.json(200, body);
    }

    /**
     * POST /api/pay/order (form: type, money, forIntegration, subject, ...): refuses a channel
     * not offered (statusCode 1) or an amount that is no item of the list forIntegration picks
     * (statusCode 2); else keeps the order and answers {"type": "url", "state": its pay page}.
     */
    private void order(Call call) throws IOException {
        Map<String, String> form = call.form();
        JsonObject data = data();
        String list = "1".equals(form.get("forIntegration")) ? "integration" : "recharge";
        JsonObject body = new JsonObject();
        if (!data.getAsJsonArray("channels").contains(new JsonPrimitive(String.valueOf(form.get("type"))))) {
            body.addProperty("statusCode", 1);
            body.addProperty("status", "不支持的支付方式");
            body.add("model", JsonNull.INSTANCE);
        } else if (!isItem(data.getAsJsonObject("items").getAsJsonArray(list), form.get("money"))) {
            body.addProperty("statusCode", 2);
            body.addProperty("status", "没有这个充值金额");
            body.add("model", JsonNull.INSTANCE);
        } else {
            Map<String, String> order = new LinkedHashMap<String, String>(form);
            synchronized (orders) {
                order.put("id", String.valueOf(orders.size() + 1));
                orders.add(order);
            }
            JsonObject model = new JsonObject();
            model.addProperty("type", "url");
            model.addProperty("state", StandInServer.baseUrl() + "/pay/page?order=" + order.get("id"));
            body.addProperty("statusCode", 0);
            body.addProperty("status", "ok");
            body.add("model", model);
        }
        call.json(200, body);
    }

    private static boolean isItem(JsonArray items, String money) {
        try {
            float amount = Float.parseFloat(money);
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("money").getAsFloat() == amount) {
                    return true;
                }
            }
        } catch (NumberFormatException | NullPointerException e) {
            // no amount: no item
        }
        return false;
    }

    /** GET /pay/page?order=id: the order's pay page, which says it is unpaid. */
    private void page(Call call) throws IOException {
        Map<String, String> order = null;
        for (Map<String, String> o : orders) {
            if (o.get("id").equals(call.query("order"))) {
                order = o;
            }
        }
        String html;
        if (order == null) {
            html = "<p>没有这个订单</p>";
        } else {
            html = "<h1>订单 " + order.get("id") + "</h1>"
                    + "<p>" + order.get("subject") + "，" + order.get("money") + " 元，"
                    + order.get("type") + "</p>"
                    + "<p>状态：未支付</p>"
                    + "<p>（计费替身：这里不能付款，订单不会变为已支付。）</p>";
        }
        call.bytes(order == null ? 404 : 200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"><title>支付</title></head><body>" + html + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    /** GET .../history/kind?page=n (from 1): {"model": {"nextPage": n + 1, or 0 on the last page, "list": [rows]}}. */
    private void history(Call call, String kind) throws IOException {
        JsonArray rows = data().getAsJsonObject("history").getAsJsonArray(kind);
        int page;
        try {
            page = Math.max(1, Integer.parseInt(call.query("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        JsonObject model = new JsonObject();
        model.addProperty("nextPage", page * PAGE_SIZE < rows.size() ? page + 1 : 0);
        model.add("list", list);
        JsonObject body = new JsonObject();
        body.add("model", model);
        call.json(200, body);
    }
}
