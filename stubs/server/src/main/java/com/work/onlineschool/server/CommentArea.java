package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Comments: a course's reviews page by page, one review with its replies, writing a review or a
 * reply, and the full comment list of an institution (typeFlag 0) or an institution's class (1).
 * Reviews and replies live in courseComments (a reply carries its review's id as parentId);
 * names and pictures come from the users.
 */
final class CommentArea implements Area {
    static final int REVIEW_PAGE = 10;
    static final int REPLY_PAGE = 20;
    static final int ALL_COMMENT_PAGE = 10;
    /** The review screen keeps itself open, with the publish button working again, on this flag. */
    static final int REVIEW_REFUSED = 410;
    private final Store store;

    CommentArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("courseDetail/queryCommentByCourse", this::byCourse);
        routes.put("courseDetail/queryCommentByParentId", this::byParent);
        routes.put("courseDetail/addCourseComment", this::addReview);
        routes.put("courseDetail/addCourseCommentReply", this::addReply);
        routes.put("institutionSearch/queryAllComment", this::allComments);
    }

    private static int page(Map<String, String> p) {
        String page = p.get("page");
        return Replies.isEmpty(page) ? 0 : Integer.parseInt(page);
    }

    /** The records, newest first, cut to one page (pages counted from 0). */
    private static List<JsonObject> newestPage(List<JsonObject> records, int page, int size) {
        records.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int from = Math.min(records.size(), page * size);
        return new ArrayList<>(records.subList(from, Math.min(records.size(), from + size)));
    }

    static List<JsonObject> reviewsOf(Store store, String classTypeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.all("courseComments", "classTypeId", classTypeId)) {
            if (Replies.isEmpty(Store.str(c, "parentId"))) {
                found.add(c);
            }
        }
        return found;
    }

    private JsonObject comment(String commentId) {
        List<JsonObject> found = store.all("courseComments", "commentId", commentId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A comment in the shape of the beans, with its author's name and picture. */
    private JsonObject row(JsonObject c) {
        JsonObject row = new JsonObject();
        JsonObject user = store.userById(Store.str(c, "userId"));
        row.addProperty("commentId", Store.str(c, "commentId"));
        row.addProperty("comment", Store.str(c, "comment"));
        row.addProperty("userId", Store.str(c, "userId"));
        row.addProperty("userType", "1");
        row.addProperty("nickName", user == null ? "" : Store.str(user, "nickName"));
        row.addProperty("headUrl", user == null ? "" : Store.str(user, "headPicMax"));
        row.addProperty("createTime", c.get("createTime").getAsLong());
        row.addProperty("parentId", Replies.isEmpty(Store.str(c, "parentId")) ? "" : Store.str(c, "parentId"));
        return row;
    }

    /** CourseComment: one page of a course's reviews, newest first, each with its reply count. */
    private Object byCourse(Map<String, String> p) {
        JsonArray comments = new JsonArray();
        synchronized (store) {
            for (JsonObject c : newestPage(reviewsOf(store, p.get("classTypeId")), page(p), REVIEW_PAGE)) {
                JsonObject row = row(c);
                row.addProperty("score", String.valueOf(Store.num(c, "score")));
                row.addProperty("createTime", String.valueOf(c.get("createTime").getAsLong()));
                row.addProperty("replyCount", store.all("courseComments", "parentId", Store.str(c, "commentId")).size());
                comments.add(row);
            }
        }
        return Replies.with(Replies.ok(""), "comments", comments);
    }

    /** CommentDetailBean: the review with one page of its replies, newest first. */
    private Object byParent(Map<String, String> p) {
        JsonObject current;
        synchronized (store) {
            JsonObject review = comment(p.get("parentId"));
            if (review == null || !Replies.isEmpty(Store.str(review, "parentId"))) {
                return Replies.refused("评论不存在");
            }
            List<JsonObject> replies = store.all("courseComments", "parentId", Store.str(review, "commentId"));
            current = row(review);
            current.addProperty("score", Store.num(review, "score"));
            current.addProperty("replyCount", String.valueOf(replies.size()));
            JsonArray rows = new JsonArray();
            for (JsonObject r : newestPage(replies, page(p), REPLY_PAGE)) {
                JsonObject row = row(r);
                String to = Store.str(r, "replyCommentId");
                JsonObject answered = Replies.isEmpty(to) ? null : comment(to);
                JsonObject answeredUser = answered == null ? null : store.userById(Store.str(answered, "userId"));
                row.addProperty("replayUserId", answered == null ? "" : Store.str(answered, "userId"));
                row.addProperty("replayUserName", answeredUser == null ? "" : Store.str(answeredUser, "nickName"));
                rows.add(row);
            }
            current.add("comments", rows);
        }
        return Replies.with(Replies.ok(""), "currentComment", current);
    }

    /** SuccessBean: a logged-in user reviews a course on the shelf with 1 to 5 stars and some text. */
    private Object addReview(Map<String, String> p) {
        JsonObject refused = Replies.refused("");
        refused.addProperty("flag", REVIEW_REFUSED);
        if (store.userById(p.get("userId")) == null) {
            refused.addProperty("msg", "请先登录");
            return refused;
        }
        if (Replies.isEmpty(p.get("comment")) || p.get("comment").trim().isEmpty()) {
            refused.addProperty("msg", "请输入评价内容");
            return refused;
        }
        int score = Replies.isEmpty(p.get("score")) ? 0 : Integer.parseInt(p.get("score"));
        if (score < 1 || score > 5) {
            refused.addProperty("msg", "请为课程打分");
            return refused;
        }
        boolean known = false;
        for (JsonElement e : store.array("courses")) {
            known |= Store.str(e.getAsJsonObject(), "classTypeId").equals(p.get("classTypeId"));
        }
        if (!known) {
            refused.addProperty("msg", "课程不存在");
            return refused;
        }
        synchronized (store) {
            newComment(p.get("userId"), p.get("comment"), p.get("classTypeId")).addProperty("score", score);
        }
        return Replies.ok("发布成功");
    }

    /**
     * SuccessBean: a logged-in user replies to a review (parentId), or to one of its replies when
     * replyCommentId names it.
     */
    private Object addReply(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        if (Replies.isEmpty(p.get("comment")) || p.get("comment").trim().isEmpty()) {
            return Replies.refused("请输入回复内容");
        }
        synchronized (store) {
            JsonObject review = comment(p.get("parentId"));
            if (review == null || !Replies.isEmpty(Store.str(review, "parentId"))) {
                return Replies.refused("评论不存在");
            }
            String to = p.get("replyCommentId");
            if (!Replies.isEmpty(to)) {
                JsonObject answered = comment(to);
                if (answered == null || !Store.str(review, "commentId").equals(Store.str(answered, "parentId"))) {
                    return Replies.refused("回复的评论不存在");
                }
            }
            JsonObject c = newComment(p.get("userId"), p.get("comment"), Store.str(review, "classTypeId"));
            c.addProperty("parentId", Store.str(review, "commentId"));
            c.addProperty("replyCommentId", Replies.isEmpty(to) ? "" : to);
        }
        return Replies.ok("回复成功");
    }

    private JsonObject newComment(String userId, String text, String classTypeId) {
        synchronized (store) {
            int next = 1;
            for (JsonElement e : store.array("courseComments")) {
                next = Math.max(next, Store.num(e.getAsJsonObject(), "commentId") + 1);
            }
            JsonObject c = new JsonObject();
            c.addProperty("commentId", String.valueOf(next));
            c.addProperty("classTypeId", classTypeId);
            c.addProperty("parentId", "");
            c.addProperty("userId", userId);
            c.addProperty("comment", text);
            c.addProperty("createTime", System.currentTimeMillis());
            store.array("courseComments").add(c);
            return c;
        }
    }

    /**
     * AllCommentBean: one page of the comments on an institution (typeFlag 0, by institutionId) or
     * on one of its classes (typeFlag 1, by classId), newest first, each marked when the user has
     * liked it.
     */
    private Object allComments(Map<String, String> p) {
        String field = "1".equals(p.get("typeFlag")) ? "classId" : "institutionId";
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<JsonObject> found = store.all("institutionComments", field, p.get("relationId"));
            found.sort((a, b) -> Long.compare(b.get("commtentTime").getAsLong(), a.get("commtentTime").getAsLong()));
            int from = Math.min(found.size(), page(p) * ALL_COMMENT_PAGE);
            for (JsonObject c : found.subList(from, Math.min(found.size(), from + ALL_COMMENT_PAGE))) {
                JsonObject row = c.deepCopy();
                boolean liked = false;
                for (JsonObject t : store.all("commentThumps", "commentId", Store.str(c, "commentId"))) {
                    liked |= Store.str(t, "userId").equals(p.get("userId"));
                }
                row.addProperty("isThump", liked ? 1 : 0);
                list.add(row);
            }
        }
        return Replies.with(Replies.ok(""), "courseCommentList", list);
    }
}
