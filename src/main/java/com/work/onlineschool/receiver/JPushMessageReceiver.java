/*
 * Forwards the push SDK's alias, tag-check and tag operation results to the shared
 * PushResultDispatcher singleton. The SDK base class then handles each result as well.
 */
package com.work.onlineschool.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import unnamed.PushResultDispatcher;

public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher runs before the superclass call, so the app's handling sees each result
        // first.
        PushResultDispatcher.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
