/*
 * Logs a user in, opens MyOrderActivity on tab 0 and checks that its list fills with the user's
 * four orders and draws them, newest first. The wait is written inline: it polls every 50 ms for
 * up to 10 seconds, idling the main looper each time.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.work.onlineschool.views.order.MyOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** OP1: the order list's first tab shows and draws every order the stand-in holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends BackendStandIn {

    /**
     * Clears the cached user so the next test starts logged out.
     */
    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void allOrdersTabListsTheUsersOrders() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        Intent intent = new Intent(AppRunner.app(), MyOrderActivity.class).putExtra("tab", 0);
        Activity orders = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        RecyclerView list = orders.findViewById(R.id.mOrderRecyclerView);
        long deadline = System.currentTimeMillis() + 10000;
        // The adapter may not be attached yet, so null is checked before the count; once the
        // deadline passes the loop simply stops and the assertions below report the failure.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // user 1001 has four orders: three paid, one awaiting payment
        assertTrue(list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        // the rows are drawn: the newest order, awaiting payment, comes first
        assertTrue(list.getChildCount() > 0);
        assertEquals("小学语文阅读营", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }
}
