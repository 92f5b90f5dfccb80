/*
 * Handles a school-list response by routing it into the view model. A successful response puts its
 * data into schoolData; any other response puts its message into messageData.
 */
package unnamed;

import com.work.onlineschool.bean.myschool.SchoolListBean;
import com.work.onlineschool.views.home.school.SchoolViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SchoolListConsumer implements Consumer<SchoolListBean> {

    public final SchoolViewModel viewModel;

    @Override
    public final void accept(SchoolListBean detailBean) {
        Integer flag = detailBean.getFlag();
        // Only a flag equal to 1 counts as success; a null flag or any other value takes the
        // message path.
        if (flag != null && flag == 1) {
            ObservableLiveData<SchoolListBean.Data> schoolData = viewModel.getSchoolData();
            SchoolListBean.Data data = detailBean.getData();
            // A successful response must carry data. Null data makes Intrinsics.throwNpe raise a
            // NullPointerException, so schoolData is never set to null here.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            schoolData.setValue(data);
        } else {
            ObservableLiveData<String> messageData = viewModel.getMessageData();
            messageData.setValue(detailBean.getMsg());
        }
    }

    public SchoolListConsumer(SchoolViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
