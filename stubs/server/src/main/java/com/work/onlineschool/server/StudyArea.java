package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Searching courses by text, a course's homework and recording that a study document was opened.
 */
final class StudyArea implements Area {
    private static final int SEARCH_PAGE = 10;
    private static final int HOMEWORK_PAGE = 12;

    private final Store store;

    StudyArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("homePage/querySearchCourse", this::search);
        routes.put("newHomeworkAndExam/myHomework", this::homework);
        routes.put("courseDetail/resourceRecord", this::resourceRecord);
    }

    /** SearchResultBean: one page (from 0) of the courses whose name or teacher holds the text. */
    private Object search(Map<String, String> p) {
        String text = p.get("text") == null ? "" : p.get("text").trim();
        int page = parse(p.get("page"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.array("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (!text.isEmpty() && (contains(c, "commodityName", text) || contains(c, "teacherName", text))) {
                    found.add(c);
                }
            }
        }
        JsonArray srv = new JsonArray();
        for (int i = page * SEARCH_PAGE; i < found.size() && i < (page + 1) * SEARCH_PAGE; i++) {
            JsonObject c = found.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("name", Store.str(c, "commodityName"));
            r.addProperty("teacherName", Store.str(c, "teacherName"));
            r.addProperty("classTypeId", Store.num(c, "classTypeId"));
            r.addProperty("liveFlag", Store.num(c, "liveFlag"));
            r.addProperty("comId", Store.num(c, "commodityId"));
            r.addProperty("coverUrl", Store.str(c, "coverUrl"));
            srv.add(r);
        }
        return Replies.with(Replies.ok(""), "srv", srv);
    }

    /**
     * MyHomeWorkBean: one page (from 0, twelve entries) of the class's homework, of one lesson
     * when lessonId is sent, grouped under their lesson titles. My Course's lesson list and a
     * lesson's detail send the course's commodityId as classTypeId: the class of that course.
     */
    private Object homework(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("请先登录");
        }
        JsonObject course = store.course(parse(p.get("classTypeId")));
        String classTypeId = course == null ? p.get("classTypeId") : Store.str(course, "classTypeId");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject h : store.all("homework", "classTypeId", classTypeId)) {
                if (Replies.isEmpty(p.get("lessonId")) || p.get("lessonId").equals(Store.str(h, "lessonId"))) {
                    found.add(h);
                }
            }
        }
        int page = parse(p.get("pageNo"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (int i = page * HOMEWORK_PAGE; i < found.size() && i < (page + 1) * HOMEWORK_PAGE; i++) {
            JsonObject h = found.get(i);
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"homeworkState", "endTime", "typeFlag", "limitTime", "companyId", "name", "paperCode"}) {
                vo.add(f, h.get(f));
            }
            groups.computeIfAbsent(Store.str(h, "title"), t -> new JsonArray()).add(vo);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("title", g.getKey());
            group.add("data", g.getValue());
            data.add(group);
        }
        JsonObject reply = Replies.ok("");
        reply.addProperty("userCode", Store.str(user, "userCode"));
        reply.addProperty("maxPageNo", (found.size() + HOMEWORK_PAGE - 1) / HOMEWORK_PAGE);
        reply.add("myHomeworkData", data);
        return reply;
    }

    /** SuccessBean: the opening of one document of a course's study material is kept. */
    private Object resourceRecord(Map<String, String> p) {
        if (Replies.isEmpty(p.get("classTypeResourceId")) || Replies.isEmpty(p.get("fileId"))) {
            return Replies.refused("参数错误");
        }
        JsonObject view = new JsonObject();
        view.addProperty("classTypeResourceId", p.get("classTypeResourceId"));
        view.addProperty("fileId", p.get("fileId"));
        view.addProperty("time", System.currentTimeMillis());
        synchronized (store) {
            store.array("resourceViews").add(view);
        }
        return Replies.ok("");
    }

    private static boolean contains(JsonObject o, String field, String text) {
        String v = Store.str(o, field);
        return v != null && v.contains(text);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
