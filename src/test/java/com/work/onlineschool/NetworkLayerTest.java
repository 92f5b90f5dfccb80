/*
 * Calls OnlineSchoolApi directly, with no screen involved, and checks that answers from the
 * in-process backend parse into the app's beans: the user's schools, a login that succeeds and one
 * that is refused. Each call blocks on blockingFirst, so no looper handling is needed.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;

import com.work.onlineschool.bean.UserBean;
import com.work.onlineschool.bean.myschool.MySchoolBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnlineSchoolApi;

/**
 * The app's network layer against the backend stand-in, started in-process on a free loopback
 * port; the onlineschool.baseUrl property points OnlineSchoolApi at it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends BackendStandIn {
    @Test
    public void mySchoolReachesTheServerAndParsesIntoItsBean() {
        MySchoolBean school = OnlineSchoolApi.getInstance().getMySchool("1001").blockingFirst();

        assertEquals(1, school.getFlag());
        assertEquals(Integer.valueOf(1), school.getData().getUserStatus());
        assertEquals(2, school.getData().getCompanyList().size());
        assertEquals("第一实验中学", school.getData().getCompanyList().get(0).getSchoolName());
    }

    @Test
    public void loginWithTheRightPasswordReturnsTheUser() {
        UserBean user = OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst();

        assertEquals("1", user.flag);
        assertEquals("1001", user.result.id);
    }

    @Test
    public void loginWithAWrongPasswordIsRefusedWithTheServersMessage() {
        UserBean user = OnlineSchoolApi.getInstance().loginByPassword("13800000001", "wrong-password").blockingFirst();

        assertEquals("0", user.flag);
        assertEquals("密码错误", user.msg);
    }
}
