/*
 * Routes a homework page reply: the whole bean goes to homeWorkData, and the server message goes
 * to errorMessage5.
 */
package unnamed;

import com.work.onlineschool.bean.homework.MyHomeWorkBean;
import com.work.onlineschool.views.track.homework.MyHomeWorkViewModel;
import io.reactivex.functions.Consumer;

public final class HomeWorkSuccessConsumer implements Consumer<MyHomeWorkBean> {
    public final MyHomeWorkViewModel viewModel;

    public HomeWorkSuccessConsumer(MyHomeWorkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Flag 1 posts the page; any other flag posts the server message.
     */
    @Override
    public final void accept(MyHomeWorkBean bean) {
        Integer flag = bean.getFlag();
        // The flag is boxed, so a null flag counts as a failure instead of throwing on unboxing.
        if (flag != null && flag == 1) {
            this.viewModel.getHomeWorkData().setValue(bean);
        } else {
            this.viewModel.getErrorMessage5().setValue(bean.getMsg());
        }
    }
}
