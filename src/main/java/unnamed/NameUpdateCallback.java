/*
 * Socket listener that reads its first argument as a name and, unless that name is empty, passes
 * it to setName on what DWLive.r returns.
 */
package unnamed;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.DWLive;

public class NameUpdateCallback implements Emitter.Listener {
	public final DWLive live;

	@Override
	public void call(Object... args) {
		String name = args[0].toString();
		if (!TextUtils.isEmpty(name)) {
			DWLive.r(this.live).setName(name);
		}
	}

	public NameUpdateCallback(DWLive live) {
		this.live = live;
	}
}
