/*
 * Holds the periodic report interval in seconds, stored through MultiSpHelper, and is also the
 * task the scheduler runs each period. getCode reads and clamps the stored value. matches checks a
 * new value, saves it and tells the caller whether it changed. run triggers
 * AnalyticsScheduler.sendReport.
 */
package cn.jiguang.analytics.android.report;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.api.MultiSpHelper;

public final class IntervalPolicy extends QueueTask {
    public static final String[] strings;
    static {
        String[] rawStrings = {"", "", ""};
        String[] decodedStrings = new String[rawStrings.length];
        for (int index = 0; index < rawStrings.length; index++) {
            char[] inputChars = rawStrings[index].toCharArray();
            int lencon = inputChars.length;
            int loopCounter = 0;
            while (lencon > loopCounter) {
                char inputCh = inputChars[loopCounter];
                int keyVal;

                switch (loopCounter % 5) {
                    case 0:
                        keyVal = 49;
                        break;

                    case 1:
                        keyVal = 94;
                        break;

                    case 2:
                        keyVal = 20;
                        break;

                    case 3:
                        keyVal = 16;
                        break;

                    default:
                        keyVal = 88;
                        break;
                }

                inputChars[loopCounter] = (char)(inputCh ^ keyVal);
                ++loopCounter;
            }
            decodedStrings[index] = (new String(inputChars)).intern();
        }
        strings = decodedStrings;
    }

    @Override
    public final int getCode() {
        // An unset value reads as 0, which turns periodic reporting off; any other value is
        // clamped, so a stored 5 gives 10 and a stored 100000 gives 86400.
        int period = MultiSpHelper.getInt(JAnalyticsInterface.mContext, strings[0], 0);
        if (period == 0) {
            return 0;
        }
        if (period < 10) {
            period = 10;
        } else if (period > 86400) {
            period = 86400;
        }
        return period;
    }

    /**
     * 取值范围：[0, 10 -- 86400]秒, 0 秒表示不上报，其余值表示间隔时间（秒）
     */
    @Override
    public final boolean matches(int count) {
        // Rejects without saving, so count 5 logs a warning and returns false; 0 passes because it
        // switches the timer off.
        if (count != 0 && (count < 10 || count > 86400)) {
            Logger.warn(strings[2], strings[1]);
            return false;
        }
        // Saves only a real change, so a repeated value returns false and the caller leaves a
        // pending timer alone; with 0 stored, 60 is saved and returns true, and a second 60
        // returns false.
        if (count != getCode()) {
            MultiSpHelper.commitInt(JAnalyticsInterface.mContext, strings[0], count);
            return true;
        }
        return false;
    }

    @Override
    public final void run() {
        // Called from SchedulerHandler on the handler thread once every interval.
        AnalyticsScheduler.getInstance().sendReport();
    }
}
