/*
 * Callback through which a load reports either a decoded resource with its data source or a load
 * failure.
 */
package unnamed;

public interface DataLoadCallback {
    void onDataReady(Resource<?> resource, DataSource dataSource);
    void onDataFailed(LoadException exception);
}
