/*
 * Runs the periodic report timer on a dedicated handler thread. scheduleReport creates the thread
 * on first use and posts or replaces a delayed message whose what is the policy kind;
 * SchedulerHandler then runs the policy and posts the message again. getPolicy maps kind 4369 to a
 * new IntervalPolicy and every other kind to null. reportCount applies a new interval, reschedules
 * and reports the change.
 */
package cn.jiguang.analytics.android.report;

import android.os.Handler;
import android.os.HandlerThread;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.api.JCoreInterface;

import org.json.JSONObject;
import org.json.JSONException;

public final class ReportScheduler {

    /**
     * Created once under lock; all delayed report messages go to this handler.
     */
    public static Handler handler;
    public static final Object lock = new Object();
    public static void scheduleReport(int kind, boolean changed) {
        // Checked again inside the lock, so two callers racing here start only one HandlerThread.
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread(strings[0]);
                    thread.start();
                    handler = new SchedulerHandler(thread.getLooper());
                }
            }
        }
        QueueTask task = getPolicy(kind);
        if (task == null) {
            return;
        }
        int timeInSeconds = task.getCode();
        // A changed interval cancels any pending message and posts a fresh one with the new delay,
        // so 60 seconds gives 60000 ms; an interval of 0 leaves nothing posted, which stops the
        // timer.
        if (changed) {
            if (handler.hasMessages(kind)) {
                handler.removeMessages(kind);
            }
            if (timeInSeconds > 0) {
                handler.sendEmptyMessageDelayed(kind, timeInSeconds * 1000L);
            }
            return;
        }
        // Without a change, a message is posted only when none is pending, so repeated calls do
        // not stack timers.
        if (timeInSeconds > 0 && !handler.hasMessages(kind)) {
            handler.sendEmptyMessageDelayed(kind, timeInSeconds * 1000L);
        }
    }

    public static QueueTask getPolicy(int kind) {
        if (kind == 4369) {
            // A new object on each call; its interval lives in MultiSpHelper, so all instances
            // read the same value.
            return new IntervalPolicy();
        }
        return null;
    }

    public static void reportCount(int kind, int count) {
        if (JAnalyticsInterface.mContext == null) {
            Logger.error(strings[3], strings[2]);
            return;
        }
        boolean changed = false;
        QueueTask task = getPolicy(4369);
        if (task != null) {
            // matches saves count when it is valid and different; scheduleReport then either
            // resets the timer or just makes sure one is pending.
            changed = task.matches(count);
            scheduleReport(4369, changed);
        } else {
            return;
        }
        // Only an accepted change is reported: count goes under a key from strings and is sent
        // through JCoreInterface.report with false as the last argument.
        if (changed) {
            JSONObject item = new JSONObject();
            try {
                item.put(strings[1], count);
            } catch (JSONException e) {
                return;
            }
            JSONObject base = JCoreInterface.fillBaseReport(item, strings[4]);
            JCoreInterface.report(JAnalyticsInterface.mContext, base, false);
        }
    }

    /**
     * Decoded at class load by XOR with the key 17, 100, 112, 99, 7, repeating by position.
     */
    public static final String[] strings;
    static {
        String[] rawStrings = {"", "", "", "", ""};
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
                        keyVal = 17;
                        break;

                    case 1:
                        keyVal = 100;
                        break;

                    case 2:
                        keyVal = 112;
                        break;

                    case 3:
                        keyVal = 99;
                        break;

                    default:
                        keyVal = 7;
                        break;
                }

                inputChars[loopCounter] = (char)(inputCh ^ keyVal);
                ++loopCounter;
            }
            decodedStrings[index] = (new String(inputChars)).intern();
        }
        strings = decodedStrings;
    }
}
