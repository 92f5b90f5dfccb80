/*
 * Click handler for a ModuleLeftHolder row. When isHolderSelected reports that the row's data is
 * not already selected, it paints the name view's background white. It then forwards position,
 * data, 0 and the clicked view to the adapter's item listener. Clicking a row that is already
 * selected does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bokecc.common.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.organization.holder.ModuleLeftHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleLeftClickListener implements View.OnClickListener {
   public final ModuleLeftHolder holder;
   public final Object data;
   public final BaseRecyclerAdapter.OnItemClickListener itemListener;
   public final int position;

   @Override
   public final void onClick(View it) {
      ModuleLeftHolder self = holder;
      Object data = this.data;
      // Null data throws a NullPointerException before the selection check runs.
      if (data == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      if (!ModuleLeftHolder.Companion.isHolderSelected(self, data)) {
         TextView nameView = holder.getNameView();
         Context context = ((BaseHolder) holder).mContext;
         Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
         // The white colour comes from com.bokecc.common.R, not from the app's own R.
         nameView.setBackgroundColor(context.getResources().getColor(R.color.white));
         itemListener.onItemClick(position, this.data, 0, it);
      }
   }

   public ModuleLeftClickListener(ModuleLeftHolder holder, Object data, BaseRecyclerAdapter.OnItemClickListener itemListener, int position) {
      super();
      this.holder = holder;
      this.data = data;
      this.itemListener = itemListener;
      this.position = position;
   }
}
