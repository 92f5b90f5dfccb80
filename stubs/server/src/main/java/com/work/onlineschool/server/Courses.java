package com.work.onlineschool.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Courses as the app's course cards (CommonCourseBean) show them, and who has bought which.
 */
final class Courses {
    private Courses() {
    }

    /** A course card: the seed's course fields, its school's name and the number of buyers. */
    static JsonObject card(Store store, JsonObject course) {
        JsonObject card = new JsonObject();
        for (String f : new String[]{"commodityName", "coverUrl", "overview", "originalPrice", "realPrice", "liveFlag",
                "courseStatus", "teacherName", "freeFlag", "lessonCount", "courseTime", "commodityId"}) {
            if (course.has(f)) {
                card.add(f, course.get(f));
            }
        }
        card.addProperty("id", Store.str(course, "commodityId"));
        card.addProperty("classTypeId", Store.str(course, "classTypeId"));
        card.addProperty("companyId", Store.str(course, "companyId"));
        card.addProperty("status", Store.str(course, "courseStatus"));
        JsonObject school = store.school(Store.num(course, "companyId"));
        if (school != null) {
            card.addProperty("schoolName", Store.str(school, "schoolName"));
            card.addProperty("schoolShortName", Store.str(school, "shortName"));
        }
        card.addProperty("actualNum", String.valueOf(buyers(store, Store.num(course, "commodityId"))));
        return card;
    }

    /** How many paid orders the course has. */
    static int buyers(Store store, int commodityId) {
        int n = 0;
        for (JsonObject order : store.all("orders", "commodityId", String.valueOf(commodityId))) {
            if (Store.num(order, "payStatus") == 1) {
                n++;
            }
        }
        return n;
    }

    /** The courses the user has a paid order for (a free course is enrolled through a paid order of 0), in order of purchase. */
    static List<JsonObject> boughtBy(Store store, String userId) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject order : store.all("orders", "userId", userId)) {
            JsonObject course = store.course(Store.num(order, "commodityId"));
            if (Store.num(order, "payStatus") == 1 && course != null && !courses.contains(course)) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** The id of the course's teacher: the seed's teacher of its teacherName, as the teacher's page lists courses; 0 when none. */
    static int teacherId(Store store, JsonObject course) {
        for (JsonElement e : store.array("teachers")) {
            if (Objects.equals(Store.str(e.getAsJsonObject(), "teacherName"), Store.str(course, "teacherName"))) {
                return Store.num(e.getAsJsonObject(), "teacherId");
            }
        }
        return 0;
    }

    static boolean onShelf(JsonElement course) {
        return "1".equals(Store.str(course.getAsJsonObject(), "shelfStatus"));
    }
}
