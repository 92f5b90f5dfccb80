package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Mine's lists: the courses the user collected (a collection is the user among the course's
 * collectedBy, its id "userId-commodityId") and cancelling them; the learning history (kept under
 * learningHistory, one entry a course, written when a lesson's study time is recorded) and deleting
 * entries; marking a notice read.
 */
final class MineListsArea implements Area {
    private static final int COLLECT_PAGE = 10;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;
    private int nextHistoryId = 1;

    MineListsArea(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (JsonElement e : store.array("learningHistory")) {
            JsonObject h = e.getAsJsonObject();
            nextHistoryId = Math.max(nextHistoryId, Store.num(h, "id") + 1);
            if (!h.has("previewDate")) {
                h.addProperty("previewDate", now - Store.num(h, "daysAgo") * DAY);
            }
        }
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personCenterInfo/myCollectInfo", this::collects);
        routes.put("personCenterInfo/deleteBatchCollect", p -> cancel(p.get("userId"), p.get("ids")));
        routes.put("personCenterInfo/deleteCollect", p -> cancel(p.get("userId"), p.get("ucId")));
        routes.put("personCenterInfo/historyInfo", this::history);
        routes.put("personCenterInfo/deleteHistoryQ", p -> deleteHistory(p.get("userId"), p.get("historyId")));
        routes.put("personCenterInfo/deleteHistory", p -> deleteHistory(p.get("userId"), p.get("historyId")));
        routes.put("courseVideoApp/addHistory", this::addHistory);
        routes.put("notice/updateReadFlag", this::markRead);
        routes.put("sourceBag/list", this::studyCards);
        routes.put("studyCard/activate", this::activate);
        routes.put("sourceBag/detail", this::studyCardCourses);
    }

    /** StudyCardBean (flag 0 is success here): the cards the user activated, and the purchase agreement. */
    private Object studyCards(Map<String, String> p) {
        JsonArray data = new JsonArray();
        for (JsonObject card : store.all("studyCards", "userId", p.get("userId"))) {
            JsonObject item = new JsonObject();
            item.addProperty("cardNo", Store.str(card, "cardNo"));
            item.addProperty("sourceBagName", Store.str(card, "sourceBagName"));
            data.add(item);
        }
        JsonObject reply = done("");
        reply.addProperty("toProtocol", Store.str(store.object("studyCardSettings"), "agreementUrl"));
        return Replies.with(reply, "data", data);
    }

    /**
     * SuccessBean (flag 0 is success here): a card not yet activated, with its right code, becomes the
     * user's, and each of its courses is the user's as a paid order of 0.00.
     */
    private Object activate(Map<String, String> p) {
        String userId = p.get("userId");
        synchronized (store) {
            List<JsonObject> cards = store.all("studyCards", "cardNo", p.get("cardNo"));
            if (store.userById(userId) == null) {
                return failed("请先登录");
            }
            if (cards.isEmpty() || !cards.get(0).get("activationCode").getAsString().equals(p.get("activationCode"))) {
                return failed("学习卡编号或激活码错误");
            }
            JsonObject card = cards.get(0);
            if (Store.str(card, "userId") != null) {
                return failed("该学习卡已被激活");
            }
            card.addProperty("userId", userId);
            for (JsonElement id : card.getAsJsonArray("commodityIds")) {
                JsonObject order = new JsonObject();
                order.addProperty("orderNum", "SC" + Store.str(card, "cardNo") + "-" + id.getAsInt());
                order.addProperty("userId", userId);
                order.addProperty("commodityId", id.getAsInt());
                order.addProperty("payStatus", 1);
                order.addProperty("payAmount", "0.00");
                order.addProperty("orderTime", System.currentTimeMillis());
                store.array("orders").add(order);
            }
        }
        return done("激活成功");
    }

    /** StudyCardDetailBean (flag 0 is success here): one page (from 0) of the courses of the user's card. */
    private Object studyCardCourses(Map<String, String> p) {
        JsonObject card = null;
        for (JsonObject c : store.all("studyCards", "cardNo", p.get("cardNo"))) {
            if (Store.str(c, "userId") != null && Store.str(c, "userId").equals(p.get("userId"))) {
                card = c;
            }
        }
        if (card == null) {
            return failed("学习卡不存在");
        }
        int size = Math.max(1, parse(p.get("pageSize")));
        JsonArray ids = card.getAsJsonArray("commodityIds");
        JsonArray data = new JsonArray();
        for (int i = parse(p.get("page")) * size; i < Math.min(ids.size(), (parse(p.get("page")) + 1) * size); i++) {
            JsonObject course = store.course(ids.get(i).getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("comId", ids.get(i).getAsInt());
            item.addProperty("name", Store.str(course, "commodityName"));
            item.addProperty("coverUrl", Store.str(course, "coverUrl"));
            data.add(item);
        }
        return Replies.with(done(""), "data", data);
    }

    /** The study-card endpoints' success: flag 0 with the message. */
    private static JsonObject done(String msg) {
        return Replies.refused(msg);
    }

    /** The study-card endpoints' refusal: flag 1 with the message. */
    private static JsonObject failed(String msg) {
        return Replies.ok(msg);
    }

    /** MycollectBean: one page (from 1) of the courses the user collected. */
    private Object collects(Map<String, String> p) {
        String userId = p.get("userId");
        if (store.userById(userId) == null) {
            return Replies.refusedText("请先登录");
        }
        int page = Math.max(1, parse(p.get("page")));
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.array("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("collectedBy") && c.getAsJsonArray("collectedBy").contains(new JsonPrimitive(userId))) {
                    found.add(c);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : found.subList(Math.min(found.size(), (page - 1) * COLLECT_PAGE), Math.min(found.size(), page * COLLECT_PAGE))) {
            JsonObject item = courseItem(c);
            item.addProperty("collectId", userId + "-" + Store.num(c, "commodityId"));
            item.addProperty("collectCount", c.getAsJsonArray("collectedBy").size());
            data.add(item);
        }
        JsonObject comList = new JsonObject();
        comList.add("data", data);
        return Replies.with(Replies.okText(""), "comList", comList);
    }

    /** SuccessBean: takes the user out of each named collection; refused when none of them is the user's. */
    private Object cancel(String userId, String ids) {
        int cancelled = 0;
        synchronized (store) {
            for (String id : Replies.isEmpty(ids) ? new String[0] : ids.split(",")) {
                String[] parts = id.trim().split("-");
                JsonObject course = parts.length == 2 && parts[0].equals(userId) ? store.course(parse(parts[1])) : null;
                if (course != null && course.has("collectedBy") && course.getAsJsonArray("collectedBy").remove(new JsonPrimitive(userId))) {
                    cancelled++;
                }
            }
        }
        return cancelled == 0 ? Replies.refused("没有可取消的收藏") : Replies.ok("已取消" + cancelled + "个收藏");
    }

    /** MyHistoryBean: the user's history, newest first, with the day boundaries the app labels it by. */
    private Object history(Map<String, String> p) {
        List<JsonObject> entries = new ArrayList<>(store.all("learningHistory", "userId", p.get("userId")));
        entries.sort((a, b) -> Long.compare(b.get("previewDate").getAsLong(), a.get("previewDate").getAsLong()));
        JsonArray data = new JsonArray();
        for (JsonObject h : entries) {
            JsonObject course = store.course(Store.num(h, "commodityId"));
            if (course != null) {
                JsonObject item = courseItem(course);
                item.addProperty("id", Store.num(h, "id"));
                item.addProperty("previewDate", h.get("previewDate").getAsLong());
                data.add(item);
            }
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JsonObject reply = new JsonObject();
        reply.addProperty("today", today);
        reply.addProperty("yesterDay", today - DAY);
        reply.addProperty("sevenDayAgo", today - 7 * DAY);
        reply.addProperty("earlyMore", 0);
        reply.addProperty("imageServeUrl", "");
        reply.add("data", data);
        return reply;
    }

    /** "success" when at least one of the named entries was the user's and is gone, else "fail". */
    private Object deleteHistory(String userId, String ids) {
        List<String> wanted = Replies.isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
        boolean deleted = false;
        synchronized (store) {
            JsonArray history = store.array("learningHistory");
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject h = history.get(i).getAsJsonObject();
                if (wanted.contains(String.valueOf(Store.num(h, "id"))) && Store.str(h, "userId").equals(userId)) {
                    history.remove(i);
                    deleted = true;
                }
            }
        }
        return new JsonPrimitive(deleted ? "success" : "fail");
    }

    /** SuccessBean: the lesson's course goes to the top of the user's history. */
    private Object addHistory(Map<String, String> p) {
        String userId = p.get("userId");
        JsonObject course = null;
        for (JsonElement e : store.array("courses")) {
            if (Store.num(e.getAsJsonObject(), "classTypeId") == parse(p.get("classTypeId"))) {
                course = e.getAsJsonObject();
            }
        }
        if (store.userById(userId) == null || course == null) {
            return Replies.refused("记录失败");
        }
        synchronized (store) {
            JsonObject entry = null;
            for (JsonObject h : store.all("learningHistory", "userId", userId)) {
                if (Store.num(h, "commodityId") == Store.num(course, "commodityId")) {
                    entry = h;
                }
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("id", nextHistoryId++);
                entry.addProperty("userId", userId);
                entry.addProperty("commodityId", Store.num(course, "commodityId"));
                store.array("learningHistory").add(entry);
            }
            entry.addProperty("previewDate", System.currentTimeMillis());
        }
        return Replies.ok("");
    }

    /** The notice is the user's and now read. */
    private Object markRead(Map<String, String> p) {
        synchronized (store) {
            for (JsonObject m : store.all("messages", "userId", p.get("userId"))) {
                if (String.valueOf(Store.num(m, "messageId")).equals(p.get("messageId"))) {
                    m.addProperty("readFlag", 1);
                    return Replies.ok("");
                }
            }
        }
        return Replies.refused("消息不存在");
    }

    /** The fields of a course that the collection and history rows show. */
    private JsonObject courseItem(JsonObject c) {
        JsonObject item = new JsonObject();
        item.addProperty("comId", Store.num(c, "commodityId"));
        item.addProperty("classTypeId", Store.num(c, "classTypeId"));
        item.addProperty("name", Store.str(c, "commodityName"));
        item.addProperty("coverUrl", Store.str(c, "coverUrl"));
        item.addProperty("teacherName", Store.str(c, "teacherName"));
        item.addProperty("lessonCount", parse(Store.str(c, "lessonCount")));
        item.addProperty("liveFlag", Store.num(c, "liveFlag"));
        JsonObject school = store.school(Store.num(c, "companyId"));
        item.addProperty("schoolShortName", school == null ? "" : Store.str(school, "shortName"));
        return item;
    }

    private static int parse(String s) {
        try {
            return Replies.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
