/*
 * Stand-in for JCore's JAnalyticsAction: the hooks JCore calls on the analytics SDK as the app's
 * screens pause and resume and its connection changes state.
 */
package cn.jiguang.api;

import android.content.Context;

public interface JAnalyticsAction {
    void dispatchPause(Context context);

    void dispatchResume(Context context);

    void dispatchStatus(Context context, String status);
}
