/*
 * Opens a homework item in a web view activity on click. It builds a string parameter map from the
 * homework and the adapter's user code. It then starts Show2bWebViewActivity with the item view's
 * context, an empty string, the number 3 and that map, and finally records the clicked position in
 * the adapter. The public constructor fixes isAnalysis to "1", while the package-private one lets
 * same-package code pass another value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.homework.MyHomeWorkBean;
import com.work.onlineschool.views.track.homework.HomeWorkAdapter;
import com.work.onlineschool.views.web.Show2bWebViewActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public class HomeWorkClickListener implements View.OnClickListener {

    public final MyHomeWorkBean.MyHomeworkVo homework;
    public final HomeWorkAdapter.HomeWorkHolder holder;
    public final int position;
    public final HomeWorkAdapter adapter;
    /**
     * Sent unchanged as the isAnalysis map entry.
     */
    private final String isAnalysis;

    @Override
    public final void onClick(View v) {
      HashMap<String, String> hashMap = new HashMap<>();
      hashMap.put("userCode", HomeWorkAdapter.getUserCode(this.adapter));
      String paperCode = this.homework.getPaperCode();
      // A null paper code becomes an empty string, so the paperCode entry is never null.
      if (paperCode == null) {
        paperCode = "";
      }

      hashMap.put("paperCode", paperCode);
      // testCode and testType are fixed to "" and "0" for every homework.
      hashMap.put("testCode", "");
      // testName carries the limit time as text, so a limit time of 30 is sent as "30".
      hashMap.put("testName", String.valueOf(this.homework.getLimitTime()));
      hashMap.put("testType", "0");
      hashMap.put("companyId", String.valueOf(this.homework.getCompanyId()));
      hashMap.put("isAnalysis", this.isAnalysis);
      Show2bWebViewActivity.Companion companion = Show2bWebViewActivity.Companion;
      View itemView = this.holder.itemView;
      // Each check throws, naming the expression, if the value is null, before the activity is
      // started.
      Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
      Context context = itemView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "holder.itemView.context");
      companion.start(context, "", 3, hashMap);
      // The position is recorded only after start returns, so a throw from start leaves the last
      // position unchanged.
      HomeWorkAdapter.setLastPosition(this.adapter, this.position);
    }

    public HomeWorkClickListener(HomeWorkAdapter adapter, MyHomeWorkBean.MyHomeworkVo homework, HomeWorkAdapter.HomeWorkHolder holder, int position) {
      this(adapter, homework, holder, position, "1");
    }

    HomeWorkClickListener(HomeWorkAdapter adapter, MyHomeWorkBean.MyHomeworkVo homework, HomeWorkAdapter.HomeWorkHolder holder, int position, String isAnalysis) {
      this.adapter = adapter;
      this.homework = homework;
      this.holder = holder;
      this.position = position;
      this.isAnalysis = isAnalysis;
    }
  }
