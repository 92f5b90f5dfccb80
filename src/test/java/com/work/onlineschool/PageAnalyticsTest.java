/*
 * Checks that the analytics library records a screen as a page of its session. The test logs in
 * through the API, sets up MessageActivity with a Robolectric controller, and reads the current
 * event and the session from AnalyticsManager. The page count is recorded before the screen is
 * left and compared after it is destroyed. awaitAnalytics waits on an empty task submitted to the
 * library's executor, as a barrier after each group of lifecycle calls.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.work.onlineschool.views.home.message.MessageActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jiguang.analytics.android.report.AnalyticsManager;
import cn.jiguang.analytics.android.report2.Session;
import cn.jiguang.analytics.android.report2.SessionReport;
import cn.jiguang.analytics.android.util.ThreadManager;
import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** X6: a screen's start and end are recorded by the analytics library as a page of the session. */
@RunWith(RobolectricTestRunner.class)
public class PageAnalyticsTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    private static void awaitAnalytics() throws Exception {
        // get fails with a TimeoutException if the empty task has not run within 10 seconds.
        ThreadManager.getInstance().executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void leavingAScreenRecordsItsPage() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        // setup runs create, start and resume, so the screen's start has been reported by the time
        // the barrier returns.
        ActivityController<MessageActivity> messages = Robolectric.buildActivity(MessageActivity.class).setup();
        awaitAnalytics();
        // The current event must be named by MessageActivity's canonical class name.
        SessionReport page = AnalyticsManager.getCurrentEvent(analytics);
        assertEquals(MessageActivity.class.getCanonicalName(), page.getName());
        Session session = AnalyticsManager.getSession(analytics);
        // The count is taken before leaving, so the check does not depend on how many pages the
        // session already held.
        int pages = session.getPageCount();

        messages.get().onBackPressed();
        messages.pause().stop().destroy();
        awaitAnalytics();

        // Leaving adds exactly one page, and the same SessionReport object becomes the session's
        // current page, with an end time no earlier than its start.
        assertEquals(pages + 1, session.getPageCount());
        assertSame(page, session.getCurrentPage());
        assertTrue(page.endTime >= page.startTime);
    }
}
