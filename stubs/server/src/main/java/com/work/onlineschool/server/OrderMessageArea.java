package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My orders and the message centre: the user's orders by pay status, page by page, cancelling an
 * unpaid order (it becomes expired, payStatus 2), and the user's
 * notices, subscription notices (messageType 2) apart from the others.
 */
final class OrderMessageArea implements Area {
    private static final int PAGE_SIZE = 20;
    private static final int SUBSCRIPTION = 2;

    private final Store store;

    OrderMessageArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("myOrder/queryMyOrderInfo", this::myOrders);
        routes.put("myOrder/cancelOrder", this::cancelOrder);
        routes.put("notice/queryAllNotice", this::allNotices);
        routes.put("notice/queryAllOrder", this::subscriptions);
    }

    /** MyOrderBean: one page of the user's orders, newest first; payFlag "" is every status. */
    private Object myOrders(Map<String, String> p) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.all("orders", "userId", p.get("userId"))) {
            if (Replies.isEmpty(p.get("payFlag")) || p.get("payFlag").equals(Store.str(order, "payStatus"))) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Long.compare(b.get("orderTime").getAsLong(), a.get("orderTime").getAsLong()));
        JsonArray page = new JsonArray();
        for (JsonObject order : page(orders, p.get("page"))) {
            JsonObject item = order.deepCopy();
            JsonObject course = store.course(Store.num(order, "commodityId"));
            if (course != null) {
                item.addProperty("classTypeName", Store.str(course, "commodityName"));
                item.addProperty("coverUrl", Store.str(course, "coverUrl"));
                item.addProperty("teacherName", Store.str(course, "teacherName"));
                item.addProperty("realPrice", Store.str(course, "realPrice"));
                item.addProperty("comAmount", Store.str(course, "originalPrice"));
                item.addProperty("type", Store.num(course, "liveFlag") == 1 ? "直播" : "录播");
            }
            page.add(item);
        }
        return Replies.with(Replies.ok(""), "myOrders", page);
    }

    /** SuccessBean: an unpaid order (payStatus 0) becomes expired (2); any other is refused. */
    private Object cancelOrder(Map<String, String> p) {
        synchronized (store) {
            for (JsonObject order : store.all("orders", "orderNum", p.get("orderNum"))) {
                if (Store.num(order, "payStatus") == 0) {
                    order.addProperty("payStatus", 2);
                    return Replies.ok("订单已取消");
                }
            }
        }
        return Replies.refused("订单无法取消");
    }

    /** MessageAllBean: the user's subscription notices (DINGYUE) and the other notices (OTHERS). */
    private Object allNotices(Map<String, String> p) {
        JsonArray subscriptions = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject message : store.all("messages", "userId", p.get("userId"))) {
            (Store.num(message, "messageType") == SUBSCRIPTION ? subscriptions : others).add(notice(message));
        }
        JsonObject reply = new JsonObject();
        reply.add("DINGYUE", subscriptions);
        reply.add("OTHERS", others);
        return reply;
    }

    /** SubcriptionMessageBean: one page of the user's subscription notices. */
    private Object subscriptions(Map<String, String> p) {
        List<JsonObject> subscriptions = new ArrayList<>();
        for (JsonObject message : store.all("messages", "userId", p.get("userId"))) {
            if (Store.num(message, "messageType") == SUBSCRIPTION) {
                subscriptions.add(message);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject message : page(subscriptions, p.get("page"))) {
            data.add(notice(message));
        }
        return Replies.with(Replies.ok(""), "data", data);
    }

    /** A notice as the beans read it: its time under both names the app reads (creatTime, createDate). */
    private static JsonObject notice(JsonObject message) {
        JsonObject notice = message.deepCopy();
        notice.add("createDate", message.get("creatTime"));
        return notice;
    }

    /** The items of the zero-based page named by the request, PAGE_SIZE to a page. */
    private static List<JsonObject> page(List<JsonObject> items, String page) {
        int from = Math.min(items.size(), (Replies.isEmpty(page) ? 0 : Integer.parseInt(page)) * PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }
}
