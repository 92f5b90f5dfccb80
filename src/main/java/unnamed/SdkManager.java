/*
 * Process-wide singleton that configures shared settings in Rg. Both public init methods pass
 * gg.CLASS, so the root path becomes Rg.k. The two flags are stored in Rg.o and Rg.p. Rg.p chooses
 * between bh and Mg both at init and in stop, so stop acts on whatever value the last init stored.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class SdkManager {
    public static Context context = null;
    @Deprecated
    public static String rootPath = Rg.h;
    @Deprecated
    public static String vendor = "bokecc";
    public static CopyOnWriteArrayList<String> stringList = new CopyOnWriteArrayList<>();
    public static boolean enabled = false;

    private void initInternal(Context context2, boolean z, boolean z2, gg ggVar) {
        context = context2;
        new ag();
        if (ggVar == gg.LIVE) {
            Rg.h = Rg.i;
        } else if (ggVar == gg.VOD) {
            Rg.h = Rg.j;
        } else if (ggVar == gg.CLASS) {
            Rg.h = Rg.k;
        }
        Rg.q = new File(Rg.h);
        Rg.o = z;
        Rg.p = z2;
        if (Rg.p) {
            bh.a();
        } else {
            Mg.b();
        }
    }

    private static class SingletonHolder {
        /**
         * The holder class is initialised on the first getInstance call, which the JVM does once
         * and thread-safely.
         */
        public static SdkManager INSTANCE = new SdkManager();

        public SingletonHolder() {
        }
    }

    public static SdkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void stop() {
        if (Rg.p) {
            bh.c();
        } else {
            Mg.a();
        }
    }

    @Deprecated
    public void init(Context context2) {
        initInternal(context2, true, true, gg.CLASS);
    }

    public void init(Context context2, boolean z, boolean z2) {
        initInternal(context2, z, z2, gg.CLASS);
    }

    public SdkManager() {
    }
}
