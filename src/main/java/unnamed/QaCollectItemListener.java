/*
 * Item listener for the collected-questions list of MyQaCollectActivity. All state (edit mode,
 * selected set, adapter, presenter) lives in the activity and is reached through its static
 * accessors. Taps toggle selection in edit mode and open the question detail otherwise. A child
 * click in edit mode deletes the item, and a long press with action 0 toggles selection. Every
 * selection change ends with refreshSelection.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MineQaResultBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.mine.module.MyQaCollectActivity;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

public class QaCollectItemListener implements BaseRecyclerAdapter.OnItemClickListener {
   public final MyQaCollectActivity activity;

   public QaCollectItemListener(MyQaCollectActivity activity) {
      this.activity = activity;
   }

   /**
    * Left empty, so this listener reacts to selection, child clicks and long presses but not to
    * plain item clicks.
    */
   @Override
   public void onItemClick(int position, Object item, int viewType, View itemView) {
   }

   @Override
   public void onItemSelected(int position, Object item) {
      if (MyQaCollectActivity.isEditMode(activity)) {
         // Toggle: an item already in the set is removed and any other item is added, so this path
         // never adds the same item twice.
         if (MyQaCollectActivity.getSelectedItems(activity).contains(item)) {
            MyQaCollectActivity.getSelectedItems(activity).remove(item);
         } else {
            MyQaCollectActivity.getSelectedItems(activity).add((QuestionVo) item);
         }
         MyQaCollectActivity.refreshSelection(activity);
      } else {
         MyQaCollectActivity.setCurrentPosition(activity, position);
         // The item is read again from the adapter by position instead of using the argument. Its
         // id is then copied into questionId before the detail screen is opened.
         QuestionVo vo = (QuestionVo) MyQaCollectActivity.getAdapter(activity).getItem(position);
         vo.setQuestionId(vo.getId());
         QaQuestionDetailActivity.start2(activity, vo);
      }
   }

   @Override
   public void onItemChildClick(int position, Object item) {
      if (MyQaCollectActivity.isEditMode(activity)) {
         // The row leaves the adapter first, then the presenter deletes the collect by the item's
         // id as a string, for example id 7 becomes "7". Outside edit mode nothing happens.
         MyQaCollectActivity.getAdapter(activity).removeItem((QuestionVo) item);
         ((CommentPresenter2) MyQaCollectActivity.getPresenter(activity)).deleteCollect(((MineQaResultBean) item).id + "");
         MyQaCollectActivity.refreshSelection(activity);
      }
   }

   @Override
   public void onItemLongClick(int position, Object item, int action) {
      // Only action 0 toggles selection, and this path does not check edit mode.
      if (action == 0) {
         if (MyQaCollectActivity.getSelectedItems(activity).contains(item)) {
            MyQaCollectActivity.getSelectedItems(activity).remove(item);
         } else {
            MyQaCollectActivity.getSelectedItems(activity).add((QuestionVo) item);
         }
         MyQaCollectActivity.refreshSelection(activity);
      }
   }
}
