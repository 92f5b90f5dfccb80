package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Institutions: an institution's detail page, a fresh "guess you like" set, liking a comment,
 * collecting or uncollecting, and booking (reservFlag 0), course booking (1) or admission (2).
 */
final class OrganizationArea implements Area {
    private final Store store;

    OrganizationArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("institutionSearch/institutionDetail", this::detail);
        routes.put("institutionSearch/guessLike", this::guessLike);
        routes.put("institutionSearch/thump", this::thump);
        routes.put("institutionSearch/insCollect", this::collect);
        routes.put("institutionSearch/insReServAndCourseReServ", this::reserve);
    }

    private JsonObject institution(String id) {
        List<JsonObject> found = store.all("organizations", "institutionId", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * OrganizationDetailInfoBean: the institution with the user's collect state and likes; an
     * unknown or offline institution is refused with the taken-down message.
     */
    private Object detail(Map<String, String> p) {
        JsonObject o = institution(p.get("institutionId"));
        if (o == null || !o.get("online").getAsBoolean()) {
            return Replies.refused("该机构已下架");
        }
        String id = Store.str(o, "institutionId");
        String userId = p.get("userId");
        JsonObject vo = new JsonObject();
        vo.addProperty("institutionId", Store.num(o, "institutionId"));
        vo.addProperty("institutionName", Store.str(o, "institutionName"));
        vo.add("institutionScore", o.get("score"));
        vo.addProperty("institutionAddress", Store.str(o, "address"));
        vo.addProperty("institutionArea", Store.str(o, "area"));
        vo.add("institutionMobileList", o.get("phones"));
        vo.add("institutionSignList", o.get("signs"));
        vo.addProperty("institutionImgUrl", Store.str(o, "imgUrl"));
        vo.addProperty("headPic", Store.str(o, "imgUrl"));
        vo.addProperty("introduce", Store.str(o, "introduce"));
        vo.addProperty("reServationPackage", Store.str(o, "gift"));
        vo.addProperty("isCertified", Store.num(o, "isCertified"));
        vo.addProperty("isChain", Store.num(o, "isChain"));
        vo.addProperty("latitude", Store.str(o, "latitude"));
        vo.addProperty("longitude", Store.str(o, "longitude"));
        vo.addProperty("reCount", Store.num(o, "reCount"));
        vo.addProperty("shareUrl", Store.str(o, "shareUrl"));
        vo.addProperty("shareName", Store.str(o, "institutionName"));
        vo.addProperty("isCollect", collectOf(userId, "0", id) != null ? 1 : 0);
        JsonArray comments = new JsonArray();
        for (JsonObject c : store.all("institutionComments", "institutionId", id)) {
            JsonObject row = c.deepCopy();
            row.addProperty("isThump", thumpOf(Store.str(c, "commentId"), userId) != null ? 1 : 0);
            comments.add(row);
        }
        vo.add("studentCommentList", comments);
        vo.addProperty("isCommentMore", 0);
        vo.add("guessLikeList", others(id));
        // "Change" is offered when more institutions are left than one set shows.
        vo.addProperty("isGuessLikeMore", online(id).size() > 4 ? 1 : 0);
        JsonObject reply = Replies.ok("");
        reply.add("institutionDetailVo", vo);
        return reply;
    }

    /** OrganizationGuessYouLikeBean: up to four other online institutions, picked at random. */
    private Object guessLike(Map<String, String> p) {
        if (institution(p.get("institutionId")) == null) {
            return Replies.refused("该机构已下架");
        }
        JsonObject reply = Replies.ok("");
        reply.add("guessLikeList", others(p.get("institutionId")));
        return reply;
    }

    /** The online institutions other than the one with the id. */
    private List<JsonObject> online(String id) {
        List<JsonObject> online = new ArrayList<>();
        for (JsonElement e : store.array("organizations")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("online").getAsBoolean() && !Store.str(o, "institutionId").equals(id)) {
                online.add(o);
            }
        }
        return online;
    }

    private JsonArray others(String id) {
        List<JsonObject> online = online(id);
        Collections.shuffle(online);
        JsonArray list = new JsonArray();
        for (JsonObject o : online.subList(0, Math.min(4, online.size()))) {
            JsonObject cly = new JsonObject();
            cly.addProperty("institutionId", Store.num(o, "institutionId"));
            cly.addProperty("institutionName", Store.str(o, "institutionName"));
            cly.addProperty("institutionImgUrl", Store.str(o, "imgUrl"));
            cly.addProperty("institutionArea", Store.str(o, "area"));
            cly.addProperty("reServationPackage", Store.str(o, "gift"));
            cly.addProperty("isCertified", Store.num(o, "isCertified"));
            cly.add("institutionScore", o.get("score"));
            JsonArray signs = o.getAsJsonArray("signs");
            cly.addProperty("institutionSign", signs.size() > 0 ? signs.get(0).getAsString() : "");
            list.add(cly);
        }
        return list;
    }

    /** SuccessBean: a user likes a comment once; the comment's count goes up by one. */
    private Object thump(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        List<JsonObject> found = store.all("institutionComments", "commentId", p.get("commentId"));
        if (found.isEmpty()) {
            return Replies.refused("评论不存在");
        }
        synchronized (store) {
            if (thumpOf(p.get("commentId"), p.get("userId")) != null) {
                return Replies.refused("您已经点过赞了");
            }
            JsonObject t = new JsonObject();
            t.addProperty("commentId", p.get("commentId"));
            t.addProperty("userId", p.get("userId"));
            store.array("commentThumps").add(t);
            JsonObject c = found.get(0);
            c.addProperty("commentThumpCount", Store.num(c, "commentThumpCount") + 1);
        }
        return Replies.ok("点赞成功");
    }

    /** SuccessBean: collects the institution or course (collectType 0 or 1), or uncollects it when already collected. */
    private Object collect(Map<String, String> p) {
        String userId = p.get("userId");
        if (store.userById(userId) == null) {
            return Replies.refused("请先登录");
        }
        synchronized (store) {
            JsonObject existing = collectOf(userId, p.get("collectType"), p.get("relationId"));
            if (existing != null) {
                store.array("institutionCollects").remove(existing);
                return Replies.ok("取消成功");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("collectType", p.get("collectType"));
            c.addProperty("relationId", p.get("relationId"));
            store.array("institutionCollects").add(c);
        }
        return Replies.ok("收藏成功");
    }

    /**
     * SuccessBean: records a booking with an eleven-digit mobile number starting with 1; booking an
     * institution (reservFlag 0) counts toward its reservations.
     */
    private Object reserve(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Replies.refused("请输入正确的手机号");
        }
        JsonObject r = new JsonObject();
        for (String f : new String[]{"reservFlag", "relationId", "insName", "mobile", "userId"}) {
            r.addProperty(f, p.get(f));
        }
        synchronized (store) {
            store.array("reservations").add(r);
            JsonObject o = institution(p.get("relationId"));
            if ("0".equals(p.get("reservFlag")) && o != null) {
                o.addProperty("reCount", Store.num(o, "reCount") + 1);
            }
        }
        return Replies.ok("预约成功");
    }

    private JsonObject collectOf(String userId, String collectType, String relationId) {
        for (JsonObject c : store.all("institutionCollects", "userId", userId)) {
            if (Store.str(c, "collectType").equals(collectType) && Store.str(c, "relationId").equals(relationId)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject thumpOf(String commentId, String userId) {
        for (JsonObject t : store.all("commentThumps", "userId", userId)) {
            if (Store.str(t, "commentId").equals(commentId)) {
                return t;
            }
        }
        return null;
    }
}
