/*
 * Click handler for one row of a grade and subject list. It reports the row's item code to the
 * adapter's listener, then makes that row the selected one and redraws the list.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.ItemBean;
import com.work.onlineschool.views.home.choose.GradeSubjectItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements View.OnClickListener {
   public final GradeSubjectItemAdapter adapter;
   public final int position;

   public ItemSelectListener(final GradeSubjectItemAdapter adapter, final int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      GradeSubjectItemAdapter.OnSubjectClickListener listener = this.adapter.getItemClickListener();
      // A null item code throws a NullPointerException before the listener is called or the
      // selection changes.
      String itemCode = ((ItemBean)GradeSubjectItemAdapter.getItems(this.adapter).get(this.position)).getItemCode();
      if (itemCode == null) {
         Intrinsics.throwNpe();
      }
      listener.onSubjectClick(itemCode);
      GradeSubjectItemAdapter.setSelectedPosition(this.adapter, this.position);
      // The full refresh lets the previously selected row redraw as unselected as well.
      this.adapter.notifyDataSetChanged();
   }
}
