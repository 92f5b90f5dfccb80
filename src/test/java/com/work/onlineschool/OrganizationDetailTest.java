/*
 * Reaches OrganizationDetailActivity from the launcher: the helper logs in, marks the first launch
 * as done, opens the main screen and clicks the banner's second page. From there tests follow taps
 * to the phone dialog, the photos, the teacher and course pages and the full course lists,
 * checking what each shows, while the last two tests call the institution endpoints directly.
 * Waits poll through await, and OrganizationHomeTest supplies helpers that wait for texts to show
 * and take the next started activity.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.organization.AllCourseActivity;
import com.work.onlineschool.views.organization.AllOnLineCourseListActivity;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationTeacherInfoActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * The institution page against the backend stand-in: opened from the type-3 Home banner it shows
 * the institution's fields, 电话 lists its numbers and dials one, its photos open, its teachers (O9) and
 * hot offline courses, all of them and all its online courses (O10), and an offline course's page (O11);
 * its requests: the detail, and a collect toggle that the next detail shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationDetailTest extends BackendStandIn {
    /**
     * Polls every 50 ms for up to 10 seconds, idling the main looper after each sleep so posted
     * results land, then asserts the condition once more so a timeout fails.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** From the launcher to Home, logged in as 1001, and a tap on the carousel's second picture. */
    static OrganizationDetailActivity openFromHomeBanner() throws InterruptedException {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        // The firstIn preference is set before launch; the activity the launcher then starts is
        // opened as the screen that holds the banner.
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        Banner banner = main.findViewById(R.id.bannerView);
        // Waits for all three banner pages; the banner's first child is its ViewPager, and page 1
        // of it is clicked.
        await(() -> banner.getPageCount() == 3);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        pages.getChildAt(1).performClick();
        return (OrganizationDetailActivity) AppRunner.open(AppRunner.awaitStarted(5000));
    }

    @Test
    public void theHomeBannersInstitutionPageShowsItsFields() throws Exception {
        OrganizationDetailActivity page = openFromHomeBanner();
        // The name arrives with the detail request, so it is awaited before any other field is
        // read.
        await(() -> "启航教育".equals(page.txtOrganizationName.getText().toString()));
        assertEquals("东城区东直门大街12号", page.txtAddress.getText().toString());
        // The gathered texts are the assertion message, so a failure shows what the page did
        // display.
        assertTrue(AppRunner.texts(page).toString(), AppRunner.texts(page).contains("预约试听送教材一套"));
    }

    @Test
    public void phoneListsTheNumbersAndDialsOneAndThePhotosOpen() throws Exception {
        OrganizationDetailActivity page = openFromHomeBanner();
        await(() -> "启航教育".equals(page.txtOrganizationName.getText().toString()));
        // Tapping 电话 opens a list dialog of the institution's three numbers; clicking item 1
        // starts a dial intent whose data is tel: followed by that number.
        AppRunner.tap(page.txtPhone);
        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, numbers.getCount());
        assertEquals("010-60000011", ((TextView) numbers.getChildAt(1)).getText().toString());
        numbers.performItemClick(numbers.getChildAt(1), 1, 1);
        Intent call = AppRunner.awaitStarted(1000);
        assertEquals("tel:010-60000011", call.getDataString());

        // The photo entry opens a pager of two pictures whose counter starts at 1/2.
        AppRunner.tap(page.tvFengCai);
        Activity photos = AppRunner.open(AppRunner.awaitStarted(1000));
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.view_pager_pic)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) photos.findViewById(R.id.txt_num)).getText().toString());
    }

    @Test
    public void theTeachersAndHotOfflineCoursesShowAndShowAllListsEveryOfflineCourse() throws Exception {
        OrganizationDetailActivity page = openFromHomeBanner();
        // The page shows two teachers and two hot offline courses; the third offline course
        // appears only in the full list, so it must be absent here.
        OrganizationHomeTest.awaitShows(page, "周老师", "吴老师", "初二数学思维拓展", "中考数学冲刺班");
        assertFalse(AppRunner.texts(page).contains("初中物理实验小班"));
        // The first teacher card opens that teacher's info page.
        AppRunner.tap(page.rvTeacherMsg.getChildAt(0).findViewById(R.id.ll_teacher_parent));
        OrganizationHomeTest.awaitShows(OrganizationHomeTest.next(OrganizationTeacherInfoActivity.class), "北京师范大学", "数理化");
        page.txtShowAllLine.performClick();
        OrganizationHomeTest.awaitShows(OrganizationHomeTest.next(AllCourseActivity.class), "初二数学思维拓展", "初中物理实验小班");
    }

    @Test
    public void showAllOnlineListsEveryOnlineCourseAndARowOpensItsCourse() throws Exception {
        OrganizationDetailActivity page = openFromHomeBanner();
        OrganizationHomeTest.awaitShows(page, "初二数学同步提升", "物理实验专题");
        assertFalse(AppRunner.texts(page).contains("初中英语听说训练"));
        assertNull(AppRunner.withText(page.llHotOnlineCourse, "免费")); // both are paid
        assertNotNull(AppRunner.withText(page.llHotOnlineCourse, "¥ 199.0"));
        // scrolled to the middle of the screen, as a user would: at its bottom edge the back-to-top button covers it
        page.nestScrollView.scrollTo(0, page.llHotOnlineCourse.getTop() - page.nestScrollView.getHeight() / 2);
        AppRunner.tap(page.txtShowAllOnline);
        Activity all = OrganizationHomeTest.next(AllOnLineCourseListActivity.class);
        OrganizationHomeTest.awaitShows(all, "初二数学同步提升", "物理实验专题");
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // Scrolling to the last position makes the RecyclerView bind that row, so its text can be
        // found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        OrganizationHomeTest.awaitShows(all, "初中英语听说训练");
        View row = AppRunner.withText(all.getWindow().getDecorView(), "初中英语听说训练");
        // Climbs from the matched text view to the enclosing row layout, so the tap and the text
        // count cover the whole card.
        while (row.getId() != R.id.item_layout) {
            row = (View) row.getParent();
        }
        List<String> shown = new ArrayList<>();
        AppRunner.collect(row, shown);
        // The free course's card must say 免费 exactly once; the card's texts are the message when
        // it does not.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "免费"));
        AppRunner.tap(row);
        Intent course = AppRunner.awaitStarted(5000);
        assertEquals(ClassDetailActivity.class.getName(), course.getComponent().getClassName());
        // Tapping the row starts the course page for commodity 102.
        assertEquals(102, course.getIntExtra("commodityId", 0));
        // O4: on 博学书院's page the free card says 免费 once and the paid one its price
        OrganizationDetailActivity other = (OrganizationDetailActivity) AppRunner.open(
                new Intent(AppRunner.app(), OrganizationDetailActivity.class).putExtra("institutionId", 302));
        OrganizationHomeTest.awaitShows(other, "初中英语听说训练", "¥ 49.0");
        shown.clear();
        AppRunner.collect(other.llHotOnlineCourse, shown);
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "免费"));
    }

    @Test
    public void anOfflineCoursesCommentIsLikedAndTheCourseReservedNotWithoutAPhone() throws Exception {
        OrganizationDetailActivity page = openFromHomeBanner();
        OrganizationHomeTest.awaitShows(page, "初二数学思维拓展");
        // Taps the first hot offline course card.
        AppRunner.tap(page.llHotLineCourseChild.getChildAt(0).findViewById(R.id.rl_item_line));
        Activity course = OrganizationHomeTest.next(OrganizationClassDetailActivity.class);
        OrganizationHomeTest.awaitShows(course, "初二数学思维拓展", "免费", "题目有挑战");
        AppRunner.tap(course.findViewById(R.id.img_like));
        // The like count reaches 1 once the like's request has returned.
        await(() -> "1".contentEquals(((TextView) course.findViewById(R.id.txt_like_count)).getText()));
        AppRunner.tap(course.findViewById(R.id.txt_appointment));
        Dialog booking = ShadowDialog.getLatestDialog();
        // Booking without a phone number is refused with the input-phone tip; once a number is
        // filled in, the same button succeeds.
        booking.findViewById(R.id.btn_appointment).performClick();
        assertEquals(course.getString(R.string.input_phone_num_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) booking.findViewById(R.id.edt_phone_num)).setText("13912345678");
        booking.findViewById(R.id.btn_appointment).performClick();
        await(() -> "预约成功，商家会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        // The server's detail for course 602 then reports it reserved for user 1001.
        assertEquals(1, OnlineSchoolApi.getInstance().getClassDetail("1001", "602").blockingFirst().courseDetailVo.isReser);
    }

    @Test
    public void detailOfTheBannerInstitutionAndItsCollectToggle() {
        // Institution 301 is the banner's; before the toggle it is not collected for user 1001.
        OrganizationDetailInfoBean detail = OnlineSchoolApi.getInstance().getInstitutionDetail("1001", "301", "", "").blockingFirst();
        assertEquals(1, detail.flag);
        assertEquals("启航教育", detail.institutionDetailVo.institutionName);
        assertEquals(3, detail.institutionDetailVo.institutionMobileList.size());
        assertEquals(0, detail.institutionDetailVo.isCollect);

        // The toggle returns flag 1, and the next detail request reports isCollect 1, so the
        // change is kept on the server.
        assertEquals(1, OnlineSchoolApi.getInstance().collectRelation(0, 301, "1001").blockingFirst().flag);
        assertEquals(1, OnlineSchoolApi.getInstance().getInstitutionDetail("1001", "301", "", "").blockingFirst().institutionDetailVo.isCollect);
    }

    @Test
    public void anOfflineInstitutionIsRefusedWithTheTakenDownMessage() {
        // Institution 303 answers flag 0 with the taken-down message instead of a detail.
        OrganizationDetailInfoBean detail = OnlineSchoolApi.getInstance().getInstitutionDetail("", "303", "", "").blockingFirst();
        assertEquals(0, detail.flag);
        assertEquals("该机构已下架", detail.msg);
    }
}
