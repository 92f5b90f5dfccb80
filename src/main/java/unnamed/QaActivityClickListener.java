/*
 * Butter Knife's debounced click listener for a QaActivity view. DebouncingOnClickListener drops
 * rapid repeat clicks and calls doClick for the rest, which hands the clicked view to
 * QaActivity.onClick.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.QaActivity;
import com.work.onlineschool.views.qa.QaActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class QaActivityClickListener extends DebouncingOnClickListener
{
    public final QaActivity_ViewBinding binding;
    public final QaActivity activity;
    
    public QaActivityClickListener(final QaActivity_ViewBinding binding, final QaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        this.activity.onClick(view);
    }
}
