/*
 * Handles push broadcasts. A registration broadcast passes the new registration id to AdManager. A
 * notification-open broadcast from any of three channels is offered to AdManager first; if
 * AdManager does not handle it, the receiver routes to an app screen. Routing reads msgType and
 * commodityId from the JSON extra string and picks a target by msgType. Exceptions in onReceive
 * are caught and printed, so a bad payload ends handling quietly. formatExtras and logNotification
 * turn a bundle into log text, and onReceive calls neither.
 */
package com.work.onlineschool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.message.MessageActivity;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.views.web.HtmlActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import unnamed.AdConfig;
import unnamed.AdManager;
import org.json.JSONObject;
import unnamed.DataCacheController;
import unnamed.JPushLogger;
import unnamed.PushChannel;
import unnamed.ReportParamsFactory;
import org.json.JSONException;

/**
 * jpush接收者
 */

public class JpushReceiver extends BroadcastReceiver {
    public static final String TAG = "JIGUANG-Example";
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            UserDetailBean userDetailBean = DataCacheController.getInstance().getUserDetail();
            // With no cached user, a fresh random UUID is used as the id on each broadcast, so the
            // report event still gets a user value.
            String userId = userDetailBean == null ? UUID.randomUUID().toString() : userDetailBean.id;
            // If the intent has no extras this is null, and the later bundle reads throw into the
            // outer catch.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                // The id is reported together with the JPush channel code, so AdManager can tell
                // which push channel it came from.
                AdManager.getInstance().setRegistrationId(regId, PushChannel.JPush.getCode());
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())
                    || "com.huodonghezi.GeTui.MESSAGE_OPEN".equals(intent.getAction())
                    || "com.huodonghezi.LeanCloud.MESSAGE_OPEN".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Builds the report event for this user, with the remaining arguments left empty
                // or null.
                AdConfig config = ReportParamsFactory.INSTANCE.createEvent(context, userId, "", null, null);
                // True means AdManager consumed the open, and the app's own routing below is
                // skipped.
                if (!AdManager.getInstance().handleNotificationOpen(context, intent, config)) {
                    // Logged-out users get a toast and no navigation.
                    if (userDetailBean == null) {
                        Toast.makeText(context, "请登录后查看我的消息", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    Set<String> keys = bundle.keySet();
                    // These defaults apply when the extra lacks the keys: msgType 0 opens the
                    // message list, and commodityId stays -1.
                    int msgType = 0;
                    int commodityId = -1;
                    for (String key : keys) {
                        if (key.equals("cn.jpush.android.EXTRA")) {
                            try {
                                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                                Iterator<String> it = jsonObject.keys();
                                while (it.hasNext()) {
                                    String key2 = it.next();
                                    if ("msgType".equals(key2)) {
                                        // Values arrive as strings, for example
                                        // {"msgType":"2","commodityId":"57"}, which opens
                                        // MyHomeWorkActivity with classId 57. A non-numeric value
                                        // throws NumberFormatException, which this inner catch
                                        // does not take, so the outer catch ends handling without
                                        // navigating.
                                        msgType = Integer.valueOf(jsonObject.getString(key2));
                                    } else if ("commodityId".equals(key2)) {
                                        commodityId = Integer.valueOf(jsonObject.getString(key2));
                                    }
                                }
                            } catch (JSONException e) {
                                JPushLogger.error("JIGUANG-Example", "Get msg extra JSON error!");
                            }
                        }
                    }
                    Intent jumpIntent = new Intent();
                    // Started from the receiver's context, outside an activity.
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Any msgType without a case opens nothing.
                    switch (msgType) {
                        case 1:
                            // Type 1 starts the course detail screen through its own launcher, so
                            // jumpIntent and its flags are unused here.
                            ClassDetailActivity.launcher.launch(context, commodityId);
                            break;
                        case 2: //课程作业提醒
                            jumpIntent.setClass(context, MyHomeWorkActivity.class);
                            jumpIntent.putExtra("classId", commodityId);
                            context.startActivity(jumpIntent);
                            break;
                        case 3:
                            jumpIntent.setClass(context, MyExaminationActivity.class);
                            // Types 3 and 4 open the same examination screen; only the starting
                            // tab index differs (0 or 1).
                            jumpIntent.putExtra("showItemIndex", 0);
                            context.startActivity(jumpIntent);
                            break;
                        case 4:
                            jumpIntent.setClass(context, MyExaminationActivity.class);
                            jumpIntent.putExtra("showItemIndex", 1);
                            context.startActivity(jumpIntent);
                            break;
                        case 0: //消息提醒
                            jumpIntent.setClass(context, MessageActivity.class);
                            // The whole push bundle is handed on, so MessageActivity sees every
                            // push extra.
                            jumpIntent.putExtras(bundle);
                            // setFlags replaces the flags added above, so NEW_TASK is repeated
                            // here alongside CLEAR_TOP.
                            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(jumpIntent);
                            break;
                        case 13: // 去查看课堂报告
                            // Here userId is always the logged-in user's id, because the no-user
                            // case returned earlier. commodityId is -1 if the extra lacked it.
                            HtmlActivity.start(context, "课堂报告", "https://www.school.example/usersFront/toAppLiveData/" + commodityId + "/" + userId);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in parsing or navigation ends up here and only prints the stack trace.
            e.printStackTrace();
        }
    }

    // 将所有的 intent extra 数据拼成字符串
    public static String formatExtras(Bundle bundle) {
        // Reads each known key with its own type: the notification id as int, the connection flag
        // as boolean, and the extra expanded per JSON key. For example, {"a":"1"} adds
        // "key:cn.jpush.android.EXTRA, value: [a - 1]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra is skipped with a warning rather than parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    JPushLogger.warn("JIGUANG-Example", "This msg has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.getString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged, and the loop continues with the remaining keys.
                    JPushLogger.error("JIGUANG-Example", "Get msg extra JSON error!");
                }
            } else {
                // Bundle.getString returns null for non-string values, so those print as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Logs the notification title, alert text and raw extra string under TAG.
     */
    private void logNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        JPushLogger.info(TAG, " title : " + title);
        JPushLogger.info(TAG, "msg : " + content);
        JPushLogger.info(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }
}
