/*
 * Checks the message centre against the backend's notices for a user logged in through the API and
 * cached directly. The first test reaches the centre from the main page's Mine tab, waits for the
 * list, and opens one notice on its page; the second builds MessageActivity directly and checks
 * the header with the latest subscription notice and the pages its entries start. Every test ends
 * with the cached user cleared.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.home.message.MessageActivity;
import com.work.onlineschool.views.home.message.SubscriptionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * MG1, MG2, MG3, MG4: the message centre lists the user's notices from the stand-in, each with its date,
 * under the latest subscription notice; a notice opens on its page; its 订阅 and 直播 entries open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends BackendStandIn {

    @After
    public void forgetUser() {
        // Both tests cache a user; clearing it keeps the next test logged out.
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void messageCentreListsTheUsersNoticesAndOneOpensWithItsTextAndTime() throws Exception {
        // The login's result is cached directly, skipping the login screens, so the main page and
        // the centre load as this user.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.radio_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(main.findViewById(R.id.mIvMsg));
        Activity messages = AppRunner.open(AppRunner.awaitStarted(5000));
        ListView list = messages.findViewById(R.id.class_listview);
        // Polls the list, idling the looper, until notices arrive or 10 s pass; the count check
        // below then fails on a timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // user 1001 has three notices; 1002's is not among them
        assertEquals(3, list.getAdapter().getCount());
        // The row is found by its title text; its parent holds the time in text2.
        View row = AppRunner.withText(messages.getWindow().getDecorView(), "作业批改");
        assertEquals("2026-12-15 20:30", ((TextView) ((View) row.getParent()).findViewById(android.R.id.text2)).getText().toString());
        AppRunner.tap(row);
        // Idling for 100 ms lets the list act on the tap before the started intent is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list takes a tap once its row has shown pressed
        Activity notice = AppRunner.open(AppRunner.awaitStarted(5000));
        assertEquals("你的作业《全等三角形课堂练习》已批改，去看看老师的评语吧", ((TextView) notice.findViewById(R.id.upcom_content)).getText().toString());
        assertEquals("2026-12-15 20:30", ((TextView) notice.findViewById(R.id.upcom_time)).getText().toString());
    }

    @Test
    public void theLatestSubscriptionHeadsTheCentreAndItsEntriesOpenTheirPages() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView latest = messages.findViewById(R.id.mTitleTxt);
        // Polls until the header gets its text from the backend's reply.
        OrganizationDetailTest.await(() -> latest.getText().length() > 0);
        assertEquals("订阅提醒：初二数学同步提升明晚开课", latest.getText().toString());
        // The red dot shows until the 订阅 entry is tapped, checked below.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.mRed).getVisibility());

        View root = messages.getWindow().getDecorView();
        AppRunner.tap(AppRunner.withText(root, "订阅"));
        Intent subscriptions = AppRunner.awaitStarted(1000);
        assertEquals(SubscriptionActivity.class.getName(), subscriptions.getComponent().getClassName());
        // Tapping 订阅 hides the red dot as well as starting the subscriptions page.
        assertEquals(View.GONE, messages.findViewById(R.id.mRed).getVisibility());
        SubscriptionActivity page = (SubscriptionActivity) AppRunner.open(subscriptions);
        // The page's adapter field is read directly; one item means its list loaded.
        OrganizationDetailTest.await(() -> page.adapter.getItemCount() == 1);

        // The centre's own root is searched again, since the subscriptions page was opened
        // separately.
        AppRunner.tap(AppRunner.withText(root, "直播"));
        Intent live = AppRunner.awaitStarted(1000);
        assertEquals(Intent.ACTION_VIEW, live.getAction());
        // 直播 starts a view intent on a custom scheme, not a screen of this app.
        assertTrue(live.getDataString().startsWith("ExampleApp://live"));
    }
}
