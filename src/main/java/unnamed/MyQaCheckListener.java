package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.mine.holder.MyQaCollectHolder;

/**
 * A tap on a collected question's box: the question takes the box's new state and the listener
 * is told, as a tap on the row tells it.
 */
public class MyQaCheckListener implements View.OnClickListener {
    public final MyQaCollectHolder holder;
    public final QuestionVo question;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;

    public MyQaCheckListener(MyQaCollectHolder holder, QuestionVo question, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        this.holder = holder;
        this.question = question;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        question.setChecked(holder.mCheckBox.isChecked());
        listener.onItemSelected(position, question);
    }
}
