/*
 * RxJava consumer that routes a class-list response into MyClassViewModel. A flag of exactly 1
 * publishes the course data to the class list; any other flag, including null, publishes the
 * response message instead.
 */
package unnamed;

import com.work.onlineschool.bean.course.MyClassListBean;
import com.work.onlineschool.views.track.myclass.MyClassViewModel;
import io.reactivex.functions.Consumer;

public final class MyClassListConsumer implements Consumer<MyClassListBean> {
    public final MyClassViewModel viewModel;

    @Override
    public final void accept(MyClassListBean myClassListBean) {
        Integer flag = myClassListBean.getFlag();
        if (flag != null && flag.intValue() == 1) {
            this.viewModel.getClassList().setValue(myClassListBean.getMyCourseData());
        } else {
            this.viewModel.getMessage().setValue(myClassListBean.getMsg());
        }
    }

    public MyClassListConsumer(MyClassViewModel myClassViewModel) {
        this.viewModel = myClassViewModel;
    }
}
