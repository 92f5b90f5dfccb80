/*
 * Roll-call button handler. It releases the countdown view, shows a short toast confirming the
 * check-in, and sends the roll call through the DWLive singleton when one exists.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLive;

public class RollCallClickListener implements View.OnClickListener {
    public final RollCallCountdownView owner;

    public RollCallClickListener(RollCallCountdownView rollCallCountdownView) {
        this.owner = rollCallCountdownView;
    }

    @Override
    public void onClick(View view) {
        this.owner.release();
        Toast.makeText(RollCallCountdownView.getContext(this.owner), "您已签到", Toast.LENGTH_SHORT).show();
        DWLive instance = DWLive.getInstance();
        if (instance != null) {
            instance.sendRollCall();
        }
    }
}
