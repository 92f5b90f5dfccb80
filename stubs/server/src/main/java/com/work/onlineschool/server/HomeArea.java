package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Home tab: the configurable home page modules (banners, function buttons, course lists).
 */
final class HomeArea implements Area {
    private static final int PAGE_SIZE = 10;
    private static final String[] LISTS = {"carouselBannerList", "universalBannerList", "adverBannerList", "cateGorylist"};

    private final Store store;

    HomeArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("homePageModule/queryModule", this::queryModule);
        routes.put("appRecData/qureySchoolList", this::querySchoolList);
        routes.put("appRecData/queryCourse", this::queryCourse);
        routes.put("appRecData/queryCourseItem", this::queryCourseItem);
        routes.put("homePage/queryCourse", this::queryHomeCourses);
    }

    /**
     * HomeModeBean: each seed module in order, its banners and buttons as configured, its courses
     * (courseIds) as course cards, leaving out courses off the shelf. liveIngId is the first live
     * course of the module that is running.
     */
    private Object queryModule(Map<String, String> p) {
        JsonArray modules = new JsonArray();
        for (JsonElement e : store.array("homeModules")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject module = new JsonObject();
            module.add("moduleFlag", seed.get("moduleFlag"));
            module.add("moduleName", seed.get("moduleName"));
            for (String list : LISTS) {
                module.add(list, seed.has(list) ? seed.get(list) : new JsonArray());
            }
            JsonArray cards = new JsonArray();
            int liveIngId = 0;
            if (seed.has("courseIds")) {
                for (JsonElement id : seed.getAsJsonArray("courseIds")) {
                    JsonObject course = store.course(id.getAsInt());
                    if (course == null || !Courses.onShelf(course)) {
                        continue;
                    }
                    cards.add(Courses.card(store, course));
                    if (liveIngId == 0 && Store.num(course, "liveFlag") == 1 && "1".equals(Store.str(course, "courseStatus"))) {
                        liveIngId = Store.num(course, "commodityId");
                    }
                }
            }
            module.add("tjkcInfo", cards);
            module.addProperty("liveIngId", liveIngId);
            modules.add(module);
        }
        return Replies.with(Replies.ok(""), "moduleList", modules);
    }

    /**
     * SchoolListBean: the schools of the asked school type (every school when the type is empty)
     * and the school types, which title the list's tabs.
     */
    private Object querySchoolList(Map<String, String> p) {
        String type = p.containsKey("companyTypeCode") ? p.get("companyTypeCode") : "";
        JsonArray schools = new JsonArray();
        for (JsonElement e : store.array("schools")) {
            JsonObject school = e.getAsJsonObject();
            if (type.isEmpty() || type.equals(Store.str(school, "companyTypeCode"))) {
                JsonObject item = new JsonObject();
                for (String field : new String[] {"companyId", "schoolName", "schoolSummary", "schoolImgUrl"}) {
                    item.add(field, school.get(field));
                }
                schools.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("companyList", schools);
        data.add("company_type_list", store.array("schoolTypes"));
        return Replies.with(Replies.ok(""), "data", data);
    }

    /**
     * ChooseCourseBean: one page (PAGE_SIZE cards, page counted from 0) of the courses on the
     * shelf, narrowed to a recommendation's courses when recId names one (a function button or a
     * specialty), and by the filters the seed's courses carry: companyId, subjectCode, typeCode
     * (the course type) and the price range.
     */
    private Object queryCourse(Map<String, String> p) {
        JsonArray recommended = null;
        for (JsonElement e : store.array("recommendations")) {
            if (e.getAsJsonObject().get("recId").getAsString().equals(p.get("recId"))) {
                recommended = e.getAsJsonObject().getAsJsonArray("courseIds");
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (!Courses.onShelf(course)
                    || (recommended != null && !recommended.contains(course.get("commodityId")))
                    || (p.containsKey("companyId") && !p.get("companyId").equals(Store.str(course, "companyId")))
                    || (p.containsKey("subjectCode") && !p.get("subjectCode").equals(Store.str(course, "subjectCode")))
                    || (p.containsKey("typeCode") && !p.get("typeCode").equals(Store.str(course, "courseType")))
                    || (p.containsKey("minPrice") && course.get("realPrice").getAsDouble() < Double.parseDouble(p.get("minPrice")))
                    || (p.containsKey("maxPrice") && course.get("realPrice").getAsDouble() > Double.parseDouble(p.get("maxPrice")))) {
                continue;
            }
            found.add(course);
        }
        int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 0;
        JsonArray cards = new JsonArray();
        for (int i = page * PAGE_SIZE; i < found.size() && i < (page + 1) * PAGE_SIZE; i++) {
            cards.add(Courses.card(store, found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("courseList", cards);
        return Replies.with(Replies.ok(""), "data", data);
    }

    /**
     * ChooseSelectBean: the chooser's filter options from the seed (grades with their subjects, the
     * default grade, course types, terms) and the schools as organizations, only the one named
     * by companyId when it is given.
     */
    private Object queryCourseItem(Map<String, String> p) {
        JsonObject options = store.object("chooseOptions");
        JsonObject subjectNames = new JsonObject();
        for (JsonElement e : options.getAsJsonArray("subjects")) {
            subjectNames.add(e.getAsJsonObject().get("itemCode").getAsString(), e.getAsJsonObject().get("itemName"));
        }
        JsonObject data = new JsonObject();
        JsonArray grades = new JsonArray();
        for (JsonElement e : options.getAsJsonArray("grades")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject grade = new JsonObject();
            grade.add("itemCode", seed.get("itemCode"));
            grade.add("itemName", seed.get("itemName"));
            JsonArray children = new JsonArray();
            for (JsonElement code : seed.getAsJsonArray("subjects")) {
                JsonObject subject = new JsonObject();
                subject.add("itemCode", code);
                subject.add("itemName", subjectNames.get(code.getAsString()));
                children.add(subject);
            }
            grade.add("children", children);
            grades.add(grade);
            if (seed.get("itemCode").equals(options.get("defaultGrade"))) {
                JsonObject defaultGrade = new JsonObject();
                defaultGrade.add("itemCode", seed.get("itemCode"));
                defaultGrade.add("itemName", seed.get("itemName"));
                data.add("defaultGrade", defaultGrade);
            }
        }
        JsonArray companies = new JsonArray();
        for (JsonElement e : store.array("schools")) {
            JsonObject school = e.getAsJsonObject();
            if (p.containsKey("companyId") && !p.get("companyId").equals(Store.str(school, "companyId"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("itemCode", Store.str(school, "companyId"));
            item.add("itemName", school.get("schoolName"));
            companies.add(item);
        }
        data.add("gradeData", grades);
        data.add("typeData", options.getAsJsonArray("types"));
        data.add("termData", options.getAsJsonArray("terms"));
        data.add("companyData", companies);
        return Replies.with(Replies.ok(""), "data", data);
    }

    /**
     * HomeListBean (not wrapped in data): every course on the shelf as a course entry of
     * homeShowList, which the search screen recommends from and matches its keyword against.
     */
    private Object queryHomeCourses(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (!Courses.onShelf(course)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("comId", Store.str(course, "commodityId"));
            item.add("classTypeId", course.get("classTypeId"));
            item.add("name", course.get("commodityName"));
            item.add("coverUrl", course.get("coverUrl"));
            item.add("overview", course.get("overview"));
            item.add("originalPrice", course.get("originalPrice"));
            item.add("realPrice", course.get("realPrice"));
            item.add("teacherName", course.get("teacherName"));
            item.add("liveFlag", course.get("liveFlag"));
            item.add("courseTime", course.get("courseTime"));
            item.addProperty("type", "course");
            list.add(item);
        }
        return Replies.with(Replies.ok(""), "homeShowList", list);
    }
}
