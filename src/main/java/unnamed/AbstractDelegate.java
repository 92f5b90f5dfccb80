/*
 * Overrides the four cache checks of BaseDelegate so that each returns false, which turns off both
 * storing and reading of cached resources and cached data.
 */
package unnamed;

public class AbstractDelegate extends BaseDelegate {
    @Override
    public boolean canCacheResource(boolean networkContext, DataSource dataSource, Response response) {
        return false;
    }

    @Override
    public boolean canCacheData(DataSource dataSource) {
        return false;
    }

    @Override
    public boolean readsCachedResource() {
        return false;
    }

    @Override
    public boolean readsCachedData() {
        return false;
    }
}
