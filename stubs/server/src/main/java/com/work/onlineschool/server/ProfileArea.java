package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Personal details and orders: the area and school choices, saving the profile, leaving the
 * school with an SMS code, cancelling an unpaid order and asking to pay one.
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
        routes.put("myOrder/cancelOrder", this::cancelOrder);
        routes.put("myOrder/getPayInfo", this::payInfo);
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

    /** SuccessBean: only an unpaid order (payStatus 0) can be cancelled; it becomes expired (2). */
    private Object cancelOrder(Map<String, String> p) {
        synchronized (store) {
            for (JsonObject order : store.all("orders", "orderNum", p.get("orderNum"))) {
                if (Store.num(order, "payStatus") != 0) {
                    return Replies.refused("该订单不能取消");
                }
                order.addProperty("payStatus", 2);
                return Replies.ok("订单已取消");
            }
            return Replies.refused("订单不存在");
        }
    }

    /**
     * PayInfoDataBean for an unpaid order of the user. No payment service stands behind it, so the
     * order stays unpaid whatever the app does with the reply.
     */
    private Object payInfo(Map<String, String> p) {
        synchronized (store) {
            for (JsonObject order : store.all("orders", "orderNum", p.get("orderNum"))) {
                if (!Store.str(order, "userId").equals(p.get("userId"))) {
                    break;
                }
                if (Store.num(order, "payStatus") != 0) {
                    return Replies.refused("订单状态已变更");
                }
                JsonObject reply = Replies.ok("");
                reply.addProperty("expand", p.get("payType"));
                reply.addProperty("prepayid", "");
                return reply;
            }
            return Replies.refused("订单不存在");
        }
    }
}
