/*
 * Runnable that, when run, calls getPos on its join-info event; a null event makes the run a
 * no-op.
 */
package unnamed;

import com.easefun.polyv.businesssdk.model.link.PolyvJoinInfoEvent;

public class JoinInfoPosRunnable implements Runnable { public final JoinEventListener host; public final PolyvJoinInfoEvent  event;

    public JoinInfoPosRunnable(JoinEventListener host,PolyvJoinInfoEvent event) {
            this.host = host;
            this.event = event;
        }

        @Override
        public void run() {
                if (this.event != null) {
                       this.event.getPos();
                    }

            }
}
