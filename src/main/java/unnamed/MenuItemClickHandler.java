package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped row of the bottom menu goes to the menu's listener, if one is set, and the menu closes.
 */
public class MenuItemClickHandler implements AdapterView.OnItemClickListener {
    public final BottomMenuDialog dialog;

    public MenuItemClickHandler(BottomMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BottomMenuDialog.OnMenuItemClickListener listener = BottomMenuDialog.getMenuItemClickListener(dialog);
        if (listener != null) {
            listener.onItemClick((String) BottomMenuDialog.getItems(dialog).get(position), position);
        }
        dialog.dismiss();
    }
}
