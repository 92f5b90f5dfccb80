package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Home tab: the configurable home page modules (banners, function buttons, course lists).
 */
final class HomeArea implements Area {
    private static final String[] LISTS = {"carouselBannerList", "universalBannerList", "adverBannerList", "cateGorylist"};

    private final Store store;

    HomeArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("homePageModule/queryModule", this::queryModule);
        routes.put("appRecData/qureySchoolList", this::querySchoolList);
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
}
