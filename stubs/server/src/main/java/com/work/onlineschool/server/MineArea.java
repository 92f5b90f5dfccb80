package com.work.onlineschool.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Mine tab: the user's refreshed details, the unread-message count and the personal profile.
 */
final class MineArea implements Area {
    private final Store store;

    MineArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("appLogin/resetPersonIfo", this::refreshUser);
        routes.put("notice/queryNoticeCount", this::unreadCount);
        routes.put("personCenterInfo/myPersonInfo", this::personInfo);
        routes.put("personCenterInfo/feedback", this::feedback);
        routes.put("wx/myBinding", this::wxBinding);
        routes.put("wx/sendAuth", this::wxSendAuth);
    }

    /**
     * WeiChatReportBean: the subscribe-message request's fields and the user's state (binding 0 on,
     * 1 off; -1 until WeChat's subscribe is confirmed). disableNoticeFlag 1 turns it off, 0 on.
     */
    private Object wxBinding(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("用户不存在");
        }
        synchronized (store) {
            if ("1".equals(p.get("disableNoticeFlag")) || "0".equals(p.get("disableNoticeFlag"))) {
                user.addProperty("wxBinding", Integer.parseInt(p.get("disableNoticeFlag")));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", "wx-stand-in");
        data.addProperty("scene", "1");
        data.addProperty("templateId", "report-template");
        data.addProperty("reserved", Store.str(user, "userId"));
        data.addProperty("binding", user.has("wxBinding") ? Store.num(user, "wxBinding") : -1);
        return Replies.with(wxOk(), "data", data);
    }

    /** The WeChat beans' consumers take flag 0 as success. */
    private static JsonObject wxOk() {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 0);
        o.addProperty("msg", "");
        return o;
    }

    /** SendWeiChatBindBean: WeChat's "confirm" turns the reports on (errcode "0"). */
    private Object wxSendAuth(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refused("用户不存在");
        }
        JsonObject data = new JsonObject();
        if ("confirm".equals(p.get("action"))) {
            synchronized (store) {
                user.addProperty("wxBinding", 0);
            }
            data.addProperty("errcode", "0");
            data.addProperty("errmsg", "ok");
        } else {
            data.addProperty("errcode", "-1");
            data.addProperty("errmsg", "cancel");
        }
        return Replies.with(wxOk(), "data", data);
    }

    /**
     * BaseBean: the user's feedback (content, and the contact under "connect") is kept with the user.
     * The app's reader of this reply (FeedbackSubmitConsumer) takes flag 1 as a refusal and any other flag as taken.
     */
    private Object feedback(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return feedbackReply(1, "用户不存在");
        }
        if (Replies.isEmpty(p.get("content"))) {
            return feedbackReply(1, "请输入反馈内容");
        }
        synchronized (store) {
            if (!user.has("feedback")) {
                user.add("feedback", new com.google.gson.JsonArray());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("content", p.get("content"));
            entry.addProperty("connect", p.get("connect"));
            user.getAsJsonArray("feedback").add(entry);
        }
        return feedbackReply(0, "提交成功");
    }

    private static JsonObject feedbackReply(int flag, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        o.addProperty("msg", msg);
        return o;
    }

    /** UserBean of the user, as at login; refused when the number sent is no longer the user's. */
    private Object refreshUser(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refusedText("用户不存在");
        }
        if (!Replies.isEmpty(p.get("mobile")) && !p.get("mobile").equals(Store.str(user, "mobile"))) {
            return Replies.refusedText("手机号已更换，请重新登录");
        }
        return LoginArea.userReply(user, "");
    }

    /** A bare number: the user's messages not yet read. */
    private Object unreadCount(Map<String, String> p) {
        int unread = 0;
        for (JsonObject message : store.all("messages", "userId", p.get("userId"))) {
            if (Store.num(message, "readFlag") == 0) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * InproveInfoBean: the user's student record, the headline fields beside it, and the choices
     * the profile form offers (education steps, years, provinces).
     */
    private Object personInfo(Map<String, String> p) {
        JsonObject user = store.userById(p.get("userId"));
        if (user == null) {
            return Replies.refusedText("用户不存在");
        }
        JsonObject student = new JsonObject();
        student.addProperty("id", Store.num(user, "stuId"));
        student.addProperty("userId", Store.str(user, "userId"));
        for (String f : new String[]{"sex", "mobile", "name", "birthday", "eduSchool", "eduSchoolName", "eduStep", "eduArea",
                "eduAreaName", "eduAreaId", "eduClass", "eduYear", "isInSchool", "emergencyContact", "emergencyPhone"}) {
            if (user.has(f)) {
                student.add(f, user.get(f));
            }
        }
        student.addProperty("headUrl", Store.str(user, "headPicMax"));
        student.addProperty("username", Store.str(user, "mobile"));
        JsonObject reply = Replies.okText("");
        reply.add("student", student);
        reply.add("steps", store.array("eduSteps"));
        reply.add("years", store.array("eduYears"));
        reply.add("provinces", store.array("provinces"));
        for (String f : new String[]{"headPicMax", "nickName", "eduArea", "eduSchool", "eduStep"}) {
            reply.addProperty(f, Store.str(user, f));
        }
        return reply;
    }
}
