/*
 * Click handler for one collected Q&A row. In edit mode it flips the question's checked flag and
 * mirrors it on the row checkbox, and in every mode it reports the position and question to the
 * item listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.mine.holder.MyQaCollectHolder;

public class MyQaItemListener implements android.view.View.OnClickListener {
	public final MyQaCollectHolder holder;
	public final boolean editMode;
	public final QuestionVo question;
	public final BaseRecyclerAdapter.OnItemClickListener listener;
	public final int position;

	public MyQaItemListener(MyQaCollectHolder holder, boolean editMode, QuestionVo question, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
		this.holder = holder;
		this.editMode = editMode;
		this.question = question;
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(View it) {
		if (this.editMode) {
			this.question.setChecked(!this.question.getChecked());
			this.holder.mCheckBox.setChecked(this.question.getChecked());
		}
		// The report comes after the toggle, so in edit mode the listener sees the new checked
		// state.
		this.listener.onItemSelected(this.position, this.question);
	}
}
