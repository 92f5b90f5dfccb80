package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My Course tab: the courses the user has bought, with the filters the tab offers.
 */
final class MyCourseArea implements Area {
    static final int PAGE_SIZE = 12; // MyCourseObserver loads more only after a full page of 12

    private final Store store;

    MyCourseArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("myCourse/getMyCourseList", this::myCourses);
    }

    /**
     * BaseBean of MyCourseBean: one page (from 0, as the app counts, PAGE_SIZE a page) of the user's courses,
     * filtered by subjectCode, courseType, courseStatusCode and companyId where given; the
     * conditions list the subjects and schools of all the user's courses and the statuses.
     */
    private Object myCourses(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        List<JsonObject> mine = Courses.boughtBy(store, p.get("userId"));
        List<JsonObject> shown = new ArrayList<>();
        Map<String, String> subjects = new LinkedHashMap<>();
        Map<String, String> companies = new LinkedHashMap<>();
        // The app asks for "doing" (in progress, status 1) until a status chip is picked.
        String status = "doing".equals(p.get("courseStatusCode")) ? "1" : p.get("courseStatusCode");
        for (JsonObject course : mine) {
            subjects.put(Store.str(course, "subjectCode"), Store.str(course, "subjectName"));
            JsonObject school = store.school(Store.num(course, "companyId"));
            companies.put(Store.str(course, "companyId"), school == null ? "" : Store.str(school, "schoolName"));
            if (matches(p.get("subjectCode"), course, "subjectCode") && matches(p.get("courseType"), course, "courseType")
                    && matches(status, course, "courseStatus") && matches(p.get("companyId"), course, "companyId")) {
                shown.add(course);
            }
        }
        int page = Math.max(0, parse(p.get("page")));
        JsonArray list = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(shown.size(), (page + 1) * PAGE_SIZE); i++) {
            list.add(Courses.card(store, shown.get(i)));
        }
        JsonObject conditions = new JsonObject();
        conditions.add("subject", items(subjects));
        conditions.add("courseStatus", store.array("courseStatuses"));
        conditions.add("companyData", items(companies));
        JsonObject data = new JsonObject();
        data.add("conditons", conditions);
        data.add("courseList", list);
        return Replies.with(Replies.ok(""), "data", data);
    }

    private static boolean matches(String wanted, JsonObject course, String field) {
        return Replies.isEmpty(wanted) || "ALL".equals(wanted) || wanted.equals(Store.str(course, field));
    }

    private static JsonArray items(Map<String, String> codes) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> e : codes.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("itemCode", e.getKey());
            item.addProperty("itemName", e.getValue());
            items.add(item);
        }
        return items;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
