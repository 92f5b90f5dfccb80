package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The learning track and My Class: a user's study figures (from studyRecords: minutes, days and
 * points; finished courses; the subjects studied; whether an exam is still open) with the courses
 * bought, and those courses as classes, page by page, with their homework and live state.
 */
final class TrackArea implements Area {
    static final int CLASS_PAGE = 10;
    private final Store store;

    TrackArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("track/queryTrackData", this::track);
        routes.put("myCourse/myCourse", this::classes);
    }

    /** TrackBean: the user's figures and bought courses; an unknown user is refused. */
    private Object track(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("请先登录");
        }
        String userId = Store.str(user, "userId");
        int minutes = 0;
        int points = 0;
        TreeSet<String> days = new TreeSet<>();
        Map<String, Integer> bySubject = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        JsonArray courses = new JsonArray();
        int finished = 0;
        boolean examOpen = false;
        synchronized (store) {
            for (JsonObject r : store.all("studyRecords", "userId", userId)) {
                minutes += Store.num(r, "minutes");
                points += Store.num(r, "points");
                days.add(Store.str(r, "day"));
                JsonObject course = store.course(Store.num(r, "commodityId"));
                if (course != null) {
                    String subject = Store.str(course, "subjectCode");
                    bySubject.merge(subject, Store.num(r, "minutes"), Integer::sum);
                    names.put(subject, Store.str(course, "subjectName"));
                }
            }
            for (JsonObject course : Courses.boughtBy(store, userId)) {
                courses.add(classRow(course));
                finished += "2".equals(Store.str(course, "courseStatus")) ? 1 : 0;
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
            for (JsonObject e : store.all("exams", "userId", userId)) {
                examOpen |= Store.str(e, "endTime").compareTo(now) >= 0;
            }
        }
        JsonArray interests = new JsonArray();
        for (Map.Entry<String, Integer> s : bySubject.entrySet()) {
            JsonObject i = new JsonObject();
            i.addProperty("subject", s.getKey());
            i.addProperty("subjectName", names.get(s.getKey()));
            i.addProperty("subjectCount", s.getValue());
            i.addProperty("subjectPercent", Math.round(100f * s.getValue() / minutes));
            interests.add(i);
        }
        JsonObject reply = Replies.ok("");
        reply.addProperty("userCode", Store.str(user, "userCode"));
        reply.addProperty("studyTime", minutes / 60);
        reply.addProperty("studyDay", days.size());
        reply.addProperty("finishCourse", finished);
        reply.addProperty("integral", points);
        reply.addProperty("myExamState", examOpen ? 1 : 0);
        reply.add("studyInterest", interests);
        reply.add("myCourseData", courses);
        return reply;
    }

    /** MyClassListBean: one page (from 0) of the user's bought courses as classes. */
    private Object classes(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        int page = Math.max(0, parse(p.get("pageNo")));
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<JsonObject> mine = Courses.boughtBy(store, p.get("userId"));
            for (int i = page * CLASS_PAGE; i < Math.min(mine.size(), (page + 1) * CLASS_PAGE); i++) {
                list.add(classRow(mine.get(i)));
            }
        }
        return Replies.with(Replies.ok(""), "myCourseData", list);
    }

    /**
     * MyClassBean: a course as a class; homeworkFlag 1 when its class has homework, status 2 once
     * it has ended (0 before), pushFlag 0 when it is off the shelf.
     */
    private JsonObject classRow(JsonObject course) {
        JsonObject row = new JsonObject();
        row.addProperty("courseName", Store.str(course, "commodityName"));
        row.addProperty("commodityId", Store.num(course, "commodityId"));
        row.addProperty("classTypeId", Store.num(course, "classTypeId"));
        row.addProperty("coverUrl", Store.str(course, "coverUrl"));
        row.addProperty("overview", Store.str(course, "overview"));
        row.addProperty("originalPrices", String.format(Locale.US, "%.2f", course.get("originalPrice").getAsDouble()));
        row.addProperty("realPrices", String.format(Locale.US, "%.2f", course.get("realPrice").getAsDouble()));
        row.addProperty("liveFlag", Store.num(course, "liveFlag"));
        row.addProperty("courseTime", Store.str(course, "courseTime"));
        JsonObject school = store.school(Store.num(course, "companyId"));
        row.addProperty("companyName", school == null ? "" : Store.str(school, "schoolName"));
        row.addProperty("status", "2".equals(Store.str(course, "courseStatus")) ? 2 : 0);
        row.addProperty("homeworkFlag", store.all("homework", "classTypeId", Store.str(course, "classTypeId")).isEmpty() ? 0 : 1);
        row.addProperty("pushFlag", Courses.onShelf(course) ? 1 : 0);
        return row;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
