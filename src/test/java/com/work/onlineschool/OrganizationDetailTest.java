package com.work.onlineschool;

import static org.junit.Assert.assertEquals;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnlineSchoolApi;

/**
 * The institution page's requests against the backend stand-in: the detail of the type-3 Home
 * banner's institution, and a collect toggle that the next detail shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationDetailTest {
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
    public void detailOfTheBannerInstitutionAndItsCollectToggle() {
        OrganizationDetailInfoBean detail = OnlineSchoolApi.getInstance().getInstitutionDetail("1001", "301", "", "").blockingFirst();
        assertEquals(1, detail.flag);
        assertEquals("启航教育", detail.institutionDetailVo.institutionName);
        assertEquals(3, detail.institutionDetailVo.institutionMobileList.size());
        assertEquals(0, detail.institutionDetailVo.isCollect);

        assertEquals(1, OnlineSchoolApi.getInstance().collectRelation(0, 301, "1001").blockingFirst().flag);
        assertEquals(1, OnlineSchoolApi.getInstance().getInstitutionDetail("1001", "301", "", "").blockingFirst().institutionDetailVo.isCollect);
    }

    @Test
    public void anOfflineInstitutionIsRefusedWithTheTakenDownMessage() {
        OrganizationDetailInfoBean detail = OnlineSchoolApi.getInstance().getInstitutionDetail("", "303", "", "").blockingFirst();
        assertEquals(0, detail.flag);
        assertEquals("该机构已下架", detail.msg);
    }
}
