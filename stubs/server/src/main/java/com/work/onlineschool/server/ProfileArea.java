package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Personal details: the area and school choices, saving the profile, leaving the school with an
 * SMS code.
 */
final class ProfileArea implements Area {
    /** updateUsersMessage's parameters that are kept on the user as they come. */
    private static final String[] PROFILE_FIELDS = {"nickName", "sex", "birthday", "name", "eduArea", "eduSchool", "eduStep",
            "eduYear", "mobile", "emergencyContact", "emergencyPhone", "eduClass"};

    private final Store store;

    ProfileArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personCenterInfo/querySysConfigData", this::areas);
        routes.put("personCenterInfo/updateUsersMessage", this::saveProfile);
        routes.put("personCenterInfo/removeBinding", this::leaveSchool);
    }

    /** AreaBean: the entries of one level (dictCode) under one parent. */
    private Object areas(Map<String, String> p) {
        JsonArray found = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.array("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (Store.str(a, "dictCode").equals(p.get("dictCode")) && Store.str(a, "parentItemId").equals(p.get("parentItemId"))) {
                    found.add(a);
                }
            }
        }
        return Replies.with(Replies.ok(""), "areaData", found);
    }

    /** SuccessBean; the school's name and the area's name follow their codes. */
    private Object saveProfile(Map<String, String> p) {
        synchronized (store) {
            JsonObject user = store.userById(p.get("userId"));
            if (user == null) {
                return Replies.refused("用户不存在");
            }
            for (String f : PROFILE_FIELDS) {
                if (p.containsKey(f)) {
                    user.addProperty(f, p.get(f));
                }
            }
            if (!Replies.isEmpty(p.get("headUrl"))) {
                user.addProperty("headPicMax", p.get("headUrl"));
            }
            for (JsonElement e : store.array("areas")) {
                JsonObject a = e.getAsJsonObject();
                if ("EDU_SCHOOL".equals(Store.str(a, "dictCode")) && Store.str(a, "itemCode").equals(p.get("eduSchool"))) {
                    user.addProperty("eduSchoolName", Store.str(a, "itemValue"));
                }
                if ("EDU_SCHOOL_AREA".equals(Store.str(a, "dictCode")) && Store.str(a, "itemCode").equals(p.get("eduArea"))) {
                    user.addProperty("eduAreaName", Store.str(a, "itemValue"));
                    user.addProperty("eduAreaId", Store.num(a, "id"));
                }
            }
            return Replies.ok("保存成功");
        }
    }

    /** SuccessBean: with the code last sent to the user's own number, the user leaves the school. */
    private Object leaveSchool(Map<String, String> p) {
        synchronized (store) {
            JsonObject user = store.userById(p.get("userId"));
            if (user == null || !Store.str(user, "mobile").equals(p.get("mobile"))) {
                return Replies.refused("手机号与账号不符");
            }
            if (!store.useSmsCode(p.get("mobile"), p.get("smsCode"))) {
                return Replies.refused("验证码错误");
            }
            user.addProperty("isInSchool", 0);
            user.addProperty("schoolName", "");
            user.addProperty("className", "");
            return Replies.ok("解绑成功");
        }
    }
}
