/*
 * Launches the app through its launcher intent with no user and firstIn set, opens the screen the
 * splash starts, and checks the main page: Home's list from the backend, the tabs' login panels,
 * leaving with Back twice, the agreement notice, and the forced-update dialog. openMain is the
 * shared start of every test. The private await polls a condition every 50 ms for up to 10 s,
 * idling the main looper so backend replies reach the views.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DataCacheController;

/** S3, S4: from the splash to the main page; Home loads from the backend, the tabs switch, Back twice leaves; the agreement-update notice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendStandIn {

    /**
     * Polls like LoginTest.await; the last check fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Activity openMain() throws InterruptedException {
        // firstIn is set to 1 before launch so the splash starts the main page checked below, and
        // no user is cached.
        DataCacheController.getInstance().clearUser();
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        // The intent the splash started must open MainActivity.
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        assertTrue(main instanceof MainActivity);
        return main;
    }

    @Test
    public void homeShowsTheServersModulesAndEachTabOpensItsPage() throws Exception {
        Activity main = openMain();
        RecyclerView hot = main.findViewById(R.id.rvHotCourse);
        // Home fills its hot-course list from the backend's reply; three items means the reply is
        // bound, and only then are the module texts checked.
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3);
        List<String> texts = AppRunner.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("高分冲刺", "选课", "名校")));

        // logged out, each of the other tabs shows its login panel
        main.findViewById(R.id.radio_my_school).performClick();
        // Each tap is followed by an idle so the chosen tab's page is shown before its view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mySchoolLoginLayout).getVisibility());
        main.findViewById(R.id.radio_my_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.myCourseLoginLayout).getVisibility());
        main.findViewById(R.id.radio_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mBtnLogin).getVisibility());
        main.findViewById(R.id.radio_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hot.isShown());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        Activity main = openMain();
        // The first Back only arms leaving; the second, right after it, finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theAgreementNoticeShowsUntilClosedOnceForItsNumber() throws Exception {
        openMain();
        // The notice appears after the main page hears from the backend, so the test waits for a
        // dialog that is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        // Non-zero heights show the image and the close button were laid out, not merely present.
        assertTrue(notice.findViewById(R.id.img_content).getHeight() > 0);
        View close = notice.findViewById(R.id.img_cancel);
        assertTrue(close.getHeight() > 0);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        // Closing stores "3" under agreementNum; the second launch below reads it and shows no
        // notice.
        assertEquals("3", SPUtils.getInstance("agreementNum").getString("agreementNum"));

        // Reset so getLatestDialog stays null unless the second launch shows a dialog.
        ShadowDialog.reset();
        Activity again = openMain();
        RecyclerView hot = again.findViewById(R.id.rvHotCourse);
        // Waiting for Home's list gives the second launch's replies time to arrive before checking
        // that no dialog appeared.
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aForcedUpdateOpensTheDownloadAndKeepsItsDialog() throws Exception {
        // an installed version older than the backend's forceUpdateBelow (2.0.0); the agreement already read
        shadowOf(AppRunner.app().getPackageManager())
                .getInternalMutablePackageInfo(AppRunner.app().getPackageName()).versionName = "1.9.0";
        // Storing "3" keeps the agreement notice away, so the only dialog awaited is the update
        // one.
        SPUtils.getInstance("agreementNum").put("agreementNum", "3");
        openMain();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts a view intent on the APK's address, checked below.
        AppRunner.tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent download = AppRunner.awaitStarted(1000);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/onlineschool-2.3.7.1.apk", download.getDataString());
        // After the tap the dialog must still be showing, so the user cannot carry on past a
        // forced update.
        assertTrue("the forced update closed its dialog", update.isShowing());
        update.dismiss(); // the app keeps one update dialog: a later version check would see this one showing
    }
}
