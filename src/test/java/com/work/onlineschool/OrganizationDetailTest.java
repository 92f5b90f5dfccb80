package com.work.onlineschool;

import static org.junit.Assert.assertEquals;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnlineSchoolApi;

/**
 * The institution page's requests against the backend stand-in: the detail of the type-3 Home
 * banner's institution, and a collect toggle that the next detail shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationDetailTest extends BackendStandIn {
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
