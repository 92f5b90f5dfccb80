package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lessons and teachers as the my-course lesson screens show them.
 */
final class LiveArea implements Area {
    static final int TEACHER_PAGE_SIZE = 10;

    private final Store store;

    LiveArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("courseDetail/queryTeacherLinksData", this::teacher);
        routes.put("courseDetail/queryLiveSingleLesson", this::lesson);
    }

    /**
     * TeacherInfo: the teacher's profile (teacherBaseInfo), the number of courses on the shelf
     * that the teacher gives (courseTotalCount), and one page of them (pageNo from 0,
     * TEACHER_PAGE_SIZE a page) as course cards. An unknown teacher has an empty profile and no
     * courses.
     */
    private Object teacher(Map<String, String> p) {
        JsonObject teacher = null;
        for (JsonElement e : store.array("teachers")) {
            if (Objects.equals(Store.str(e.getAsJsonObject(), "teacherId"), p.get("teacherId"))) {
                teacher = e.getAsJsonObject();
            }
        }
        JsonObject base = new JsonObject();
        List<JsonObject> taught = new ArrayList<>();
        if (teacher != null) {
            for (String f : new String[]{"teacherId", "teacherName", "teacherLevel", "remark", "headpicUrl"}) {
                base.add(f, teacher.get(f));
            }
            JsonObject school = store.school(Store.num(teacher, "companyId"));
            base.addProperty("schoolName", school == null ? "" : Store.str(school, "schoolName"));
            for (JsonElement e : store.array("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (Courses.onShelf(course) && Objects.equals(Store.str(course, "teacherName"), Store.str(teacher, "teacherName"))) {
                    taught.add(course);
                }
            }
        }
        int page = Math.max(0, parse(p.get("pageNo")));
        JsonArray list = new JsonArray();
        for (int i = page * TEACHER_PAGE_SIZE; i < Math.min(taught.size(), (page + 1) * TEACHER_PAGE_SIZE); i++) {
            list.add(Courses.card(store, taught.get(i)));
        }
        JsonObject info = new JsonObject();
        info.add("courseList", list);
        info.addProperty("courseTotalCount", taught.size());
        info.add("teacherBaseInfo", base);
        return info;
    }

    /**
     * BaseBean of MyLessonDetailBean: one lesson of a course the user has bought, with the fields
     * the lesson detail shows (its room and time as the course detail's live list gives them, its
     * class report, preview video and homework where the seed has them) and the study documents of
     * its lesson. Anyone else is refused.
     */
    private Object lesson(Map<String, String> p) {
        JsonObject course = store.course(parse(p.get("commodityId")));
        if (course == null || !Courses.boughtBy(store, p.get("userId")).contains(course)) {
            return Replies.refused("请先购买该课程");
        }
        JsonObject lesson = null;
        for (JsonElement e : LiveRoomArea.lessons(store, course)) {
            if (Store.num(e.getAsJsonObject(), "lessonId") == parse(p.get("lessonId"))) {
                lesson = e.getAsJsonObject();
            }
        }
        if (lesson == null) {
            return Replies.refused("课节不存在");
        }
        JsonObject single = new JsonObject();
        single.addProperty("lessonId", Store.num(lesson, "lessonId"));
        single.addProperty("classLessonId", Store.num(lesson, "lessonId"));
        single.addProperty("lessonName", Store.str(lesson, "lessonName"));
        single.addProperty("teacherName", Store.str(course, "teacherName"));
        single.addProperty("companyId", Store.num(course, "companyId"));
        LiveRoomArea.roomFields(lesson, single);
        single.addProperty("status", Store.num(lesson, "status"));
        if (lesson.has("lessonDate")) {
            single.addProperty("lessonDateStr", CourseDetailArea.day(Store.str(lesson, "lessonDate")));
        }
        for (String f : new String[]{"liveReprotUrl", "beCcId", "beCcUserId", "beCcApiKey", "beLectureId", "beTime"}) {
            if (lesson.has(f)) {
                single.add(f, lesson.get(f));
            }
        }
        single.addProperty("liveReprotFlag", lesson.has("liveReprotUrl") ? 1 : 0);
        single.addProperty("homeWorkFlag", store.all("homework", "lessonId", Store.str(lesson, "lessonId")).isEmpty() ? 0 : 1);
        JsonArray resources = new JsonArray();
        for (JsonElement group : CourseDetailArea.docs(store, course)) {
            if (Objects.equals(Store.str(group.getAsJsonObject(), "lessonName"), Store.str(lesson, "lessonName"))) {
                resources = group.getAsJsonObject().getAsJsonArray("lessons");
            }
        }
        JsonObject data = new JsonObject();
        data.add("lessonSingle", single);
        data.add("resourceList", resources);
        return Replies.with(Replies.ok(""), "data", data);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
