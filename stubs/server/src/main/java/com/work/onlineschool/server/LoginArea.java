package com.work.onlineschool.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * appLogin: SMS codes, logging in by password or by code, registering, the user agreement.
 */
final class LoginArea implements Area {
    /** mobileFlag values whose code goes to an existing account: login, forgotten password, unbind, change password. */
    private static final String ACCOUNT_FLAGS = ",1,2,3,5,";

    private final Store store;

    LoginArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("appLogin/sendAppSMS", this::sendSms);
        routes.put("appLogin/validateSMSCode", this::validateSms);
        routes.put("appLogin/queryLogin", this::loginByPassword);
        routes.put("appLogin/shortcutLogin", this::loginBySms);
        routes.put("appLogin/userRegister", this::registerUser);
        routes.put("appLogin/userProtocol", p -> url("userProtocolUrl"));
    }

    /** PhoneCodeBean. The code itself only goes to the server's log, as a text message would. */
    private Object sendSms(Map<String, String> p) {
        String mobile = p.get("mobile");
        String flag = p.get("mobileFlag");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Replies.refused("请输入正确的手机号");
        }
        boolean registered = store.userByMobile(mobile) != null;
        if (ACCOUNT_FLAGS.contains("," + flag + ",") && !registered) {
            return Replies.refused("该手机号未注册");
        }
        if (!ACCOUNT_FLAGS.contains("," + flag + ",") && registered) {
            return Replies.refused("该手机号已注册");
        }
        store.sendSmsCode(mobile, flag);
        return Replies.ok("验证码已发送");
    }

    /** SuccessBean: whether the code is the one last sent to the number. */
    private Object validateSms(Map<String, String> p) {
        return store.checkSmsCode(p.get("mobile"), p.get("smsCode")) ? Replies.ok("验证成功") : Replies.refused("验证码错误");
    }

    private Object loginByPassword(Map<String, String> p) {
        JsonObject user = store.userByMobile(p.get("mobile"));
        if (user == null) {
            return Replies.refusedText("该手机号未注册");
        }
        if (!Store.str(user, "password").equals(p.get("password"))) {
            return Replies.refusedText("密码错误");
        }
        store.newToken(user);
        return userReply(user, "登录成功");
    }

    private Object loginBySms(Map<String, String> p) {
        JsonObject user = store.userByMobile(p.get("mobile"));
        if (user == null) {
            return Replies.refusedText("该手机号未注册");
        }
        if (!store.useSmsCode(p.get("mobile"), p.get("smsCode"))) {
            return Replies.refusedText("验证码错误");
        }
        store.newToken(user);
        return userReply(user, "登录成功");
    }

    private Object registerUser(Map<String, String> p) {
        String mobile = p.get("mobile");
        String password = p.get("password");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Replies.refusedText("请输入正确的手机号");
        }
        if (store.userByMobile(mobile) != null) {
            return Replies.refusedText("该手机号已注册");
        }
        if (password == null || password.length() < 6 || password.length() > 18) {
            return Replies.refusedText("密码为6-18位");
        }
        if (!store.useSmsCode(mobile, p.get("smsCode"))) {
            return Replies.refusedText("验证码错误");
        }
        JsonObject user = store.addUser(mobile, password);
        store.newToken(user);
        return userReply(user, "注册成功");
    }

    private Object url(String key) {
        JsonObject reply = new JsonObject();
        reply.addProperty("url", Store.str(store.app(), key));
        return reply;
    }

    /** UserBean: flag "1", msg, the user's details as result (never the password), and the school fields. */
    static JsonObject userReply(JsonObject user, String msg) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("schools")) {
                result.add(e.getKey(), e.getValue());
            }
        }
        JsonObject reply = Replies.okText(msg);
        reply.add("result", result);
        reply.addProperty("isInSchool", Store.num(user, "isInSchool"));
        reply.addProperty("schoolName", Store.str(user, "schoolName"));
        reply.addProperty("className", Store.str(user, "className"));
        return reply;
    }
}
