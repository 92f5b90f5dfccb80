package unnamed;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.home.HomeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Home page answer: flag 1 hands the modules to the view model's home data, any other flag hands
 * the server's message to its home error.
 */
public final class HomeSuccessConsumer implements Consumer<HomeModeBean> {
    public final HomeViewModel viewModel;

    @Override
    public final void accept(HomeModeBean bean) {
        if (bean != null && bean.flag == 1 && bean.moduleList != null) {
            this.viewModel.getHomeData().setValue(bean.moduleList);
        } else {
            this.viewModel.getHomeError().setValue(bean != null && bean.msg != null ? bean.msg : this.viewModel.getErrorMessage());
        }
    }

    public HomeSuccessConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
