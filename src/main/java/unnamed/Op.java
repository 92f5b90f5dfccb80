/*
 * Passes the stored width, height and a true flag to the render view's static helpers, then
 * requests a layout pass on it.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.rtc.CCRTCRender;

public class Op implements Runnable {
    public final CCRTCRender render;
    public final int width;
    public final int height;
    public Op(CCRTCRender render, int width, int height) { this.render = render; this.width = width; this.height = height; }
    @Override public void run() { CCRTCRender.a(render, this.width); CCRTCRender.b(render, this.height); CCRTCRender.a(render, true); render.requestLayout(); }
}
