package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaSearchResultActivity;

/** The search results' empty-layout refresh button: asks for the results again. */
public class QaSearchRefreshListener implements View.OnClickListener {
    public final QaSearchResultActivity activity;

    public QaSearchRefreshListener(QaSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attachPresenter();
    }
}
