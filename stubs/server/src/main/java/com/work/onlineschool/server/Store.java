package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state: the seed data file (seed.json beside this class) read once at start, then
 * changed by the requests (new users, tokens, SMS codes). Every area reads and writes it under
 * the store's lock, so concurrent requests see one consistent state.
 */
public final class Store {
    private final JsonObject data;
    /** The last code sent to each mobile number, until it is used. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId;

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement u : data.getAsJsonArray("users")) {
            nextUserId = Math.max(nextUserId, Integer.parseInt(str(u.getAsJsonObject(), "userId")) + 1);
        }
    }

    static Store fromSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is missing from the class path");
            }
            return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    JsonObject app() {
        return data.getAsJsonObject("app");
    }

    JsonArray array(String name) {
        JsonArray a = data.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    JsonObject object(String name) {
        JsonObject o = data.getAsJsonObject(name);
        return o == null ? new JsonObject() : o;
    }

    synchronized JsonObject userById(String userId) {
        return find("users", "userId", userId);
    }

    synchronized JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    synchronized JsonObject course(int commodityId) {
        for (JsonElement e : array("courses")) {
            if (e.getAsJsonObject().get("commodityId").getAsInt() == commodityId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized JsonObject school(int companyId) {
        for (JsonElement e : array("schools")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == companyId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every element of the named array whose field equals the value. */
    synchronized List<JsonObject> all(String array, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                found.add(o);
            }
        }
        return found;
    }

    synchronized JsonObject addUser(String mobile, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(nextUserId++));
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("nickName", "");
        u.addProperty("stuId", u.get("userId").getAsString());
        u.addProperty("userCode", "U" + u.get("userId").getAsString());
        u.addProperty("isInSchool", 0);
        u.add("schools", new JsonArray());
        data.getAsJsonArray("users").add(u);
        return u;
    }

    /** A fresh session token for the user, kept with the user. */
    synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }

    synchronized void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
    }

    /** The user logs in with the new number from now on; the old one is free again. */
    synchronized void setMobile(JsonObject user, String mobile) {
        user.addProperty("mobile", mobile);
    }

    /** Makes a six-digit code for the mobile number, remembers it, and "sends" it to the log. */
    synchronized String sendSmsCode(String mobile, String mobileFlag) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[SMS] to " + mobile + " (mobileFlag " + mobileFlag + "): your code is " + code);
        return code;
    }

    /** True when the code is the last one sent to the mobile number; a used code is gone. */
    synchronized boolean useSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** True when the code is the last one sent to the mobile number; the code stays usable. */
    synchronized boolean checkSmsCode(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    private JsonObject find(String array, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : array(array)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
