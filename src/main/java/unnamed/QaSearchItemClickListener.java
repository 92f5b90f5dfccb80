/*
 * Opens the question detail screen for a tapped search row, from either of two lists. Built with
 * QaSearchActivity, it serves the AdapterView list. That path looks the row up in the activity's
 * result list, records its title in the qa_tag history when a keyword is set, and hides the search
 * list. Built with QaSearchResultActivity, it serves the recycler adapter, taking the row bean
 * straight from the callback. Both paths copy the question id, description and title into a
 * QuestionVo.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.QaSearchBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;
import com.work.onlineschool.views.qa.module.QaSearchActivity;
import com.work.onlineschool.views.qa.module.QaSearchResultActivity;

import java.util.List;

public class QaSearchItemClickListener implements AdapterView.OnItemClickListener, BaseRecyclerAdapter.OnItemClickListener {
    public final QaSearchActivity activity;
    /** Set when the search results' list hands its rows here instead of the search screen's. */
    public QaSearchResultActivity resultActivity;

    public QaSearchItemClickListener(QaSearchActivity activity) {
        this.activity = activity;
    }

    public QaSearchItemClickListener(QaSearchResultActivity resultActivity) {
        // In this mode activity is null, so only the recycler callback, which reads
        // resultActivity, can run without dereferencing it.
        this((QaSearchActivity) null);
        this.resultActivity = resultActivity;
    }

    @Override
    public void onItemClick(int position, Object data, int type, View view) {
        // The adapter's row data must be a QaSearchBean.DataBean, or this cast throws
        // ClassCastException.
        QaSearchBean.DataBean bean = (QaSearchBean.DataBean) data;
        QuestionVo questionVo = new QuestionVo();
        questionVo.setQuestionId(bean.getQuestionId());
        questionVo.setContent(bean.getQuestionDesc());
        questionVo.setQuestionTitle(bean.getQuestionTitle());
        QaQuestionDetailActivity.start2(resultActivity, questionVo);
    }

    @Override
    public void onItemLongClick(int position, Object data, int type) {
    }

    @Override
    public void onItemSelected(int position, Object data) {
    }

    @Override
    public void onItemChildClick(int position, Object data) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's stored result list, so that list must match the rows
        // the AdapterView shows.
        QaSearchBean.DataBean bean = (QaSearchBean.DataBean) QaSearchActivity.getResultList(this.activity).get(position);
        if (QaSearchActivity.getKeyword(this.activity) != null) {
            List list = QaSearchActivity.getRecordStore(this.activity).loadList("qa_tag");
            // The title is inserted at index 0 so the newest entry comes first; an existing
            // identical title is not removed.
            list.add(0, bean.getQuestionTitle());
            QaSearchActivity.getRecordStore(this.activity).saveList("qa_tag", list);
        }
        QuestionVo questionVo = new QuestionVo();
        questionVo.setQuestionId(bean.getQuestionId());
        questionVo.setContent(bean.getQuestionDesc());
        questionVo.setQuestionTitle(bean.getQuestionTitle());
        QaQuestionDetailActivity.start2(this.activity, questionVo);
        // The search list is hidden after the detail screen is started, so it is gone when the
        // user returns.
        this.activity.mSearchList.setVisibility(View.GONE);
    }
}
