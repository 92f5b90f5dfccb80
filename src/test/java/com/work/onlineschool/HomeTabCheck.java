package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.work.onlineschool.server.StandInServer;
import com.work.onlineschool.views.home.HomeFragment;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnlineSchoolApi;

/**
 * The Home tab, logged out, against the backend stand-in: the fragment loads the home modules
 * (homePageModule/queryModule) and lays out the banners, the function buttons and the hot courses
 * that the seed configures.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabCheck {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("onlineschool.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newClient() {
        OnlineSchoolApi.instance = null;
    }

    @Test
    public void homeShowsTheModulesTheServerServes() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        RecyclerView grid = home.getView().findViewById(R.id.gridView);
        long deadline = System.currentTimeMillis() + 10000;
        while ((grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();

        // module 0: three carousel pictures; module 1: one picture in the second banner
        Banner carousel = home.getView().findViewById(R.id.bannerView);
        assertEquals(3, carousel.getPageCount());
        Banner second = home.getView().findViewById(R.id.bannerView2);
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(1, second.getPageCount());

        // module 2: the function buttons, one column each, named by the server
        assertEquals(3, grid.getAdapter().getItemCount());
        List<String> texts = AppRunner.texts(host);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("高分冲刺", "选课", "名校")));

        // module 4: the hot courses on the shelf (course 105 is off the shelf)
        RecyclerView hot = home.getView().findViewById(R.id.rvHotCourse);
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.llHotCourseLayout).getVisibility());
        assertEquals(3, hot.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("初二数学同步提升", "初中英语听说训练", "小学语文阅读营")));

        // module 5: the specialty categories, shown as pictures
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.llSpecialLayout).getVisibility());
        assertEquals(2, ((RecyclerView) home.getView().findViewById(R.id.rvSpecialCourse)).getAdapter().getItemCount());
        // modules the seed does not configure stay hidden
        assertEquals(View.GONE, home.getView().findViewById(R.id.llInterestLayout).getVisibility());
    }
}
