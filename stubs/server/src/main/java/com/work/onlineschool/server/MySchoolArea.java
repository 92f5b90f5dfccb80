package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * My School tab: the schools the user belongs to and where the admission stands.
 */
final class MySchoolArea implements Area {
    private final Store store;

    MySchoolArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("appRecData/myCompany", this::myCompany);
    }

    /**
     * MySchoolBean. userStatus 1 lists the schools that have admitted the user (and have the
     * service open); otherwise 2 while an application waits for a school's review, else 0.
     */
    private Object myCompany(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("请先登录");
        }
        JsonArray admitted = new JsonArray();
        boolean waiting = false;
        for (JsonElement e : user.getAsJsonArray("schools")) {
            JsonObject membership = e.getAsJsonObject();
            JsonObject school = store.school(Store.num(membership, "companyId"));
            if (school == null || Store.num(school, "serviceOpen") != 1) {
                continue;
            }
            if (Store.num(membership, "status") == 1) {
                JsonObject data = new JsonObject();
                for (String f : new String[]{"companyId", "schoolName", "schoolSummary", "schoolImgUrl"}) {
                    data.add(f, school.get(f));
                }
                admitted.add(data);
            } else {
                waiting = true;
            }
        }
        JsonObject info = new JsonObject();
        info.add("companyList", admitted);
        info.addProperty("companyCount", admitted.size());
        if (admitted.size() > 0) {
            info.addProperty("userStatus", 1);
            info.addProperty("retMsg", "");
        } else if (waiting) {
            info.addProperty("userStatus", 2);
            info.addProperty("retMsg", "学校还未审核您的信息");
        } else {
            info.addProperty("userStatus", 0);
            info.addProperty("retMsg", "学校未开通该服务");
        }
        return Replies.with(Replies.ok(""), "data", info);
    }
}
