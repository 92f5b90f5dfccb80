/*
 * RxJava consumer that splits a MySchoolBean by its flag: 1 publishes getData() to getSchoolInfo,
 * and any other flag publishes getMsg() to getMessageData.
 */
package unnamed;

import com.work.onlineschool.bean.myschool.MySchoolBean;
import com.work.onlineschool.views.myschool.viewmodel.SchoolViewModel;
import io.reactivex.functions.Consumer;

public final class SchoolDataConsumer implements Consumer<MySchoolBean> {
    public final SchoolViewModel viewModel;

    public SchoolDataConsumer(SchoolViewModel schoolViewModel) {
        this.viewModel = schoolViewModel;
    }

    @Override
    public final void accept(MySchoolBean mySchoolBean) {
        // The instanceof test also rejects null, so a null bean updates neither LiveData.
        if (mySchoolBean instanceof MySchoolBean) {
            if (mySchoolBean.getFlag() == 1) {
                this.viewModel.getSchoolInfo().setValue(mySchoolBean.getData());
            } else {
                this.viewModel.getMessageData().setValue(mySchoolBean.getMsg());
            }
        }
    }
}
