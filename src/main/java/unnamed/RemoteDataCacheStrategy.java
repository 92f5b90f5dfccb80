/*
 * Cache strategy keyed on Fv sources. The one-argument check accepts only REMOTE, and the
 * three-argument check accepts TRANSFORMED results from LOCAL, or from DATA_DISK_CACHE when
 * diskCacheEnabled.
 */
package unnamed;

public class RemoteDataCacheStrategy extends Dw {
    @Override
    public boolean a(Fv dataSource) {
        return dataSource == Fv.REMOTE;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean a(boolean diskCacheEnabled, Fv dataSource, Hv resultType) {
        return ((diskCacheEnabled && dataSource == Fv.DATA_DISK_CACHE) || dataSource == Fv.LOCAL) && resultType == Hv.TRANSFORMED;
    }

    @Override
    public boolean b() {
        return true;
    }
}
