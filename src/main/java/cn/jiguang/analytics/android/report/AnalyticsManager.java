/*
 * Owns the current analytics session and turns stored sessions into report data. start registers
 * this manager as the lifecycle listener and as a data source with AnalyticsScheduler.
 * onEventStart and onEventEnd then hand work to AnalyticsTask on a ThreadManager thread. That task
 * reaches the private state through the static accessors below: it creates a session via init,
 * saves it with persistSession, and calls collect. Finished sessions are kept in a stored list and
 * the open session is cached as a single stored object; collect drains the list and reports the
 * open session's pages.
 */
package cn.jiguang.analytics.android.report;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.analytics.android.log.Logger3;
import cn.jiguang.analytics.android.report2.Session;
import cn.jiguang.analytics.android.report2.SessionReport;
import cn.jiguang.analytics.android.report2.TrafficSnapshot;
import cn.jiguang.analytics.android.storage.Storage;
import cn.jiguang.analytics.android.util.CommonUtils;
import cn.jiguang.analytics.android.util.DeviceUtils;
import cn.jiguang.analytics.android.util.JsonUtils;
import cn.jiguang.analytics.android.util.ThreadManager;

import cn.jiguang.api.JCoreInterface;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * 统计管理总入口
 */
public final class AnalyticsManager extends ReportDataBuilder {

    /**
     * Storage keys and log texts, used by index. Index 2 names the finished-session list, 3 the
     * cached open session, and 4 and 6 two stored timestamps.
     */
    public static final String[] strings;

    /**
     * Set once start succeeds, after which start returns early.
     */
    public AtomicBoolean initialized;
    /**
     * Event begun by EVENT_START and waiting for its matching EVENT_END; init resets it to null.
     */
    public SessionReport currentEvent;
    public Session session;
    public static AnalyticsManager instance;
    public Context appContext;
    /**
     * Read by AnalyticsTask to skip starting or saving the session; nothing shown here assigns it.
     */
    public boolean paused;

