package unnamed;

import android.view.View;

public final class ClickLaunchListener implements View.OnClickListener {
    public final NZa scope;
    public final Pab block;

    @Override
    public final void onClick(View view) {
        // Each click passes scope and a new Asb, holding this listener and the view, to Tgb.a.
        Tgb.a(this.scope, null, new Asb(this, view, null), 2, null);
    }

    public ClickLaunchListener(NZa scope, Pab block) {
        this.scope = scope;
        this.block = block;
    }
}
