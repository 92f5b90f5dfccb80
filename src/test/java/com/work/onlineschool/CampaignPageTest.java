/*
 * Each step sends or calls something and then idles the main looper, because broadcasts and
 * whatever the page posts only run when the looper is idled. The checks read Robolectric's
 * shadows: the application's queue of started activities, and the WebView's last loaded URL,
 * reload count and registered script interfaces.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.pelnovik.hezisdk.web.H5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W5: the marketing SDK's push opens its campaign page, which reloads on a new prize count and closes from its script. */
@RunWith(RobolectricTestRunner.class)
public class CampaignPageTest {

    @Test
    public void campaignPushOpensThePageThatReloadsAndCloses() {
        // The push arrives as a broadcast, not as a started activity, so the test checks that some
        // receiver turns it into a start of H5.
        Intent push = new Intent("com.huodonghezi.GeTui.MESSAGE_OPEN");
        push.putExtra("url", "https://campaign.example/lottery");
        AppRunner.app().sendBroadcast(push);
        // Broadcast delivery runs on the main looper; without this idle, getNextStartedActivity
        // would still return null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(H5.class.getName(), started.getComponent().getClassName());

        // The page is opened from the very intent the receiver built, so the url extra it carries
        // is what the page should load.
        H5 page = (H5) AppRunner.open(started);
        WebView web = (WebView) page.webView;
        assertEquals("https://campaign.example/lottery", shadowOf(web).getLastLoadedUrl());

        AppRunner.app().sendBroadcast(new Intent(H5.ACTION_UPDATE_PRIZE_COUNT));
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow counts only reload() calls, not loadUrl, so 1 means this one broadcast caused
        // exactly one reload.
        assertEquals(1, shadowOf(web).getReloadInvocations());

        ((H5.JsBridge) shadowOf(web).getJavascriptInterface("HeziJs")).close();
        // The bridge's close was called directly, as page script would call it under the name
        // "HeziJs"; idling lets anything it posted run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // Closing must also start the welcome screen, so finishing alone does not pass.
        Intent back = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), back.getComponent().getClassName());
    }
}
