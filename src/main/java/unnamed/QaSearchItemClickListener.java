package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.bean.QaSearchBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;
import com.work.onlineschool.views.qa.module.QaSearchActivity;

import java.util.List;

public class QaSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final QaSearchActivity activity;

    public QaSearchItemClickListener(QaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's result list directly, so that list must match the
        // adapter's order.
        QaSearchBean.DataBean bean = (QaSearchBean.DataBean) QaSearchActivity.getResultList(this.activity).get(position);
        // The clicked title goes into the qa_tag history only when a keyword is set. It is
        // inserted at index 0, newest first, and repeated clicks add it again.
        if (QaSearchActivity.getKeyword(this.activity) != null) {
            List list = QaSearchActivity.getRecordStore(this.activity).loadList("qa_tag");
            list.add(0, bean.getQuestionTitle());
            QaSearchActivity.getRecordStore(this.activity).saveList("qa_tag", list);
        }
        QuestionVo questionVo = new QuestionVo();
        questionVo.setQuestionId(bean.getQuestionId());
        questionVo.setContent(bean.getQuestionDesc());
        questionVo.setQuestionTitle(bean.getQuestionTitle());
        // Opens the detail page with the id, description and title, then hides the search list.
        QaQuestionDetailActivity.start2(this.activity, questionVo);
        this.activity.mSearchList.setVisibility(View.GONE);
    }
}
