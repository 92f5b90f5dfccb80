package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Questions and answers: the lists by type (0 hot, 1 latest, 2 the user's answers, 3 the user's
 * questions), the system labels, asking, a question's answers page by page, answering and editing
 * an answer, the replies to an answer, liking an answer, collecting a question (the same call
 * again cancels it), searching titles, and the user's collected questions. Questions live in
 * qaQuestions, answers and replies in qaAnswers (a reply carries its answer's id as parentId),
 * likes in qaAnswerLikes, collections in qaCollects.
 */
final class QaArea implements Area {
    static final int LIST_PAGE = 10;
    static final int ANSWER_PAGE = 20;
    static final int SEARCH_PAGE = 20;
    private final Store store;

    QaArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("questionAndAnswer/queryQuestionByType", this::byType);
        routes.put("newQuestion/queryLableInfo", p -> store.array("qaLabels"));
        routes.put("newQuestion/addClassify4", this::ask);
        routes.put("questionAndAnswer/getAnswerList", this::answers);
        routes.put("questionAndAnswer/getAnswerListByParentId", this::replies);
        routes.put("questionAndAnswer/addAnswer", this::answer);
        routes.put("finalTest/refreshanswer", this::editAnswer);
        routes.put("likenew/likeanswer", this::likeAnswer);
        routes.put("likenew/collectQuestion", this::collect);
        routes.put("searchTest/getQuestionListTest", this::search);
        routes.put("personCenterInfo/queryMyCollectQuestion", this::collected);
    }

    private static int page(Map<String, String> p) {
        String page = p.get("page");
        return Replies.isEmpty(page) ? 0 : Integer.parseInt(page);
    }

    private static <T> List<T> cut(List<T> all, int page, int size) {
        int from = Math.min(all.size(), page * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static long time(JsonObject o) {
        return o.get("createTime").getAsLong();
    }

    private JsonObject question(String questionId) {
        List<JsonObject> found = store.all("qaQuestions", "questionId", questionId);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject answerById(String answerId) {
        List<JsonObject> found = store.all("qaAnswers", "answerId", answerId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The answers of a question, replies left out. */
    private List<JsonObject> answersOf(String questionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : store.all("qaAnswers", "questionId", questionId)) {
            if (Store.num(a, "parentId") == 0) {
                found.add(a);
            }
        }
        return found;
    }

    private boolean marked(String array, String field, String id, String userId) {
        for (JsonObject o : store.all(array, field, id)) {
            if (Store.str(o, "userId").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The text of a question's content (a JSON list of pieces, type 0 text), or the content as it is. */
    private static String plainText(String content) {
        try {
            StringBuilder text = new StringBuilder();
            for (JsonElement e : new JsonParser().parse(content).getAsJsonArray()) {
                JsonObject piece = e.getAsJsonObject();
                if (Store.num(piece, "type") == 0) {
                    text.append(text.length() == 0 ? "" : "\n").append(Store.str(piece, "content"));
                }
            }
            return text.toString();
        } catch (RuntimeException notAList) {
            return content == null ? "" : content;
        }
    }

    /** QuestionVo: a question with its asker, counts and the user's collect flag. */
    private JsonObject questionRow(JsonObject q, String userId) {
        String id = Store.str(q, "questionId");
        JsonObject user = store.userById(Store.str(q, "userId"));
        JsonObject row = new JsonObject();
        row.addProperty("questionId", Integer.parseInt(id));
        row.addProperty("id", Integer.parseInt(id));
        row.addProperty("userId", Integer.parseInt(Store.str(q, "userId")));
        row.addProperty("nickName", user == null ? "" : Store.str(user, "nickName"));
        row.addProperty("headImg", user == null ? "" : Store.str(user, "headPicMax"));
        row.addProperty("questionTitle", Store.str(q, "questionTitle"));
        row.addProperty("content", Store.str(q, "questionDesc"));
        row.addProperty("questionDesc", plainText(Store.str(q, "questionDesc")));
        row.addProperty("labelContent", Store.str(q, "labelContent"));
        row.addProperty("contentType", plainText(Store.str(q, "questionDesc")).isEmpty() ? 3 : 2);
        row.addProperty("topFlag", Store.num(q, "topFlag"));
        row.addProperty("essenceFlag", Store.num(q, "essenceFlag"));
        row.addProperty("scanCount", Store.num(q, "scanCount"));
        row.addProperty("answerCount", answersOf(id).size());
        row.addProperty("collectCount", store.all("qaCollects", "questionId", id).size());
        row.addProperty("collectFlag", marked("qaCollects", "questionId", id, userId) ? 1 : 0);
        return row;
    }

    /** AnswerQuestionBean: one page of a list; the user's lists need a known user. */
    private Object byType(Map<String, String> p) {
        String type = p.get("questionType");
        String userId = p.get("userId");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            if (("2".equals(type) || "3".equals(type)) && store.userById(userId) == null) {
                return Replies.refused("请先登录");
            }
            for (JsonElement e : store.array("qaQuestions")) {
                JsonObject q = e.getAsJsonObject();
                String id = Store.str(q, "questionId");
                if ("3".equals(type) && !Store.str(q, "userId").equals(userId)) {
                    continue;
                }
                if ("2".equals(type) && !marked("qaAnswers", "questionId", id, userId)) {
                    continue;
                }
                found.add(q);
            }
            found.sort((a, b) -> Long.compare(time(b), time(a)));
            if ("0".equals(type)) {
                found.sort((a, b) -> Integer.compare(answersOf(Store.str(b, "questionId")).size() + Store.num(b, "scanCount"),
                        answersOf(Store.str(a, "questionId")).size() + Store.num(a, "scanCount")));
            }
            JsonArray data = new JsonArray();
            for (JsonObject q : cut(found, page(p), LIST_PAGE)) {
                data.add(questionRow(q, userId));
            }
            return Replies.with(Replies.ok(""), "data", data);
        }
    }

    /** AskQuestionBean (flag as text): a known user asks with a title, reward points of 0 or more and labels. */
    private Object ask(Map<String, String> p) {
        String title = p.get("questionTitle");
        if (store.userById(p.get("userId")) == null) {
            return Replies.refusedText("请先登录");
        }
        if (Replies.isEmpty(title) || title.trim().isEmpty()) {
            return Replies.refusedText("请输入问题标题");
        }
        int score;
        try {
            score = Replies.isEmpty(p.get("questionscore")) ? 0 : Integer.parseInt(p.get("questionscore"));
        } catch (NumberFormatException e) {
            return Replies.refusedText("积分须为整数");
        }
        if (score < 0) {
            return Replies.refusedText("积分不能为负数");
        }
        JsonObject q = new JsonObject();
        synchronized (store) {
            q.addProperty("questionId", String.valueOf(nextId("qaQuestions", "questionId")));
            q.addProperty("userId", p.get("userId"));
            q.addProperty("questionTitle", title.trim());
            q.addProperty("questionDesc", Replies.isEmpty(p.get("questionDesc")) ? "" : p.get("questionDesc"));
            q.addProperty("questionscore", score);
            q.addProperty("labelContent", Replies.isEmpty(p.get("labelContent")) ? "[]" : p.get("labelContent"));
            q.addProperty("courseFlag", Replies.isEmpty(p.get("courseFlag")) ? "0" : p.get("courseFlag"));
            q.addProperty("scanCount", 0);
            q.addProperty("createTime", System.currentTimeMillis());
            store.array("qaQuestions").add(q);
        }
        JsonObject reply = Replies.okText("提问成功");
        reply.addProperty("interceptFlag", 1);
        reply.addProperty("queId", Integer.parseInt(Store.str(q, "questionId")));
        reply.addProperty("title", title.trim());
        return reply;
    }

    private int nextId(String array, String field) {
        int next = 1;
        for (JsonElement e : store.array(array)) {
            next = Math.max(next, Store.num(e.getAsJsonObject(), field) + 1);
        }
        return next;
    }

    /** QaContentVo: an answer or reply with its author, likes (and whether the user liked it) and reply count. */
    private JsonObject answerRow(JsonObject a, String userId) {
        String id = Store.str(a, "answerId");
        JsonObject owner = store.userById(Store.str(a, "userId"));
        JsonObject row = new JsonObject();
        row.addProperty("answerId", Integer.parseInt(id));
        row.addProperty("questionId", Integer.parseInt(Store.str(a, "questionId")));
        row.addProperty("owerId", Integer.parseInt(Store.str(a, "userId")));
        row.addProperty("parentId", Store.num(a, "parentId"));
        row.addProperty("answerDesc", Store.str(a, "answerDesc"));
        row.addProperty("content", Store.str(a, "answerDesc"));
        row.addProperty("owerNickName", owner == null ? "" : Store.str(owner, "nickName"));
        row.addProperty("owerHeadImg", owner == null ? "" : Store.str(owner, "headPicMax"));
        row.addProperty("userType", "0");
        row.addProperty("createTime", String.valueOf(time(a)));
        row.addProperty("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time(a))));
        row.addProperty("likeCount", store.all("qaAnswerLikes", "answerId", id).size());
        row.addProperty("likeFlag", marked("qaAnswerLikes", "answerId", id, userId) ? 1 : 0);
        row.addProperty("replyCount", store.all("qaAnswers", "parentId", id).size());
        JsonObject to = Replies.isEmpty(Store.str(a, "replyAnswerId")) ? null : answerById(Store.str(a, "replyAnswerId"));
        JsonObject toUser = to == null ? null : store.userById(Store.str(to, "userId"));
        if (toUser != null) {
            row.addProperty("replyUserId", Integer.parseInt(Store.str(toUser, "userId")));
            row.addProperty("replyUserName", Store.str(toUser, "nickName"));
            row.addProperty("replyUserNickName", Store.str(toUser, "nickName"));
        }
        return row;
    }

    /** QaDetailBean: a question's answers, oldest first, with its labels and the user's collect flag. */
    private Object answers(Map<String, String> p) {
        synchronized (store) {
            JsonObject q = question(p.get("questionId"));
            if (q == null) {
                return Replies.refused("问题不存在");
            }
            if (page(p) == 0) {
                q.addProperty("scanCount", Store.num(q, "scanCount") + 1);
            }
            List<JsonObject> all = answersOf(Store.str(q, "questionId"));
            all.sort((a, b) -> Long.compare(time(a), time(b)));
            JsonArray data = new JsonArray();
            for (JsonObject a : cut(all, page(p), ANSWER_PAGE)) {
                data.add(answerRow(a, p.get("userId")));
            }
            JsonObject reply = Replies.with(Replies.ok(""), "data", data);
            reply.addProperty("labelContent", Store.str(q, "labelContent"));
            reply.addProperty("isCollect", marked("qaCollects", "questionId", Store.str(q, "questionId"), p.get("userId")) ? 1 : 0);
            return reply;
        }
    }

    /** QaDetailBean: an answer (currentAnswer) with one page of its replies, oldest first. */
    private Object replies(Map<String, String> p) {
        synchronized (store) {
            JsonObject a = answerById(p.get("parentId"));
            if (a == null || Store.num(a, "parentId") != 0) {
                return Replies.refused("回答不存在");
            }
            List<JsonObject> all = store.all("qaAnswers", "parentId", Store.str(a, "answerId"));
            all.sort((x, y) -> Long.compare(time(x), time(y)));
            JsonArray data = new JsonArray();
            for (JsonObject r : cut(all, page(p), ANSWER_PAGE)) {
                data.add(answerRow(r, p.get("userId")));
            }
            JsonObject reply = Replies.with(Replies.ok(""), "data", data);
            reply.add("currentAnswer", answerRow(a, p.get("userId")));
            return reply;
        }
    }

    /**
     * AnswerBean: a known user answers a question, or with parentId replies to one of its answers
     * (replyAnswerId: to one of that answer's replies).
     */
    private Object answer(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        String text = p.get("answerDesc");
        if (Replies.isEmpty(text) || text.trim().isEmpty()) {
            return Replies.refused("请输入内容");
        }
        synchronized (store) {
            JsonObject q = question(p.get("questionId"));
            if (q == null) {
                return Replies.refused("问题不存在");
            }
            String parentId = Replies.isEmpty(p.get("parentId")) ? "0" : p.get("parentId");
            if (!"0".equals(parentId)) {
                JsonObject parent = answerById(parentId);
                if (parent == null || Store.num(parent, "parentId") != 0 || !Store.str(parent, "questionId").equals(Store.str(q, "questionId"))) {
                    return Replies.refused("回答不存在");
                }
            }
            JsonObject a = new JsonObject();
            int id = nextId("qaAnswers", "answerId");
            a.addProperty("answerId", String.valueOf(id));
            a.addProperty("questionId", Store.str(q, "questionId"));
            a.addProperty("userId", p.get("userId"));
            a.addProperty("answerDesc", text);
            a.addProperty("parentId", Integer.parseInt(parentId));
            a.addProperty("replyAnswerId", Replies.isEmpty(p.get("replyAnswerId")) ? "" : p.get("replyAnswerId"));
            a.addProperty("createTime", System.currentTimeMillis());
            store.array("qaAnswers").add(a);
            JsonObject reply = Replies.ok("发布成功");
            reply.addProperty("answerId", id);
            return reply;
        }
    }

    /** AnswerBean: an answer's text is replaced. */
    private Object editAnswer(Map<String, String> p) {
        String text = p.get("newAnswer");
        if (Replies.isEmpty(text) || text.trim().isEmpty()) {
            return Replies.refused("请输入内容");
        }
        synchronized (store) {
            JsonObject a = answerById(p.get("questionAnswerId"));
            if (a == null) {
                return Replies.refused("回答不存在");
            }
            a.addProperty("answerDesc", text);
            JsonObject reply = Replies.ok("修改成功");
            reply.addProperty("answerId", Store.num(a, "answerId"));
            return reply;
        }
    }

    /** Adds the user's mark to the record, or takes it back when it is there. */
    private Object toggle(String array, String field, String id, String userId, String done, String undone) {
        synchronized (store) {
            for (JsonElement e : store.array(array)) {
                JsonObject o = e.getAsJsonObject();
                if (id.equals(Store.str(o, field)) && userId.equals(Store.str(o, "userId"))) {
                    store.array(array).remove(e);
                    return Replies.ok(undone);
                }
            }
            JsonObject mark = new JsonObject();
            mark.addProperty(field, id);
            mark.addProperty("userId", userId);
            mark.addProperty("createTime", System.currentTimeMillis());
            store.array(array).add(mark);
            return Replies.ok(done);
        }
    }

    /** SuccessBean: a known user likes an answer, or takes the like back. */
    private Object likeAnswer(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        if (answerById(p.get("quertionAnswerId")) == null) {
            return Replies.refused("回答不存在");
        }
        return toggle("qaAnswerLikes", "answerId", p.get("quertionAnswerId"), p.get("userId"), "点赞成功", "取消点赞");
    }

    /** SuccessBean: a known user collects a question, or cancels the collection. */
    private Object collect(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        if (question(p.get("questionId")) == null) {
            return Replies.refused("问题不存在");
        }
        return toggle("qaCollects", "questionId", p.get("questionId"), p.get("userId"), "收藏成功", "取消收藏");
    }

    /** QaSearchBean: the questions whose title holds the text, newest first. */
    private Object search(Map<String, String> p) {
        String text = p.get("text");
        JsonArray data = new JsonArray();
        if (Replies.isEmpty(text) || text.trim().isEmpty()) {
            return Replies.with(Replies.ok(""), "data", data);
        }
        synchronized (store) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.array("qaQuestions")) {
                JsonObject q = e.getAsJsonObject();
                if (Store.str(q, "questionTitle").contains(text.trim())) {
                    found.add(q);
                }
            }
            found.sort((a, b) -> Long.compare(time(b), time(a)));
            for (JsonObject q : cut(found, page(p), SEARCH_PAGE)) {
                JsonObject user = store.userById(Store.str(q, "userId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", Integer.parseInt(Store.str(q, "questionId")));
                row.addProperty("questionId", Integer.parseInt(Store.str(q, "questionId")));
                row.addProperty("questionTitle", Store.str(q, "questionTitle"));
                row.addProperty("questionDesc", Store.str(q, "questionDesc"));
                row.addProperty("userId", Store.str(q, "userId"));
                row.addProperty("userName", user == null ? "" : Store.str(user, "nickName"));
                row.addProperty("answerCount", answersOf(Store.str(q, "questionId")).size());
                row.addProperty("createTime", String.valueOf(time(q)));
                data.add(row);
            }
        }
        return Replies.with(Replies.ok(""), "data", data);
    }

    /** A bare list of QuestionVo: the user's collected questions, last collected first. */
    private Object collected(Map<String, String> p) {
        JsonArray data = new JsonArray();
        synchronized (store) {
            List<JsonObject> marks = store.all("qaCollects", "userId", p.get("userId"));
            marks.sort((a, b) -> Long.compare(time(b), time(a)));
            for (JsonObject m : cut(marks, page(p), LIST_PAGE)) {
                JsonObject q = question(Store.str(m, "questionId"));
                if (q != null) {
                    data.add(questionRow(q, p.get("userId")));
                }
            }
        }
        return data;
    }
}
