/*
 * RxJava success handler for the area request; it sends the answer to one of two view-model
 * fields.
 */
package unnamed;

import com.work.onlineschool.bean.AreaBean;
import com.work.onlineschool.views.mine.presenter.ChooseAreaViewModel;
import io.reactivex.functions.Consumer;

public final class ChooseAreaSuccessHandler implements Consumer<AreaBean> {

    public final ChooseAreaViewModel viewModel;

    public ChooseAreaSuccessHandler(ChooseAreaViewModel m) {
        viewModel = m;
    }

    /**
     * Flag 1 posts the areas; any other flag posts the server message.
     */
    @Override
    public final void accept(AreaBean bean) {
        // Only flag 1 counts as success, and its area data is posted as is, with no null check,
        // unlike the course list consumer.
        if (bean.getFlag() == 1) {
            viewModel.getProvinces().setValue(bean.getAreaData());
        } else {
            viewModel.getMessage().setValue(bean.getMsg());
        }
    }
}