    static {

        // 解密字符串常量
        String[] encoded = {"", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 26;
                        break;
                    case 1:
                        key = 25;
                        break;
                    case 2:
                        key = 56;
                        break;
                    case 3:
                        key = 91;
                        break;
                    default:
                        key = 79;
                        break;
                }
                chars[pos] = (char) (key ^ chars[pos]);
            }
            strings[index] = new String(chars).intern();
        }
    }

    public AnalyticsManager()
    {
        initialized = new AtomicBoolean(false);
    }

    /**
     * Starts a fresh session after moving any cached earlier one into the finished list. It is
     * reached from createEvent when no session exists and from AnalyticsTask when the session has
     * timed out.
     */
    private void init(Context context) {

        // 如果有未保存的session, 移入待上报列表
        flushCachedSession();

        appContext = context.getApplicationContext();

        /**
         * 新建一个会话
         */
        session = new Session();
        // The session id is a digest of the app key, the device id and the timestamp stored under
        // strings[4]. A blank app key or device id is simply left out of the digest input.
        long lastTime = Storage.getInstance(context).getLong(strings[4], System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        String appKey = JCoreInterface.getAppKey();
        if (!CommonUtils.isBlank(appKey)) {
            builder.append(appKey);
        }
        String deviceId = JCoreInterface.getDeviceId(context);
        if (!CommonUtils.isBlank(deviceId)) {
            builder.append(deviceId);
        }
        builder.append(lastTime);
        String id = DeviceUtils.digestHex(builder.toString());
        session.setStartTime(System.currentTimeMillis());
        session.setEndTime(System.currentTimeMillis());
        session.setSessionId(id);
        TrafficSnapshot snapshot = new TrafficSnapshot();
        snapshot.takeSnapshot(context);
        session.setStats(snapshot);

        // A new session drops any event begun in the previous one, so a later EVENT_END for that
        // event finds no current event and is logged and ignored.
        currentEvent = null;

    }

    /**
     * 记录当前时间并写入storage
     */
    public static void updateLastPause(AnalyticsManager manager) {
        // Stored under strings[6]. AnalyticsTask.startSession compares a stored pause time against
        // the current time to decide on a session timeout.
        Storage.getInstance(manager.appContext).putLong(strings[6], System.currentTimeMillis());
    }

    /**
     * 将缓存的上次session移入待上报列表
     */
    private void flushCachedSession() {

        // Locks the same monitor as the synchronized persistSession, so a flush cannot interleave
        // with a write of the cached session.
        synchronized (this) {

            if (appContext != null) {
                Object object = Storage.readObject(appContext, strings[3]);
                if (object != null && object instanceof Session) {
                    // Deleting the cached file before rewriting the list moves the session rather
                    // than copying it.
                    Storage.deleteFile(appContext, strings[3]);
                    Session session = (Session) object;
                    ArrayList<Object> list = Storage.readList(appContext, strings[2]);
                    if (list != null) {
                        // remove relies on Session equality to drop an earlier copy of the same
                        // session, so it is not listed twice.
                        list.remove(session);
                    } else {
                        list = new ArrayList<>();
                    }
                    // Marking the session finished lets collect report it even when it has no
                    // pages.
                    session.markFinished();
                    list.add(session);
                    for (Object o : list) {
                    }
                    Storage.writeList(appContext, strings[2], list);
                }
            }
        }
    }

    public final void start(Context context) {

        /*
        已经初始化
         */
        if (initialized.get()) return;
        /*
        参数非法
         */
        if (context == null) {
            // A null context is logged and the manager stays uninitialized, so start can be called
            // again.
            Logger3.warn(strings[0], strings[1]);
            return;
        }
        appContext = context.getApplicationContext();
        // The listener is set and the manager registered only on the first successful start,
        // because of the initialized guard. register also ignores a second builder of the same
        // class.
        JCoreInterface.setAnalysisAction(new AnalysisActionListener(this));
        AnalyticsScheduler.getInstance().register(this);
        initialized.set(true);
    }

    /**
     * 当前session累计入库
     */
    private synchronized void persistSession() {

        if (session != null && appContext != null) {
            // Refreshes the end time and stores a new TrafficSnapshot on the session before
            // writing, so the cached copy reflects this save.
            session.setEndTime(System.currentTimeMillis());
            TrafficSnapshot snapshot = new TrafficSnapshot();
            snapshot.takeSnapshot(appContext);
            session.setStartStats(snapshot);
            Storage.writeObject(appContext, strings[3], session);
        }
    }

    /**
     * Called by AnalyticsScheduler.report and directly after an event ends. Returns a JSONArray,
     * or null when there is nothing to send.
     */
    @Override
    public final Object collect() {

        /*
        数据非法
         */
        if (appContext == null) {
            Logger3.warn(strings[0], strings[5]);
            return null;
        }

        // 已完成的页面
        JSONArray report = buildReport(Storage.readList(appContext, strings[2]));
        // 删除页面
        Storage.deleteFile(appContext, strings[2]);
        // 当前session
        if (session == null) {
            // When the in-memory session is null, for example after a restart, the cached copy is
            // reloaded and becomes the current session.
            Object object = Storage.readObject(appContext, strings[3]);
            if (object != null && object instanceof Session) {
                session = (Session) object;
            }
        }
        if (session != null) {
            boolean isEmpty = session.getPages().isEmpty();
            // An open session is reported when it holds pages, and an empty one only if it is
            // marked finished. Example: with two pages it adds one entry and its pages are
            // cleared, so a later collect with no new pages sends nothing for it.
            if (!isEmpty || (isEmpty && session.isFinished())) {
                if (report == null) {
                    report = new JSONArray();
                }
                report.put(session.toReport());
            }
            if (!isEmpty) {
                // Clearing the pages and rewriting the cache keeps already-reported pages from
                // being sent again. The session itself stays open for new pages.
                session.clearPages();
                Storage.writeObject(appContext, strings[3], session);
            }
        }
        // Returning null instead of an empty array makes AnalyticsScheduler.collect add nothing
        // for this source.
        if (JsonUtils.isEmptyValue(report)) {
            return null;
        }
        return report;
    }

    /**
     * Empty names are dropped here. The work runs later on a ThreadManager thread, but the task's
     * start time is taken now, when it is constructed.
     */
    public final void onEventStart(Context context, String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        ThreadManager.getInstance().execute(new AnalyticsTask(this, EventType.EVENT_START, applicationContext, eventName));
    }

    public final void onEventEnd(Context context, String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        ThreadManager.getInstance().execute(new AnalyticsTask(this, EventType.EVENT_END, applicationContext, eventName));
    }

    /**
     * These static accessors are how AnalyticsTask reaches the manager's context, session, pause
     * flag and current event, and how it triggers persistence.
     */
    public static Context getAppContext(AnalyticsManager analyticsManager) {
        return analyticsManager.appContext;
    }

    public static void savePending(AnalyticsManager analyticsManager) {
        analyticsManager.persistSession();
    }

    public static boolean isPaused(AnalyticsManager analyticsManager) {
        return analyticsManager.paused;
    }

    public static SessionReport getCurrentEvent(AnalyticsManager analyticsManager) {
        return analyticsManager.currentEvent;
    }

    public static SessionReport setCurrentEvent(AnalyticsManager analyticsManager, SessionReport sessionReport) {
        analyticsManager.currentEvent = sessionReport;
        return sessionReport;
    }

    /**
     * 新建一个事件
     *
     * @param eventName 事件名
     */
    public static SessionReport createEvent(AnalyticsManager analyticsManager, String eventName) {
        // Creates a session on demand, so an event can start before any START_SESSION task has
        // run.
        if (analyticsManager.session == null) {
            analyticsManager.init(analyticsManager.appContext);
        }
        SessionReport sessionReport = new SessionReport();
        sessionReport.setStartTime(System.currentTimeMillis());
        sessionReport.setEndTime(System.currentTimeMillis());
        sessionReport.setName(eventName);
        SessionReport currentPage = analyticsManager.session.getCurrentPage();
        if (currentPage != null) {
            // Links the new event to the session's current page, if there is one.
            sessionReport.setNext(currentPage);
        }
        // The index records the page count at creation, and AnalyticsTask accepts the end only if
        // the count is unchanged. Example: an event created at count 3 is refused if a page was
        // added in between and the count is now 4.
        sessionReport.setIndex(analyticsManager.session.getPageCount());
        return sessionReport;
    }

    public static void initialize(AnalyticsManager analyticsManager, Context context) {
        analyticsManager.init(context);
    }

    /**
     * 设置lastTime, 并入库
     */
    public static void updateLastTime(AnalyticsManager analyticsManager) {
        // Written under strings[4], the same key init reads to build the session id.
        Storage.getInstance(analyticsManager.appContext).putLong(strings[4], System.currentTimeMillis());
    }

    public static Session getSession(AnalyticsManager analyticsManager) {
        return analyticsManager.session;
    }

    /**
     * 单例入口
     */
    public static AnalyticsManager getInstance() {
        // Created on the first call and reused by every later call.
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }
}
