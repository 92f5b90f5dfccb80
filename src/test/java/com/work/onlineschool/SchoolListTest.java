package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.work.onlineschool.bean.myschool.SchoolListBean;
import com.work.onlineschool.views.home.school.SchoolViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The famous-school list (Home's 名校 button) as its view model loads it from the backend stand-in:
 * every school with the school types for the tabs, or the schools of one type.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolListTest extends BackendStandIn {
    private static SchoolListBean.Data load(String companyTypeCode) throws InterruptedException {
        SchoolViewModel model = new SchoolViewModel();
        model.loadSchools(companyTypeCode);
        long deadline = System.currentTimeMillis() + 10000;
        while (model.getSchoolData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model.getSchoolData().getValue();
    }

    @Test
    public void anEmptyTypeGivesEverySchoolAndTheTypes() throws InterruptedException {
        SchoolListBean.Data data = load("");

        assertEquals(3, data.getCompanyList().size());
        assertEquals("第一实验中学", data.getCompanyList().get(0).getSchoolName());
        assertEquals(3, data.getCompany_type_list().size());
        assertEquals("小学", data.getCompany_type_list().get(2).getCompany_type_name());
    }

    @Test
    public void aTypeGivesItsSchoolsOnly() throws InterruptedException {
        SchoolListBean.Data data = load("PRIMARY");

        assertEquals(1, data.getCompanyList().size());
        assertEquals("星光小学", data.getCompanyList().get(0).getSchoolName());
    }
}
