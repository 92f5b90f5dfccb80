package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;

/**
 * Watches the institution name in the admission dialog. The first time the name grows past 20
 * characters the length tip is shown; it shows again only after the name was back within 20.
 */
public class InstitutionNameWatcher implements TextWatcher {
    public final OrganizationDetailActivity activity;
    public final EditText editText;

    public InstitutionNameWatcher(OrganizationDetailActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 20) {
            if (OrganizationDetailActivity.isAdmissionChecked(activity)) {
                OrganizationDetailActivity.setAdmissionChecked(activity, false);
                Toast.makeText(activity, activity.getString(R.string.tip_input_institution_name_length), Toast.LENGTH_SHORT).show();
            }
        } else {
            OrganizationDetailActivity.setAdmissionChecked(activity, true);
        }
    }
}
