package unnamed;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

/**
 * Runs a full request and a thumbnail request as one request. The thumbnail may set the image only
 * while the full request has none, and only the full request sends status notices.
 */
public class ThumbnailRequestCoordinator implements nA, mA {
    public mA fullRequest;
    @Nullable
    public final nA coordinator;
    /**
     * Set by f and reset by clear and pause. f checks it again after starting the thumbnail, so a
     * clear or pause that runs during that start stops the full request from starting.
     */
    public boolean isAutoRestart;
    public mA thumbRequest;

    @VisibleForTesting
    public ThumbnailRequestCoordinator() {
        this(null);
    }

    /**
     * parent may be null; then every parentCan check allows the action, and parentIsAnyResourceSet
     * reports false.
     */
    public ThumbnailRequestCoordinator(@Nullable nA parent) {
        this.coordinator = parent;
    }

    /**
     * Call this before the other methods: most of them use both requests without a null check.
     */
    public void setRequests(mA full, mA thumb) {
        this.fullRequest = full;
        this.thumbRequest = thumb;
    }

    @Override
    public void f() {
        this.isAutoRestart = true;
        if (!this.fullRequest.isComplete() && !this.thumbRequest.isRunning()) {
            this.thumbRequest.f();
        }
        if (this.isAutoRestart && !this.fullRequest.isRunning()) {
            this.fullRequest.f();
        }
    }

    @Override
    public void clear() {
        this.isAutoRestart = false;
        this.thumbRequest.clear();
        this.fullRequest.clear();
    }

    @Override
    public void pause() {
        this.isAutoRestart = false;
        this.fullRequest.pause();
        this.thumbRequest.pause();
    }

    @Override
    public void a() {
        this.fullRequest.a();
        this.thumbRequest.a();
    }

    private boolean parentCanSetImage() {
        return this.coordinator == null || this.coordinator.f(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return this.coordinator == null || this.coordinator.b(this);
    }

    private boolean parentCanNotifyCleared() {
        return this.coordinator == null || this.coordinator.c(this);
    }

    private boolean parentIsAnyResourceSet() {
        return this.coordinator != null && this.coordinator.c();
    }

    /**
     * The full request may always set its image if the parent allows. The thumbnail may do so only
     * while fullRequest.d() is false, so once the full image is in, a late thumbnail cannot
     * replace it.
     */
    @Override
    public boolean f(mA request) {
        return parentCanSetImage() && (request.equals(this.fullRequest) || !this.fullRequest.d());
    }

    @Override
    public boolean c(mA request) {
        return parentCanNotifyCleared() && request.equals(this.fullRequest);
    }

    /**
     * Only the full request may send status notices, and none are sent once this coordinator or
     * its parent reports through c() that a resource is set.
     */
    @Override
    public boolean b(mA request) {
        return parentCanNotifyStatusChanged() && request.equals(this.fullRequest) && !c();
    }

    /**
     * Only the full request's event is passed to the parent, with this coordinator standing in for
     * the request; thumbnail events stop here.
     */
    @Override
    public void d(mA request) {
        if (!request.equals(this.fullRequest)) {
            return;
        }
        if (this.coordinator != null) {
            this.coordinator.d(this);
        }
    }

    /**
     * For any request but the thumbnail, the parent is told with this coordinator, and a thumbnail
     * that has not completed is cleared.
     */
    @Override
    public void e(mA request) {
        if (!request.equals(this.thumbRequest)) {
            if (this.coordinator != null) {
                this.coordinator.e(this);
            }
            if (!this.thumbRequest.isComplete()) {
                this.thumbRequest.clear();
            }
        }
    }

    /**
     * True when the parent reports c() or either child reports d().
     */
    @Override
    public boolean c() {
        return parentIsAnyResourceSet() || d();
    }

    @Override
    public boolean isRunning() {
        return this.fullRequest.isRunning();
    }

    /**
     * Complete when either child is complete, so a finished thumbnail alone is enough.
     */
    @Override
    public boolean isComplete() {
        return this.fullRequest.isComplete() || this.thumbRequest.isComplete();
    }

    @Override
    public boolean d() {
        return this.fullRequest.d() || this.thumbRequest.d();
    }

    @Override
    public boolean b() {
        return this.fullRequest.b();
    }

    /**
     * Matches only another coordinator whose full and thumbnail requests each match these through
     * their own a, with null matching only null.
     */
    @Override
    public boolean a(mA other) {
        if (!(other instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
        boolean z = (this.fullRequest == null ? that.fullRequest == null : this.fullRequest.a(that.fullRequest)) && (this.thumbRequest == null ? that.thumbRequest == null : this.thumbRequest.a(that.thumbRequest));
        return z;
    }

    @Override
    public boolean isCancelled() {
        return this.fullRequest.isCancelled();
    }

    @Override
    public boolean e() {
        return this.fullRequest.e();
    }
}
