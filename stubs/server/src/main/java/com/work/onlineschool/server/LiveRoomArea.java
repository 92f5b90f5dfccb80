package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The live rooms' own calls and the play check before them: the room parameters of a live lesson (zcLive/getParam) for a user
 * who has the course, the entry and exit records of a live lesson (kept under liveRecords), and
 * the study-time reports (kept under studyTimeReports). The CC room ids, templates and replay
 * records of the lessons are under liveLessons; the course page lists them with the course's
 * lessons.
 */
final class LiveRoomArea implements Area {
    private final Store store;

    LiveRoomArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("zcLive/getParam", this::param);
        routes.put("courseDetail/selVideoFreeFlag", this::playable);
        routes.put("courseDetail/getJsSDKParam", this::playerParams);
        routes.put("courseVideoApp/addLiveRecord", this::liveRecord);
        routes.put("homePage/liveIntegral", p -> studyTime(p, "live"));
        routes.put("homePage/microClassIntegral", p -> studyTime(p, "video"));
        routes.put("homePage/previewIntegral", p -> studyTime(p, "preview"));
    }

    /** The course's lessons, each with its live room fields, then its live lessons that are not among them. */
    static JsonArray lessons(Store store, JsonObject course) {
        JsonArray lessons = new JsonArray();
        if (course.has("lessons")) {
            for (JsonElement e : course.getAsJsonArray("lessons")) {
                JsonObject lesson = e.getAsJsonObject().deepCopy();
                JsonObject live = liveLesson(store, Store.num(lesson, "lessonId"));
                if (live != null) {
                    for (Map.Entry<String, JsonElement> f : live.entrySet()) {
                        lesson.add(f.getKey(), f.getValue());
                    }
                }
                lessons.add(lesson);
            }
        }
        for (JsonElement e : store.array("liveLessons")) {
            JsonObject live = e.getAsJsonObject();
            if (Store.num(live, "commodityId") == Store.num(course, "commodityId") && !has(lessons, Store.num(live, "lessonId"))) {
                lessons.add(live.deepCopy());
            }
        }
        return lessons;
    }

    /** The fields of a live lesson that the course page's live row (or a recorded lesson's row) reads, copied from the lesson. */
    static void roomFields(JsonObject lesson, JsonObject row) {
        for (String f : new String[]{"status", "pbStatus", "liveType", "liveMode", "playerType", "ccUserId", "roomId", "liveId",
                "recordId", "lessonDate", "lessonTimeStart", "lessonTimeEnd", "freeFlag", "jsyUserId", "jsyAppId", "jsyAppSecret",
                "jsyChannelId", "jsyVideoId"}) {
            if (lesson.has(f)) {
                row.add(f, lesson.get(f));
            }
        }
    }

    private static boolean has(JsonArray lessons, int lessonId) {
        for (JsonElement e : lessons) {
            if (Store.num(e.getAsJsonObject(), "lessonId") == lessonId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject liveLesson(Store store, int lessonId) {
        for (JsonElement e : store.array("liveLessons")) {
            if (Store.num(e.getAsJsonObject(), "lessonId") == lessonId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * MediParamBean: the CC room of a live lesson and the user as its viewer, for a user who has
     * bought the course; anyone else, or a lesson with no room, gets isError 1.
     */
    private Object param(Map<String, String> p) {
        JsonObject reply = new JsonObject();
        JsonObject live = liveLesson(store, parse(p.get("lessonId")));
        JsonObject user = store.userById(p.get("userId"));
        JsonObject course = live == null ? null : store.course(Store.num(live, "commodityId"));
        if (live == null || user == null || course == null || !Courses.boughtBy(store, p.get("userId")).contains(course)) {
            reply.addProperty("isError", 1);
            reply.addProperty("msg", user == null ? "请先登录" : "请先购买该课程");
            return reply;
        }
        reply.addProperty("isError", 0);
        reply.addProperty("liveType", Store.str(live, "liveType"));
        reply.addProperty("liveMode", Store.str(live, "liveMode"));
        reply.addProperty("ccUserId", Store.str(live, "ccUserId"));
        reply.addProperty("roomId", Store.str(live, "roomId"));
        reply.addProperty("viewerName", Store.str(user, "nickName"));
        reply.addProperty("viewerToken", "");
        reply.addProperty("allTime", String.valueOf(Store.num(live, "allTime")));
        reply.addProperty("beenTime", "0");
        reply.addProperty("teacherName", Store.str(course, "teacherName"));
        reply.addProperty("name", Store.str(course, "commodityName"));
        return reply;
    }

    /**
     * JsParamsBean: the player parameters of a course that exists (flag 1), else refused. The request
     * names no user, so the viewer fields stay empty and the page keeps those of the course detail.
     */
    private Object playerParams(Map<String, String> p) {
        return store.course(parse(p.get("commodityId"))) == null ? Replies.refused("课程不存在") : Replies.ok("");
    }

    /** SuccessBean: the course page's play check; flag 1 (blocked) for a course that is gone or off the shelf. */
    private Object playable(Map<String, String> p) {
        JsonObject course = store.course(parse(p.get("commodityId")));
        if (course == null || !Courses.onShelf(course)) {
            JsonObject reply = Replies.ok("课程已下架");
            reply.addProperty("flag", 1);
            return reply;
        }
        JsonObject reply = Replies.ok("");
        reply.addProperty("flag", 0);
        return reply;
    }

    /** An entry (isInFlag 0) or exit record of a live lesson, for a known user. */
    private Object liveRecord(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        JsonObject record = new JsonObject();
        for (String f : new String[]{"userId", "classLessonId", "classTypeId", "clientType", "isInFlag"}) {
            record.addProperty(f, p.get(f));
        }
        record.addProperty("time", System.currentTimeMillis());
        synchronized (store) {
            store.array("liveRecords").add(record);
        }
        System.out.println("[live] user " + p.get("userId") + ("0".equals(p.get("isInFlag")) ? " entered" : " left")
                + " lesson " + p.get("classLessonId"));
        return Replies.ok("");
    }

    /** A study-time report (seconds, or milliseconds for video) of a known user, added to the user's reports. */
    private Object studyTime(Map<String, String> p, String kind) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", p.get("userId"));
        report.addProperty("kind", kind);
        report.addProperty("time", parse(p.get("time")));
        synchronized (store) {
            store.array("studyTimeReports").add(report);
        }
        System.out.println("[study time] user " + p.get("userId") + " " + kind + " " + p.get("time"));
        return Replies.ok("");
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
