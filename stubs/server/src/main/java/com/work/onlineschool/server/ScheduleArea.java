package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The class schedule: the days of a month that have live lessons, and the lessons of one day.
 */
final class ScheduleArea implements Area {
    private final Store store;

    ScheduleArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("classSchedule/queryLiveCourseByMonth", this::month);
        routes.put("classSchedule/queryLiveCourseNew", this::day);
    }

    /** LiveLesson: the dates ("yyyy-MM-dd") in the month of time (today when empty) with lessons. */
    private Object month(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        String today = today();
        String month = (Replies.isEmpty(p.get("time")) ? today : p.get("time")).substring(0, 7);
        TreeSet<String> days = new TreeSet<>();
        synchronized (store) {
            for (JsonObject l : store.all("scheduleLessons", "userId", p.get("userId"))) {
                if (Store.str(l, "lessonDate").startsWith(month)) {
                    days.add(Store.str(l, "lessonDate"));
                }
            }
        }
        JsonArray resultList = new JsonArray();
        for (String d : days) {
            JsonObject o = new JsonObject();
            o.addProperty("dateStr", d);
            o.addProperty("selected", 1);
            resultList.add(o);
        }
        JsonObject reply = Replies.ok("");
        reply.addProperty("today", today);
        reply.add("resultList", resultList);
        return reply;
    }

    /** LiveLesson: the lessons on the day of time (today when empty), by start time. */
    private Object day(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        String today = today();
        String day = Replies.isEmpty(p.get("time")) ? today : p.get("time");
        JsonArray courseList = new JsonArray();
        synchronized (store) {
            store.all("scheduleLessons", "userId", p.get("userId")).stream()
                    .filter(l -> day.equals(Store.str(l, "lessonDate")))
                    .sorted((a, b) -> Store.str(a, "lessonTimeStart").compareTo(Store.str(b, "lessonTimeStart")))
                    .forEach(l -> {
                        JsonObject vo = l.deepCopy();
                        vo.remove("userId");
                        vo.addProperty("isToday", day.equals(today) ? 1 : 0);
                        courseList.add(vo);
                    });
        }
        JsonObject reply = Replies.ok("");
        reply.addProperty("today", today);
        reply.add("courseList", courseList);
        return reply;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
