/*
 * Bridges lifecycle callbacks from the core interface to the report scheduler: a pause arms a
 * delayed report and a resume cancels it. A status callback also cancels that delayed report,
 * unless the status is blank or equals the one string held in the static field.
 */
package cn.jiguang.analytics.android.report;

import android.content.Context;

import cn.jiguang.analytics.android.util.CommonUtils;

import cn.jiguang.api.JAnalyticsAction;

/**
 * 生命周期回调事件抽象
 */
public final class AnalysisActionListener implements JAnalyticsAction {

    /**
     * Compared against incoming statuses in dispatchStatus and built once at class load by the
     * static block below.
     */
    public final static String ignoredStatus;
    public final AnalyticsManager manager;

    static {

        // 解密字符串常量
        char[] chars = "".toCharArray();
        // Each character is XORed with one of five keys picked by position modulo 5, so position 7
        // uses the key from case 2.
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 74;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 84;
                    break;
            }
            chars[pos] = (char) (key ^ chars[pos]);
        }
        ignoredStatus = new String(chars).intern();
    }

    public AnalysisActionListener(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override // cn.jiguang.api.JAnalyticsAction
    public final void dispatchPause(Context context) {

        // Arms message 2 on the scheduler's handler. scheduleDelayedReport does nothing if one is
        // already queued, so repeated pauses do not stack reports.
        AnalyticsScheduler.getInstance().scheduleDelayedReport();

    }

    @Override // cn.jiguang.api.JAnalyticsAction
    public final void dispatchResume(Context context) {

        AnalyticsScheduler.getInstance().cancelDelayedReport();

    }

    @Override // cn.jiguang.api.JAnalyticsAction
    public final void dispatchStatus(Context context, String status) {

        // Blank statuses neither cancel nor arm anything.
        if (CommonUtils.isBlank(status)) {
            return;
        }
        if (!status.equals(ignoredStatus)) {
            AnalyticsScheduler.getInstance().cancelDelayedReport();
        }
    }
}
