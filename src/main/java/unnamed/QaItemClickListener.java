/*
 * Opens a question's detail screen when the adapter reports a list item as selected. onItemClick,
 * onItemLongClick and onItemChildClick do nothing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.qa.module.QaListFragment;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

/**
 * A tap on a question of a Q&A list opens the question with its answers.
 */
public class QaItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final QaListFragment fragment;

    public QaItemClickListener(QaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Object data, int type, View view) {
    }

    @Override
    public void onItemLongClick(int position, Object data, int type) {
    }

    @Override
    public void onItemSelected(int position, Object data) {
        // data is cast to QuestionVo without a check, so the list must hold QuestionVo items. The
        // fragment's context starts the activity.
        QaQuestionDetailActivity.start2(fragment.getContext(), (QuestionVo) data);
    }

    @Override
    public void onItemChildClick(int position, Object data) {
    }
}
