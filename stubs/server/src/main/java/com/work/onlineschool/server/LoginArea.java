package com.work.onlineschool.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * appLogin: SMS codes, logging in by password or by code, registering, the user agreement,
 * resetting or changing the password, changing the phone; homePageNew/loginOut.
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
        routes.put("appLogin/updatePassword", this::updatePassword);
        routes.put("appLogin/updatePhoneNum", this::updatePhone);
        routes.put("homePageNew/loginOut", this::logout);
    }

    /** PhoneCodeBean. The code itself only goes to the server's log, as a text message would. */
    private Object sendSms(Map<String, String> p) {
        String mobile = p.get("mobile");
        String flag = p.get("mobileFlag");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Replies.refused("请输入正确的手机号");
        }
        JsonObject user = store.userByMobile(mobile);
        boolean registered = user != null;
        // A signed-in user (userId sent) verifying the number of their own account, whatever the flag.
        boolean ownNumber = registered && !Replies.isEmpty(p.get("userId")) && p.get("userId").equals(Store.str(user, "userId"));
        if (ACCOUNT_FLAGS.contains("," + flag + ",") && !registered) {
            return Replies.refused("该手机号未注册");
        }
        if (!ACCOUNT_FLAGS.contains("," + flag + ",") && registered && !ownNumber) {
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

    /** ForgetPasswordBean: a forgotten password (no userId) or a signed-in user's, by the code sent to the number. */
    private Object updatePassword(Map<String, String> p) {
        String mobile = p.get("mobile");
        String password = p.get("password");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            return Replies.refusedText("该手机号未注册");
        }
        if (!Replies.isEmpty(p.get("userId")) && !p.get("userId").equals(Store.str(user, "userId"))) {
            return Replies.refusedText("手机号与账号不符");
        }
        if (password == null || password.length() < 6 || password.length() > 18) {
            return Replies.refusedText("密码为6-18位");
        }
        if (!store.useSmsCode(mobile, p.get("smsCode"))) {
            return Replies.refusedText("验证码不正确");
        }
        store.setPassword(user, password);
        return Replies.okText("密码修改成功");
    }

    /** SuccessBean: moves the user from the old number to the new one, by the code sent to the new one. */
    private Object updatePhone(Map<String, String> p) {
        String newMobile = p.get("newMobile");
        JsonObject user = store.userById(p.get("userId"));
        if (user == null || !Store.str(user, "mobile").equals(p.get("oldMobile"))) {
            return Replies.refused("原手机号与账号不符");
        }
        if (newMobile == null || !newMobile.matches("1\\d{10}")) {
            return Replies.refused("请输入正确的手机号");
        }
        if (store.userByMobile(newMobile) != null) {
            return Replies.refused("该手机号已注册");
        }
        if (!store.useSmsCode(newMobile, p.get("smsCode"))) {
            return Replies.refused("验证码错误");
        }
        store.setMobile(user, newMobile);
        return Replies.ok("修改成功");
    }

    /** SuccessBean: the device (mobileSign) signs out; one without a sign is refused. */
    private Object logout(Map<String, String> p) {
        if (Replies.isEmpty(p.get("mobileSign"))) {
            return Replies.refused("退出失败");
        }
        return Replies.ok("退出成功");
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
