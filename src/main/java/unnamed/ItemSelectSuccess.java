package unnamed;

import com.work.onlineschool.bean.organization.CourseAndInstitutionBean;
import io.reactivex.functions.Consumer;

/**
 * A page of the category's institutions goes on to the page.
 */
public final class ItemSelectSuccess implements Consumer<CourseAndInstitutionBean> {
    public final ItemListPresenter presenter;

    public ItemSelectSuccess(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(CourseAndInstitutionBean bean) {
        this.presenter.getPresenter().showData(bean);
    }
}
