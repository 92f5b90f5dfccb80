/*
 * Calls the institution endpoints directly through OnlineSchoolApi and checks the counts and names
 * they return, with no screen involved. Each observable is read with blockingFirst, so the test
 * thread waits for the first emission, and an error emission fails the test by exception. Two
 * tests change the backend's state: a video's view count rises on each read, and one collection is
 * added and removed. Their assertions are therefore written relative to what each test did itself.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;

import com.work.onlineschool.bean.organization.CourseAndInstitutionBean;
import com.work.onlineschool.bean.organization.ModuleTypeBean;
import com.work.onlineschool.bean.organization.OrganizationCollectBean;
import com.work.onlineschool.bean.organization.OrganzationSearchResBean;
import com.work.onlineschool.bean.organization.TopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnlineSchoolApi;

/**
 * The institution screens' requests against the backend stand-in: the home's categories and
 * tabs, the category page's filters and filtered list, the search, and the collections list with
 * its batch cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class InstitutionBrowseTest extends BackendStandIn {
    @Test
    public void homeCategoriesAndARecommendedTabsInstitutions() {
        TopBean top = OnlineSchoolApi.getInstance().getTopList().blockingFirst();
        // Five institution categories and two recommended ones are expected from the top list.
        assertEquals(5, top.institutionClyList.size());
        assertEquals(2, top.recommendedInsClyList.size());
        // "学科辅导" holds 启航教育 (sub category 数理化) and 博学书院.
        assertEquals(2, OnlineSchoolApi.getInstance().getFooter(1, 0, 1, "").blockingFirst().recommendedInsClyResultList.size());
    }

    @Test
    public void categoryPageFiltersNarrowTheList() {
        ModuleTypeBean types = OnlineSchoolApi.getInstance().getModuleTypes().blockingFirst();
        assertEquals(2, types.institutionList.size());
        // The first category is marked as having sub categories.
        assertEquals(1, types.institutionList.get(0).isInstitutionSub);
        // Only the third filter argument is set, to "11", with the others empty and the sixth at
        // "0"; this narrows the list to one institution.
        CourseAndInstitutionBean inSub = OnlineSchoolApi.getInstance()
                .getCourseAndInstitutions("", "", "11", "", "", "0", "").blockingFirst();
        assertEquals(1, inSub.institutionResult.size());
        assertEquals("启航教育", inSub.institutionResult.get(0).institutionName);
        // Filtering by the fifth argument alone, "3", also leaves one institution, but a different
        // one.
        CourseAndInstitutionBean chains = OnlineSchoolApi.getInstance()
                .getCourseAndInstitutions("", "", "", "", "3", "0", "").blockingFirst();
        assertEquals(1, chains.institutionResult.size());
        assertEquals("博学书院", chains.institutionResult.get(0).institutionName);
    }

    @Test
    public void searchFindsInstitutionsByNameAndEmptyTextFindsNone() {
        // A name fragment finds exactly one institution.
        OrganzationSearchResBean found = OnlineSchoolApi.getInstance().searchOrganization("书院", "").blockingFirst();
        assertEquals(1, found.institutionClyList.size());
        // searchOrganizationAll with empty search text returns an empty list rather than every
        // institution.
        assertEquals(0, OnlineSchoolApi.getInstance().searchOrganizationAll(0, "", "").blockingFirst().institutionClyList.size());
    }

    @Test
    public void institutionVideoCountsEachViewAndAPhotoIsNoVideo() {
        // The count is read first instead of assumed, so the check holds whatever the count was
        // when the test began.
        int before = OnlineSchoolApi.getInstance().getInstitutionDetail("1001", "301", "", "").blockingFirst()
                .institutionDetailVo.insVideo.watchCount;
        // Fetching video 3 counts that view, so its count comes back one higher than before.
        assertEquals(before + 1, OnlineSchoolApi.getInstance().getVideoMsg(3).blockingFirst().insVideoVo.watchCount);
        // Item 1 answers with flag 0, which the test takes as not being a video.
        assertEquals(0, OnlineSchoolApi.getInstance().getVideoMsg(1).blockingFirst().flag);
    }

    @Test
    public void collectedInstitutionIsListedUntilCancelled() {
        // Collecting institution 302 comes first, so the list read next holds exactly that entry.
        OnlineSchoolApi.getInstance().collectRelation(0, 302, "1001").blockingFirst();
        OrganizationCollectBean list = OnlineSchoolApi.getInstance().getCollectOrganizations("0", "0", "1001").blockingFirst();
        assertEquals(1, list.collectList.size());
        assertEquals(302, list.collectList.get(0).keyId);
        // deleteKeys takes the ids as a string and answers flag 1. The list is empty again
        // afterwards, so the test leaves no collection behind.
        assertEquals(1, OnlineSchoolApi.getInstance().deleteKeys("302", "1001").blockingFirst().flag);
        assertEquals(0, OnlineSchoolApi.getInstance().getCollectOrganizations("0", "0", "1001").blockingFirst().collectList.size());
    }
}
