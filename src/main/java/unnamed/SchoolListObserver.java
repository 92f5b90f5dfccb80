/*
 * Observes the school list's error messages; each change shows the error layout and a short toast.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.myschool.MySchoolFragment;

import org.jetbrains.annotations.Nullable;

/**
 * A failed school load: shows the error panel with its refresh button and the message.
 */
public final class SchoolListObserver implements Observer<String> {
    public final MySchoolFragment fragment;

    public SchoolListObserver(MySchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        View errorLayout = this.fragment.getCachedView(R.id.errorLayout);
        // The cached lookup may return null, and then only the toast appears.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        // A null message gives an empty toast.
        Toast.makeText(this.fragment.getActivity(), msg != null ? msg : "", Toast.LENGTH_SHORT).show();
    }
}
