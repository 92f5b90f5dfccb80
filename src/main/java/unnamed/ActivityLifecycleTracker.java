/*
 * Counts started activities and turns that count into foreground and background events for
 * registered LifecycleListener objects. onActivityStarted cancels any pending background check,
 * increments the count and fires onForeground only when the app was not already marked started.
 * onActivityStopped decrements the count. When the count reaches zero it schedules a
 * BackgroundCheckRunnable under task id 11 with a 1000 ms delay, so an activity that starts within
 * that second cancels it and no background event fires. The remaining lifecycle callbacks are
 * forwarded to every listener under callbacksLock, which also guards addCallback and
 * removeCallback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * 页面生命周期管理器，主要记录应用内Activity的数量，
 * 结合一定的逻辑来推算该时刻，应用处于前台还是后台
 */
@TargetApi(14)
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * 单例实现
     */
    public static ActivityLifecycleTracker instance;

    /**
     * 获取全局单例的页面生命周期管理器
     *
     * @return 页面生命周期管理器对象
     */
    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    /**
     * 记录Activity数量
     */
    public int activityCount = 0;

    /**
     * 标记应用是否处于前台
     */
    public boolean started = false;

    public ScheduledFuture<?> pendingStop = null;

    /**
     * 防抖任务的锁
     */
    public Object pendingLock = new Object();

    /**
     * 进入后台的检测runnable实现
     */
    private class BackgroundCheckRunnable implements Runnable {

        @Override
        public void run() {
            // Cleared before the listeners run, so the next onActivityStarted sees started as
            // false and fires onForeground again.
            started = false;
            // Listeners run while callbacksLock is held and the list is being iterated, so a
            // listener must not add or remove callbacks from inside an event.
            synchronized (callbacksLock) {
                for (LifecycleListener callback : callbacks) {
                    callback.onBackground();
                }
            }
        }
    }

    /**
     * 定义一个生命周期回调監聽事件集合
     */
    public List<LifecycleListener> callbacks = new LinkedList<LifecycleListener>();
    /**
     * 多线程锁 保证线程安全
     */
    public Object callbacksLock = new Object();

    /**
     * 添加生命周期回调监听事件
     */
    public void addCallback(LifecycleListener callback) {
        // Null listeners are ignored. A listener added twice is kept twice and gets each event
        // twice, and each remove takes out one entry.
        if (callback != null) {
            synchronized (callbacksLock) {
                callbacks.add(callback);
            }
        }
    }

    /**
     * 删除生命周期回调监听事件
     */
    public void removeCallback(LifecycleListener callback) {
        if (callback != null) {
            synchronized (callbacksLock) {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (callbacksLock) {
            for (LifecycleListener callback : callbacks) {
                callback.onActivityCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (callbacksLock) {
            for (LifecycleListener callback : callbacks) {
                callback.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (callbacksLock) {
            for (LifecycleListener callback : callbacks) {
                callback.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (callbacksLock) {
            for (LifecycleListener callback : callbacks) {
                callback.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        synchronized (callbacksLock) {
            for (LifecycleListener callback : callbacks) {
                callback.onActivitySaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Cancelling first means a background check scheduled by a stop less than a second ago
        // cannot fire after this start.
        cancelPendingStop();
        activityCount++;
        // Example: A stops (count 0, check scheduled), then B starts 300 ms later. The check is
        // cancelled and started is still true, so no onForeground and no onBackground are sent.
        if (!started) {
            synchronized (callbacksLock) {
                for (LifecycleListener callback : callbacks) {
                    callback.onForeground();
                }
            }
        }
        started = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // Only the stop of the last started activity schedules the check. A stop that leaves the
        // count at 1 or more changes nothing else.
        if (activityCount == 0) {
            cancelPendingStop();
            /**
             * 防抖
             */
            TaskScheduler.getDefault().scheduleDelayed(
                    11,
                    new BackgroundCheckRunnable(),
                    1000L
            );
        }
    }

    /**
     * 取消 {@link BackgroundCheckRunnable} 防抖任务
     */
    private void cancelPendingStop() {
        // Id 11 must match the id used in scheduleDelayed, or the delayed background check would
        // not be found and cancelled.
        synchronized (pendingLock) {
            TaskScheduler.getDefault().cancel(11);
        }
    }
}
