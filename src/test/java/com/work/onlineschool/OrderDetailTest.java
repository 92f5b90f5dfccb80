/*
 * Reaches MyOrderDetailActivity the way a user does: log in, open MyOrderActivity on a tab, wait
 * for its list to draw and click a row. Tests then check the detail's texts, the cancel
 * confirmation, the payment dialog and the course links, and read the outcome back from the server
 * through OnlineSchoolApi. The helpers share the user cached in DataCacheController, which is
 * cleared after each test, and await is taken from LoginTest.
 */
package com.work.onlineschool;

import static com.work.onlineschool.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.views.order.MyOrderActivity;
import com.work.onlineschool.views.order.MyOrderDetailActivity;
import com.work.onlineschool.views.pay.PayDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * OP2-OP5: an order's detail opened from a row of the order list; cancelling an unpaid order,
 * paying it (the payment stand-in answers unpaid, so it stays unpaid) and going to its course.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void unpaidOrderDetailShowsTheOrder() throws Exception {
        // Every text AppRunner.texts gathers from the detail is compared as one list, so a text
        // added to or dropped from the screen fails the test.
        Activity detail = detailFromList("13800000001", "study123", 1, 0);
        assertEquals(Arrays.asList("订单详情", "小学语文阅读营", "老师:陈老师", "类型:直播", "年级:小学", "O202607040004",
                "2026-07-04 00:00", "¥99.0", "49.0", "待付款", "取消订单", "立即支付"), AppRunner.texts(detail));
    }

    @Test
    public void cancellingMovesTheOrderOutOfTheUnpaidTab() throws Exception {
        logIn("13800000003", "pass789");
        // Requesting order info for commodity 103 gives this user an unpaid order for tab 1 to
        // show.
        OnlineSchoolApi.getInstance().getCourseOrderInfo(1, 103).blockingFirst();
        Activity orders = ordersTab(1);
        Activity detail = openRow(orders, 0);
        confirmCancel(detail);
        // After the confirmed cancel the detail shows 已失效 and hides the pay button, and both the
        // unpaid tab's list and the server's query come back empty.
        await(() -> "已失效".equals(text(detail, R.id.mTxtOrderStatus)));
        assertEquals(View.GONE, detail.findViewById(R.id.mBtnSureOrder).getVisibility());
        assertEquals(0, list(orders).getAdapter().getItemCount());
        assertEquals(0, OnlineSchoolApi.getInstance().getMyOrders(0, "0", "1003", 1).blockingFirst().getMyOrders().size());
    }

    @Test
    public void anOrderCancelledElsewhereIsRefusedAndStaysShownUnpaid() throws Exception {
        logIn("13800000002", "hello456");
        // The order number is kept so the order can be acted on at the server while its detail is
        // open.
        String orderNum = OnlineSchoolApi.getInstance().getCourseOrderInfo(1, 104).blockingFirst().getPayOrderInfo().getOrderNum();
        Activity detail = openRow(ordersTab(1), 0);
        // This server call is what the test name calls cancelling elsewhere; the cancel that
        // follows is refused with a toast and the screen keeps showing 待付款.
        OnlineSchoolApi.getInstance().queryOrder(orderNum).blockingFirst();
        confirmCancel(detail);
        await(() -> "订单无法取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待付款", text(detail, R.id.mTxtOrderStatus));
    }

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        FragmentActivity detail = (FragmentActivity) detailFromList("13800000001", "study123", 1, 0);
        detail.findViewById(R.id.mBtnSureOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled so the dialog's fragment transaction has run and it can be found by
        // its tag.
        PayDialogFragment pay = (PayDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(pay);
        assertEquals("49.0", ((TextView) pay.getView().findViewById(R.id.txtPrice)).getText().toString());
        // Confirming payment leads to the unpaid layout, because the payment answer the backend
        // gives is unpaid.
        pay.getView().findViewById(R.id.btnPayBottomSure).performClick();
        View unpaid = pay.getView().findViewById(R.id.rlUnQueryLayout);
        await(() -> unpaid.getVisibility() == View.VISIBLE);
        // asking the server again: still unpaid
        unpaid.findViewById(R.id.btnRefresh).performClick();
        // Refresh shows the querying layout while it asks again; once that hides, the unpaid
        // layout must still be up and the success layout hidden.
        await(() -> pay.getView().findViewById(R.id.llQueryingLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unpaid.getVisibility());
        assertEquals(View.GONE, pay.getView().findViewById(R.id.llSuccessLayout).getVisibility());
        assertEquals("待付款", text(detail, R.id.mTxtOrderStatus));
        assertEquals(1, OnlineSchoolApi.getInstance().getMyOrders(0, "0", "1001", 1).blockingFirst().getMyOrders().size());
    }

    @Test
    public void anOrdersCourseOpensFromItsDetail() throws Exception {
        Activity unpaid = detailFromList("13800000001", "study123", 1, 0);
        // The course area of the unpaid order starts a course page for commodity 104; the intent
        // is matched through the package manager rather than read from its component.
        unpaid.findViewById(R.id.mClassDetailLayout).performClick();
        Intent course = AppRunner.awaitStarted(5000);
        assertEquals(ClassDetailActivity.class.getName(), AppRunner.app().getPackageManager()
                .resolveActivity(course, 0).activityInfo.name);
        assertEquals(104, course.getIntExtra("commodityId", 0));
        // a paid order's 立即学习 opens its lessons
        Activity paid = openRow(ordersTab(2), 0);
        assertEquals("立即学习", text(paid, R.id.mBtnClassDetail));
        paid.findViewById(R.id.mBtnClassDetail).performClick();
        Intent lessons = AppRunner.awaitStarted(5000);
        assertEquals(MyCourseLessonListActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals(103, lessons.getIntExtra("commodityId", 0));
    }

    private static void logIn(String mobile, String password) {
        // Stores the logged-in user in the shared cache that the order screens read.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
    }

    private static Activity detailFromList(String mobile, String password, int tab, int row) throws Exception {
        logIn(mobile, password);
        return openRow(ordersTab(tab), row);
    }

    private static Activity ordersTab(int tab) throws Exception {
        // Opens the orders screen on the given tab and waits until its list has drawn a child,
        // since openRow clicks a drawn child.
        Activity orders = AppRunner.open(new Intent(AppRunner.app(), MyOrderActivity.class).putExtra("tab", tab));
        await(() -> list(orders).getChildCount() > 0);
        return orders;
    }

    /** The list of the tab on show. */
    private static RecyclerView list(Activity orders) {
        // Finds the list inside whichever page the ViewPager shows, so a test reads the tab it
        // opened.
        ViewPager pages = orders.findViewById(R.id.viewPagerLayout);
        Fragment page = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        return page.getView().findViewById(R.id.mOrderRecyclerView);
    }

    private static Activity openRow(Activity orders, int row) throws Exception {
        View item = list(orders).getChildAt(row).findViewById(R.id.mItemLayout);
        // A height above zero shows the row has been laid out, so the click lands on a drawn item.
        assertTrue(item.getHeight() > 0);
        item.performClick();
        // LoginTest.open returns the detail activity that the click started.
        return LoginTest.open(MyOrderDetailActivity.class);
    }

    private static void confirmCancel(Activity detail) {
        // Cancel opens a confirmation, taken to be the latest dialog, and its positive button
        // confirms it.
        detail.findViewById(R.id.mBtnCancelOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
