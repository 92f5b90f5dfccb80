package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * A student's exams: those still open and those past their deadline, by school year.
 */
final class ExamArea implements Area {
    private static final int EXAM_PAGE = 12;

    private final Store store;

    ExamArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("newHomeworkAndExam/myExam", this::exams);
    }

    /**
     * ExaminationBean: one page (from 0, twelve entries) of the user's exams, split by whether the
     * end time has passed, and every school year the user has exams in (newest first). A school
     * year, when sent, keeps only that year's exams.
     */
    private Object exams(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("请先登录");
        }
        String year = p.get("schoolYear");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        List<JsonObject> open = new ArrayList<>();
        List<JsonObject> ended = new ArrayList<>();
        TreeSet<String> years = new TreeSet<>();
        synchronized (store) {
            for (JsonObject e : store.all("exams", "userId", p.get("userId"))) {
                years.add(Store.str(e, "schoolYear"));
                if (!Replies.isEmpty(year) && !year.equals(Store.str(e, "schoolYear"))) {
                    continue;
                }
                (Store.str(e, "endTime").compareTo(now) < 0 ? ended : open).add(e);
            }
        }
        int page = parse(p.get("pageNo"));
        JsonObject reply = Replies.ok("");
        reply.addProperty("userCode", Store.str(user, "userCode"));
        reply.add("noFinishExamData", page(open, page));
        reply.add("finishExamData", page(ended, page));
        JsonArray yearData = new JsonArray();
        for (String y : years.descendingSet()) {
            yearData.add(y);
        }
        reply.add("yearData", yearData);
        return reply;
    }

    private static JsonArray page(List<JsonObject> exams, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * EXAM_PAGE; i < exams.size() && i < (page + 1) * EXAM_PAGE; i++) {
            JsonObject e = exams.get(i).deepCopy();
            e.remove("userId");
            e.remove("schoolYear");
            e.remove("endTime");
            out.add(e);
        }
        return out;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
