/*
 * A LiveData observer that pushes class-info updates into MySchoolFragment. It first calls
 * setSchools with the company list, then updateStatus with the whole info object.
 */
package unnamed;

import com.work.onlineschool.bean.myschool.MySchoolBean;
import com.work.onlineschool.views.myschool.MySchoolFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * 获取上课信息成功的回调
 */
public final class MySchoolInfoObserver implements Observer<MySchoolBean.MySchoolInfoVo> {

    public final MySchoolFragment fragment;

    public MySchoolInfoObserver(MySchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(@Nullable MySchoolBean.MySchoolInfoVo it) {
        // Expects a non-null value: getCompanyList is called without a check, so a null emission
        // throws NullPointerException.
        MySchoolFragment.setSchools(fragment, it.getCompanyList());
        MySchoolFragment.updateStatus(fragment, it);
    }
}
