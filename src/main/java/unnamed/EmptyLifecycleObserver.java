/*
 * LifecycleCallbacks whose start, stop and destroy callbacks do nothing.
 */
package unnamed;

public class EmptyLifecycleObserver implements LifecycleCallbacks {
    @Override public void onStart() {}
    @Override public void onStop() {}
    @Override public void onDestroy() {}
}
