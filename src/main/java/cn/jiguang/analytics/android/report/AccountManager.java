/*
 * Checks and applies the account bound to this device, and reports the outcome to an optional
 * callback. bindAccount and unbindAccount each run an ordered chain of checks, and the first check
 * that fails sets the code and message. On success they update the stored account id, push the
 * change over the connection through ReportRequestHelper and send a base report through
 * JCoreInterface. Both end by passing one code and message to notifyCallback, which logs them and
 * forwards them.
 */
package cn.jiguang.analytics.android.report;

import android.text.TextUtils;

import cn.jiguang.analytics.android.api.Account;
import cn.jiguang.analytics.android.api.AccountCallback;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.common.entity.ErrorInfo;
import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.util.RateLimiter;
import cn.jiguang.api.JCoreInterface;

import org.json.JSONObject;

public final class AccountManager {

    /**
     * 绑定账号信息
     */
    public static void bindAccount(Account account, final AccountCallback callback) {
        // Every branch below assigns errCode and errMsg once, so the single notifyCallback call at
        // the end covers success and each failure alike; a null context gives 1005 before the
        // account is inspected.
        int errCode;
        String errMsg;
        if (JAnalyticsInterface.mContext == null) {
            errCode = 1005;
            errMsg = strings[2];
        } else if (TextUtils.isEmpty(account.getAccountId())) {
            errCode = 1001;
            errMsg = strings[7];
        } else {
            JSONObject item = new JSONObject();
            // fillJson writes the account fields into item and returns a non-null ErrorInfo when
            // they are invalid; that code and message go straight to the callback.
            ErrorInfo err = account.fillJson(item);
            if (err != null) {
                errCode = err.getCode();
                errMsg = err.getMessage();
            } else if (RateLimiter.isRateLimitedPrimary(JAnalyticsInterface.mContext, System.currentTimeMillis())) {
                errCode = 1003;
                errMsg = strings[1];
            } else {
                // The id is stored before the update request and the report go out, so both are
                // sent after the device already holds the new account.
                JCoreInterface.setAccountId(account.getAccountId()); //保存账号信息
                ReportRequestHelper.sendRequest(JAnalyticsInterface.mContext, account.getAccountId()); //向信道发送更新指令
                JSONObject base = JCoreInterface.fillBaseReport(item, strings[6]);
                JCoreInterface.report(JAnalyticsInterface.mContext, base, true);
                errCode = 0;
                errMsg = strings[5];
            }
        }
        notifyCallback(callback, errCode, errMsg);
    }

    /**
     * 取消绑定这个设备上的账号
     */
    public static void unbindAccount(final AccountCallback callback) {
        // Unbinding needs a stored account id: an empty one gives 1002, and the rate limit is
        // checked only after that.
        int errCode;
        String errMsg;
        if (JAnalyticsInterface.mContext == null) {
            errCode = 1005;
            errMsg = strings[2];
        } else if (TextUtils.isEmpty(JCoreInterface.getAccountId())) {
            errCode = 1002;
            errMsg = strings[0];
        } else if (RateLimiter.isRateLimitedPrimary(JAnalyticsInterface.mContext, System.currentTimeMillis())) {
            errCode = 1003;
            errMsg = strings[1];
        } else {
            // The unbind report is built and sent while the old account id is still stored; the
            // empty id is pushed over the connection and saved only afterwards.
            JSONObject base = JCoreInterface.fillBaseReport(new JSONObject(), strings[4]);
            JCoreInterface.report(JAnalyticsInterface.mContext, base, true);
            ReportRequestHelper.sendRequest(JAnalyticsInterface.mContext, "");
            JCoreInterface.setAccountId("");
            errCode = 0;
            errMsg = strings[3];
        }
        notifyCallback(callback, errCode, errMsg);
    }

    /**
     * With a null callback nothing happens, not even logging; code 0 is logged as info, and any
     * other code is logged as a warning that carries both the code and the message.
     */
    public static void notifyCallback(final AccountCallback callback, int code, String msg) {
        if (callback != null) {
            if (code == 0) {
                Logger.info(strings[9], msg);
            } else {
                Logger.warn(strings[9], strings[10] + code + strings[8] + msg);
            }
            callback.callback(code, msg);
        }
    }

    /**
     * Decoded once at class load: each character is XORed with a key that repeats every five
     * positions, so the character at position 7 uses 7 % 5 = 2, key 47, and each result is
     * interned.
     */
    public static final String[] strings;
    static {
        String[] rawStrings = {"", "", "", "", "", "", "", "", "", "", ""};
        String[] decodedStrings = new String[rawStrings.length];
        for (int index = 0; index < rawStrings.length; index++) {
            char[] inputChars = rawStrings[index].toCharArray();
            int inputLen = inputChars.length;
            int i = 0;
            while (inputLen > i) {
                int xorValue;

                switch (i % 5) {
                    case 0:
                        xorValue = 59;
                        break;

                    case 1:
                        xorValue = 5;
                        break;

                    case 2:
                        xorValue = 47;
                        break;

                    case 3:
                        xorValue = 72;
                        break;

                    default:
                        xorValue = 43;
                        break;
                }

                inputChars[i] = (char) (inputChars[i] ^ xorValue);
                ++i;
            }
            decodedStrings[index] = (new String(inputChars)).intern();
        }
        strings = decodedStrings;
    }
}
