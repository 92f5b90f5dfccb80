package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.work.onlineschool.views.home.search.SearchActivity;
import com.work.onlineschool.views.organization.AllCommentListActivity;
import com.work.onlineschool.views.organization.OrganizationCollectActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import com.work.onlineschool.views.organization.OrganizationSearchActivity;
import com.work.onlineschool.views.organization.WriteCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.OnlineSchoolApi;

/**
 * The institution home (Mine's 机构), its category page and search; the institution page's collect,
 * comments and writing one; the collections; and the Home search box.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationHomeTest extends BackendStandIn {

    /**
     * ButterKnife's debounced clicks are enabled again on the next main-loop turn; a turn that
     * Robolectric drops between tests would leave every later click ignored.
     */
    @Before
    public void clicksEnabled() throws Exception {
        // The flag is a private static field, so it is read by reflection on the class, made
        // accessible, and set with null as the target object.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Waits up to 3000 ms for the next started intent, asserts that its component's fully
     * qualified class name equals expected, and only then opens it, so a wrong screen fails here
     * rather than in a later cast. The intent must carry an explicit component, because
     * getComponent is dereferenced.
     */
    static Activity next(Class<?> expected) throws InterruptedException {
        Intent started = AppRunner.awaitStarted(3000);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return AppRunner.open(started);
    }

    /**
     * Passes only when every given text is on the screen at the same time. On timeout the
     * AssertionError from TrackTest.await is replaced by one that lists the screen's texts and the
     * latest toast, so a failure shows what was actually displayed.
     */
    static void awaitShows(Activity a, String... texts) throws InterruptedException {
        try {
            TrackTest.await(() -> AppRunner.texts(a).containsAll(java.util.Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("screen shows " + AppRunner.texts(a) + ", toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Logs in as the first seeded user, opens the institution home from Mine's entry, and checks
     * that a category name and an institution both show before it opens the first category.
     */
    @Test
    public void theHomeShowsCategoriesAndATabsInstitutionsAndACategoryOpensItsPage() throws Exception {
        TrackTest.logIn("13800000001", "study123");
        Activity page = AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvOrganization));
        awaitShows(page, "学科辅导", "启航教育");
        // getChildAt(0) is null until the type list exists and has laid out a row, so the test
        // waits for both before clicking.
        TrackTest.await(() -> page.findViewById(R.id.rvTypes) != null && ((RecyclerView) page.findViewById(R.id.rvTypes)).getChildCount() > 0);
        ((RecyclerView) page.findViewById(R.id.rvTypes)).getChildAt(0).performClick();
        Activity module = next(OrganizationModuleActivity.class);
        awaitShows(module, "启航教育", "博学书院");
        // O2: a row of the filter's left column is picked and the list keeps the chains alone; the tab opens once its lists came
        TrackTest.await(() -> !((OrganizationModuleActivity) module).getFiltersLoading());
        AppRunner.tap(module.findViewById(R.id.module_screen));
        // The filter appears in a popup window, so its views are looked up through the application
        // shadow's latest popup and not in the activity's own view tree.
        View filters = shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView();
        TrackTest.await(() -> AppRunner.withText(filters, "连锁机构") != null);
        AppRunner.tap(AppRunner.withText(filters, "连锁机构"));
        // 博学书院 was already listed before the filter was applied, so the test first waits for 启航教育
        // to disappear, which proves the list was reloaded, and only then checks what remains.
        TrackTest.await(() -> !AppRunner.texts(module).contains("启航教育"));
        awaitShows(module, "连锁机构", "博学书院");
    }

    @Test
    public void searchFindsAnInstitutionByAWordOfItsNameAndOpensIt() throws Exception {
        TrackTest.logIn("13800000001", "study123");
        Activity page = AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvOrganization));
        page.findViewById(R.id.organization_rl_search).performClick();
        OrganizationSearchActivity search = (OrganizationSearchActivity) next(OrganizationSearchActivity.class);
        // Only text is typed here, and search_tv is never pressed, so the result has to appear
        // from the typing alone.
        search.searchInput.setText("书院");
        awaitShows(search, "博学书院");
        RecyclerView found = search.findViewById(R.id.show_detail_rv);
        // A single result row is required, so row 0 can only be 博学书院, and clicking it must open
        // that institution's detail screen.
        TrackTest.await(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        OrganizationDetailActivity detail = (OrganizationDetailActivity) next(OrganizationDetailActivity.class);
        // The detail name is filled in after the screen loads, so it is polled rather than read
        // once.
        TrackTest.await(() -> "博学书院".equals(detail.txtOrganizationName.getText().toString()));
    }

    @Test
    public void aWordNoInstitutionHoldsFindsNothing() throws Exception {
        // Opens the search screen directly by intent, without logging in.
        OrganizationSearchActivity search = (OrganizationSearchActivity) AppRunner.open(
                new Intent(AppRunner.app(), OrganizationSearchActivity.class));
        search.searchInput.setText("游泳");
        search.findViewById(R.id.search_tv).performClick();
        // A word that matches no institution shows noContentLL; the test polls until it becomes
        // visible.
        TrackTest.await(() -> search.noContentLL.getVisibility() == View.VISIBLE);
    }

    @Test
    public void collectTwoInstitutionsSeeThemInTheCollectionsDeleteOne() throws Exception {
        // The first institution comes from the home banner; the second is opened directly with
        // institutionId 302.
        OrganizationDetailActivity first = OrganizationDetailTest.openFromHomeBanner();
        TrackTest.await(() -> "启航教育".equals(first.txtOrganizationName.getText().toString()));
        first.findViewById(R.id.txt_collection).performClick();
        TrackTest.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        OrganizationDetailActivity second = (OrganizationDetailActivity) AppRunner.open(
                new Intent(AppRunner.app(), OrganizationDetailActivity.class).putExtra("institutionId", 302));
        TrackTest.await(() -> "博学书院".equals(second.txtOrganizationName.getText().toString()));
        // Clearing the toast record means the next 收藏成功 can only come from the second collect, not
        // from the first one still being the latest toast.
        ShadowToast.reset();
        second.findViewById(R.id.txt_collection).performClick();
        TrackTest.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        OrganizationCollectActivity collections = (OrganizationCollectActivity) AppRunner.open(
                MineListsTest.tapMineEntry(R.id.mTvOrganizationCollect));
        awaitShows(collections, "启航教育", "博学书院");
        View deleteBar = collections.mOrganizationFragment.getView().findViewById(R.id.bottom_ll);
        assertFalse(deleteBar.isShown()); // not before 编辑
        // The institution tab of the collections screen is selected on arrival.
        assertTrue(((RadioButton) collections.findViewById(R.id.rbCollectOrganization)).isChecked());
        // The right text of the title bar switches the list into edit mode, which shows the delete
        // bar.
        collections.titleBar.rightTxt.performClick();
        assertTrue(deleteBar.isShown());
        RecyclerView list = collections.mOrganizationFragment.getView().findViewById(R.id.xxx_recyclerview);
        // Only the first row's checkbox is ticked, so one of the two collections is deleted.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        collections.mOrganizationFragment.getView().findViewById(R.id.mine_my_history_cancel_collect).performClick();
        TrackTest.await(() -> list.getAdapter().getItemCount() == 1);
        TrackTest.await(() -> OnlineSchoolApi.getInstance().getCollectOrganizations("0", "0", "1001").blockingFirst().collectList.size() == 1);
    }

    @Test
    public void allCommentsAndWritingOneWithAStarScore() throws Exception {
        OrganizationDetailActivity detail = OrganizationDetailTest.openFromHomeBanner();
        TrackTest.await(() -> "启航教育".equals(detail.txtOrganizationName.getText().toString()));
        // 小王 is an existing comment, shown on the all-comments screen before anything is written.
        detail.findViewById(R.id.txt_show_all_comment).performClick();
        Activity all = next(AllCommentListActivity.class);
        awaitShows(all, "小王");

        // The detail activity is still alive behind the comments screen, so its comment entry is
        // clicked directly to start the writer.
        detail.txtComment.performClick();
        WriteCommentActivity write = (WriteCommentActivity) next(WriteCommentActivity.class);
        // A first submit with no rating is refused with 请打分, and the writer stays open.
        write.titleBar.rightTxt.performClick();
        assertEquals("请打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) write.findViewById(R.id.class_ratingbar)).setRating(4);
        ((EditText) write.findViewById(R.id.class_content)).setText("环境好老师认真");
        Thread.sleep(2100);
        write.titleBar.rightTxt.performClick();
        // The writer finishing is the signal that the post was accepted; the success toast is
        // checked after that.
        TrackTest.await(write::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.txt_show_all_comment).performClick();
        Activity again = next(AllCommentListActivity.class);
        awaitShows(again, "环境好老师认真");
    }

    @Test
    public void theHomeSearchBoxOpensTheCourseSearch() throws Exception {
        TrackTest.logIn("13800000001", "study123");
        // Sets the firstIn preference to 1 before the launcher starts, as the other
        // launcher-started tests do.
        com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        // The launcher activity starts another activity, and that second started intent is the
        // main screen that holds the search box.
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.txtSearchView).performClick();
        Intent started = AppRunner.awaitStarted(3000);
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // No further activity may start within 200 ms, so a single tap opens exactly one search
        // screen.
        assertNull(AppRunner.awaitStarted(200));
    }
}
