/*
 * Drives the launch flow with Robolectric. On a first run the welcome activity starts the
 * permission notice; once the firstIn preference is 1 it starts the main activity; and it finishes
 * itself when it is not the task root. Each test opens an intent through AppRunner, then checks
 * the next started intent that awaitStarted returns, or checks that none came. The notice tests
 * cover agreeing with the storage permissions granted, refusing, and following the second of the
 * two links in the agreement text.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** S1 and S2: the splash, its two routes, and the permission notice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunSplashLeadsToTheNoticeWhichLeadsOnToTheMainPage() throws Exception {
        Activity welcome = AppRunner.open(AppRunner.launcherIntent());
        assertTrue(welcome instanceof WelcomeActivity);
        Intent next = AppRunner.awaitStarted(5000);
        assertEquals(ShowPerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        Activity notice = AppRunner.open(next);
        String agreement = ((TextView) notice.findViewById(R.id.txtXieYi)).getText().toString();
        assertTrue(agreement.contains("《用户服务协议》和《隐私政策》"));
        // Both storage permissions are granted before the tap, so the agree path runs with them
        // already held. Afterwards firstIn must be stored as 1.
        shadowOf(AppRunner.app()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        notice.findViewById(R.id.txtAgreement).performClick();
        assertEquals("com.work.onlineschool.MainActivity",
                AppRunner.awaitStarted(1000).getComponent().getClassName());
        assertEquals(1, SPUtils.getInstance("firstIn").getInt("firstIn", 0));
    }

    @Test
    public void laterRunSplashLeadsToTheMainPage() throws Exception {
        // The first launch is opened and firstIn is set to 1 before its next activity is awaited.
        // That intent is discarded, so the second launch's started intent is the one checked.
        AppRunner.open(AppRunner.launcherIntent());
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.awaitStarted(5000);
        AppRunner.open(AppRunner.launcherIntent());
        assertEquals("com.work.onlineschool.MainActivity",
                AppRunner.awaitStarted(5000).getComponent().getClassName());
    }

    @Test
    public void splashClosesWhenNotTheTaskRoot() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class);
        // Marking the activity as not the task root before create makes onCreate take its closing
        // branch.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();
        assertTrue(controller.get().isFinishing());
        // A null result after 3500 ms shows that the closing splash started nothing.
        assertNull(AppRunner.awaitStarted(3500));
    }

    @Test
    public void refusingTheNoticeClosesIt() {
        Activity notice = AppRunner.open(new Intent(AppRunner.app(), ShowPerActivity.class));
        notice.findViewById(R.id.txtNoAgreement).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void noticeLinksOpenTheAgreementPages() throws Exception {
        Activity notice = AppRunner.open(new Intent(AppRunner.app(), ShowPerActivity.class));
        TextView links = notice.findViewById(R.id.txtXieYi);
        // The agreement text is a Spanned that carries two ClickableSpans. Index 1 is the
        // privacy-policy link, which the title extra confirms.
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) links.getText())
                .getSpans(0, links.getText().length(), android.text.style.ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[1].onClick(links);
        Intent page = AppRunner.awaitStarted(1000);
        assertNotNull(page);
        assertEquals("隐私政策", page.getStringExtra("title"));
        // Only a non-empty url extra is required; its value is not checked.
        assertFalse(page.getStringExtra("url").isEmpty());
    }
}
