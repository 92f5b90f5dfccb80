/*
 * A ButterKnife click handler that passes the clicked view to QaActivity.onClick.
 * DebouncingOnClickListener calls doClick only for clicks its debounce lets through, so rapid
 * repeat taps reach the activity once.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.QaActivity;
import com.work.onlineschool.views.qa.QaActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class QaActivityClickListener2 extends DebouncingOnClickListener
{
    public final QaActivity_ViewBinding binding;
    public final QaActivity activity;
    
    public QaActivityClickListener2(final QaActivity_ViewBinding binding, final QaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        this.activity.onClick(view);
    }
}
