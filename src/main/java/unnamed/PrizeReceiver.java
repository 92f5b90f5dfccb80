package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnovik.hezisdk.web.H5;

/** A changed prize count reloads the campaign page, which shows it. */
public class PrizeReceiver extends BroadcastReceiver {
    public final H5 h5;

    public PrizeReceiver(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        H5.reloadWeb(h5);
    }
}
