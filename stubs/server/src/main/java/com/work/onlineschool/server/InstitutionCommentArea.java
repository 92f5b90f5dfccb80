package com.work.onlineschool.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Writing a comment with a star score on an institution (typeFlag 0) or an institution's class
 * (1); it joins institutionComments, which the institution page and the full comment list show.
 */
final class InstitutionCommentArea implements Area {
    private final Store store;

    InstitutionCommentArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("institutionSearch/addComment", this::add);
    }

    /** SuccessBean: refused without a user, without text, or with a score outside 1 to 5. */
    private Object add(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("请先登录");
        }
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.isEmpty()) {
            return Replies.refused("请输入评论内容");
        }
        int score;
        try {
            score = Integer.parseInt(p.get("score"));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score < 1 || score > 5) {
            return Replies.refused("请选择评分");
        }
        synchronized (store) {
            int id = 5000;
            for (JsonElement e : store.array("institutionComments")) {
                id = Math.max(id, Store.num(e.getAsJsonObject(), "commentId"));
            }
            JsonObject c = new JsonObject();
            c.addProperty("commentId", id + 1);
            c.addProperty("1".equals(p.get("typeFlag")) ? "classId" : "institutionId", Integer.parseInt(p.get("relationId")));
            c.addProperty("commentName", Store.str(user, "nickName"));
            c.addProperty("commentImgUrl", Store.str(user, "headPicMax"));
            c.addProperty("commentScore", score);
            c.addProperty("commentContent", content);
            c.addProperty("commtentTime", System.currentTimeMillis());
            c.addProperty("commentThumpCount", 0);
            store.array("institutionComments").add(c);
        }
        return Replies.ok("评论成功");
    }
}
