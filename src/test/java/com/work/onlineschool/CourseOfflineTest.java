package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** My Course: a course taken off the shelf (seed course 105) says so in a dialog whose button closes the page. */
@RunWith(RobolectricTestRunner.class)
public class CourseOfflineTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void offShelfCourseShowsRemovedDialogAndItsButtonClosesThePage() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        Intent intent = new Intent(AppRunner.app(), MyCourseLessonListActivity.class)
                .putExtra("commodityId", 105).putExtra("liveFlag", 0);
        Activity page = Robolectric.buildActivity(MyCourseLessonListActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("课程已下架", shadowOf(dialog).getMessage().toString());
        assertEquals("课程详情", shadowOf(dialog).getTitle().toString());
        assertFalse(page.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
