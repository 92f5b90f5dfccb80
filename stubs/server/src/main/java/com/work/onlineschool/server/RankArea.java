package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Mine's leaderboards: the study-time board (minutes from studyRecords), the answer board (the
 * user's answers to Q&A questions, replies aside) and the opinion board (the user's course reviews
 * and replies). Each ranks the users with a figure above 0, highest first (a tie by user id), and
 * gives the asking user's own place (rankId 0 off the board); and the address of the board rules.
 */
final class RankArea implements Area {
    static final int BOARD_SIZE = 50;
    private final Store store;

    RankArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("studentRank/studyDemonRank", p -> board(p.get("userId"), "学魔榜", "分钟",
                s -> sum(s.array("studyRecords"), null, "minutes")));
        routes.put("studentRank/studyLeaderRank", p -> board(p.get("userId"), "学霸榜", "道题",
                s -> sum(s.array("qaAnswers"), "parentId", null)));
        routes.put("studentRank/sugesstionLeaderRank", p -> board(p.get("userId"), "意见领袖榜", "条意见",
                s -> sum(s.array("courseComments"), null, null)));
        routes.put("appLogin/rankState", p -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("url", Store.str(store.object("rankSettings"), "rulesUrl"));
            return reply;
        });
    }

    /**
     * Each user's figure over the rows of an array: the field's values added up, or (no field) one a
     * row; with onlyTop, only the rows whose onlyTop field is 0 (an answer, not a reply) count.
     */
    private static Map<String, Integer> sum(JsonArray rows, String onlyTop, String field) {
        Map<String, Integer> figures = new HashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (onlyTop == null || Store.num(row, onlyTop) == 0) {
                figures.merge(Store.str(row, "userId"), field == null ? 1 : Store.num(row, field), Integer::sum);
            }
        }
        return figures;
    }

    /** RankBean: the board and the user's place; an unknown user is refused. */
    private Object board(String userId, String name, String unit, Function<Store, Map<String, Integer>> figures) {
        List<JsonObject> ranked = new ArrayList<>();
        JsonObject me;
        synchronized (store) {
            if (store.userById(userId) == null) {
                return Replies.refused("请先登录");
            }
            Map<String, Integer> byUser = figures.apply(store);
            for (Map.Entry<String, Integer> e : byUser.entrySet()) {
                JsonObject user = store.userById(e.getKey());
                if (user != null && e.getValue() > 0) {
                    ranked.add(row(user, e.getValue()));
                }
            }
            ranked.sort((a, b) -> a.get("rankScore").getAsInt() != b.get("rankScore").getAsInt()
                    ? b.get("rankScore").getAsInt() - a.get("rankScore").getAsInt()
                    : Store.str(a, "id").compareTo(Store.str(b, "id")));
            me = row(store.userById(userId), byUser.getOrDefault(userId, 0));
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(BOARD_SIZE, ranked.size()); i++) {
            ranked.get(i).addProperty("rankId", i + 1);
            list.add(ranked.get(i));
            if (userId.equals(Store.str(ranked.get(i), "id"))) {
                me.addProperty("rankId", i + 1);
            }
        }
        int place = Store.num(me, "rankId");
        JsonObject share = new JsonObject();
        share.addProperty("shareTitle", name);
        share.addProperty("shareDescribe", place == 0 ? "我还未上" + name : "我在" + name + "排第" + place + "名，"
                + Store.num(me, "rankScore") + unit);
        share.addProperty("shareUrl", "https://school.example/rank?board=" + name);
        share.addProperty("shareImg", "");
        JsonObject reply = Replies.ok("");
        reply.add("studentRankVOList", list);
        reply.add("thisUserVO", me);
        reply.add("shareData", share);
        return reply;
    }

    /** StudentRankVOListBean: rankId 0 until the user is placed; isView 1, the figure is counted. */
    private static JsonObject row(JsonObject user, int score) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(user, "userId"));
        row.addProperty("nickName", Store.str(user, "nickName"));
        row.addProperty("mobile", Store.str(user, "mobile"));
        row.addProperty("headPicMax", Store.str(user, "headPicMax"));
        row.addProperty("rankId", 0);
        row.addProperty("rankScore", score);
        row.addProperty("isView", 1);
        return row;
    }
}
