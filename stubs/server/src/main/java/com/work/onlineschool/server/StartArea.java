package com.work.onlineschool.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * What the app asks at every start and resume: the version check.
 */
final class StartArea implements Area {
    private final Store store;

    StartArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("versionUp/versionUpdate", this::versionUpdate);
    }

    /**
     * flag 0: the app is up to date; 1: an update it must take (older than forceUpdateBelow);
     * 2: an update it may skip. safeguardFlag 1 sends the app to its maintenance page.
     */
    private Object versionUpdate(Map<String, String> p) {
        JsonObject app = store.app();
        String latest = Store.str(app, "latestVersion");
        String current = p.get("versionNum");
        JsonObject reply = Replies.ok("");
        if (Replies.isEmpty(current) || compare(current, latest) >= 0) {
            reply.addProperty("flag", 0);
            reply.addProperty("msg", "已是最新版本");
        } else {
            reply.addProperty("flag", compare(current, Store.str(app, "forceUpdateBelow")) < 0 ? 1 : 2);
            reply.addProperty("msg", "发现新版本");
        }
        reply.addProperty("versionNum", latest);
        reply.addProperty("url", Store.str(app, "downloadUrl"));
        reply.addProperty("content", Store.str(app, "updateContent"));
        reply.addProperty("safeguardFlag", Store.num(app, "safeguardFlag"));
        reply.addProperty("agreementNum", Store.str(app, "agreementNum"));
        return reply;
    }

    /** Compares dotted version numbers part by part, numerically ("2.10" is after "2.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length ? parse(x[i]) : 0, n = i < y.length ? parse(y[i]) : 0;
            if (m != n) {
                return Integer.compare(m, n);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
