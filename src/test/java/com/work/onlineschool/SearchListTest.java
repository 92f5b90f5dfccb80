/*
 * Calls the home-list endpoint directly through OnlineSchoolApi against a local StandInServer. It
 * checks that every entry is typed "course" and that 物理实验专题 has comId "103". The server starts
 * once per class, and its base URL goes into a system property before the API singleton is
 * cleared.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.work.onlineschool.bean.HomeListBean;
import com.work.onlineschool.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnlineSchoolApi;

/**
 * The list the search screen recommends from and matches keywords against, as the backend
 * stand-in serves it (homePage/queryCourse).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("onlineschool.baseUrl", server.getBaseUrl());
        // Nulling the cached instance makes the next getInstance call build a new one after the
        // base-URL property has been set.
        OnlineSchoolApi.instance = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theShelfCoursesComeAsCourseEntries() {
        // blockingFirst waits on the calling thread for the first emission of the RxJava
        // Observable, so no looper idling is needed here.
        HomeListBean bean = OnlineSchoolApi.getInstance().getHomeList().blockingFirst();
        List<String> names = new ArrayList<>();
        for (HomeListBean.HomeList item : bean.getHomeShowList()) {
            assertEquals("course", item.type);
            names.add(item.name);
        }

        assertTrue(names.contains("物理实验专题"));
        assertEquals("103", bean.getHomeShowList().get(names.indexOf("物理实验专题")).comId);
    }
}
