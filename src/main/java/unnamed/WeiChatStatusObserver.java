/*
 * Observer of WeiChatReportBean.Data for the MyWeiChatReport screen. A binding of 0 records status
 * 0 and shows the switch-on icon, and a binding of 1 records status 1 and shows the switch-off
 * icon. Any other binding, or null data, calls refreshReport unless the stored status is -1. In
 * every case the data then goes to bindReportData.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.weichatreport.WeiChatReportBean;
import com.work.onlineschool.views.mine.module.weichatreport.MyWeiChatReport;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class WeiChatStatusObserver<T> implements Observer<WeiChatReportBean.Data> {
   public WeiChatStatusObserver(MyWeiChatReport report) {
      this.report = report;
   }

   @Override
   public final void onChanged(@Nullable WeiChatReportBean.Data it) {
      Integer binding = it != null ? it.getBinding() : null;
      if (binding != null && binding == 0) {
         MyWeiChatReport.setBindingStatus(this.report, 0);
         ((ImageView) this.report.findCachedView(R.id.imgWeiChatStatus)).setImageDrawable(ContextCompat.getDrawable(this.report, R.drawable.ic_switch_on));
      } else {
         // The binding is read again here. With null data both reads give null, so whether the
         // report is refreshed depends only on the stored status.
         binding = it != null ? it.getBinding() : null;
         if (binding == null || binding != 1) {
            if (MyWeiChatReport.getBindingStatus(this.report) != -1) {
               MyWeiChatReport.refreshReport(this.report, it);
            }
         } else {
            MyWeiChatReport.setBindingStatus(this.report, 1);
            ((ImageView) this.report.findCachedView(R.id.imgWeiChatStatus)).setImageDrawable(ContextCompat.getDrawable(this.report, R.drawable.ic_switch_off));
         }
      }

      // Runs after every branch, so bindReportData also receives null when the observed value is
      // null.
      MyWeiChatReport.bindReportData(this.report, it);
   }

   public final MyWeiChatReport report;
}
