package cn.jiguang.analytics.android.api;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jiguang.analytics.android.common.entity.ErrorInfo;

/** The user account that the analytics reports are bound to. */
public class Account {
    private final String accountId;

    public Account(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    /** Puts the account into item; an error when it can't. */
    public ErrorInfo fillJson(JSONObject item) {
        try {
            item.put("account_id", accountId);
            return null;
        } catch (JSONException e) {
            return new ErrorInfo(1004, e.getMessage());
        }
    }
}
