/*
 * Moves a Banner forward one position per run, but only when Banner.a(banner) exceeds 1 and
 * Banner.b(banner) is true.
 */
package unnamed;

import com.youth.banner.Banner;

public class AutoPlayRunnable implements Runnable {
    public final Banner banner;

    public AutoPlayRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (Banner.a(banner) > 1) {
            if (Banner.b(banner)) {
                //排除只有一拉图片的情况
                Banner.a(banner, Banner.c(banner) % (Banner.a(banner) + 1) + 1);
                // The value stored just above cycles from 1 to a+1: with a at 3, c runs 1, 2, 3,
                // 4, and then 4 % 4 + 1 gives 1. Landing on 1 jumps without animation and calls
                // f's a; every other step animates and calls f's b.
                if (Banner.c(banner) == 1) {
                    Banner.d(banner).setCurrentItem(Banner.c(banner), false);
                    Banner.f(banner).a(Banner.e(banner));
                } else {
                    Banner.d(banner).setCurrentItem(Banner.c(banner));
                    Banner.f(banner).b(Banner.e(banner), Banner.g(banner));
                }
            }
        }
    }
}
