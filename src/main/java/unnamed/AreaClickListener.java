/*
 * Click handler bound to one row of a ChooseAreaAdapter list. On a tap it reads the province entry
 * at its stored position from the adapter's data. It then passes that entry's id, dictCode,
 * itemCode and itemValue, plus the position, to the adapter's area-select listener. Nothing
 * happens when no listener is set.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.views.mine.adapter.ChooseAreaAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AreaClickListener implements View.OnClickListener {
   public final ChooseAreaAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      ChooseAreaAdapter.OnAreaSelectListener listener = adapter.getListener();
      if (listener != null) {
         // Each field re-indexes the adapter's list with the position captured at construction, so
         // that position must still be valid in the list when the click arrives.
         int id = ((InproveInfoBean.Provinces) ChooseAreaAdapter.getProvinces(adapter).get(position)).id;
         String dictCode = ((InproveInfoBean.Provinces) ChooseAreaAdapter.getProvinces(adapter).get(position)).dictCode;
         // The three string fields are null-checked before the callback, so a null code or value
         // throws here instead of reaching the listener.
         Intrinsics.checkExpressionValueIsNotNull(dictCode, "mData[position].dictCode");
         String itemCode = ((InproveInfoBean.Provinces) ChooseAreaAdapter.getProvinces(adapter).get(position)).itemCode;
         Intrinsics.checkExpressionValueIsNotNull(itemCode, "mData[position].itemCode");
         String itemValue = ((InproveInfoBean.Provinces) ChooseAreaAdapter.getProvinces(adapter).get(position)).itemValue;
         Intrinsics.checkExpressionValueIsNotNull(itemValue, "mData[position].itemValue");
         listener.onAreaSelected(id, dictCode, itemCode, itemValue, position);
      }
   }

   public AreaClickListener(ChooseAreaAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
