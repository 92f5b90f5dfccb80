/*
 * Wraps an xn and forwards each overridden call to the current delegate, which setDelegate can
 * replace at any time.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class DelegatingTimeout extends xn {
    public xn delegate;

    public DelegatingTimeout(xn xnVar) {
        // This constructor and setDelegate both reject null with IllegalArgumentException.
        if (xnVar != null) {
            this.delegate = xnVar;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    public final xn getDelegate() {
        return this.delegate;
    }

    public final DelegatingTimeout setDelegate(xn xnVar) {
        if (xnVar != null) {
            this.delegate = xnVar;
            // Returns this wrapper so that calls can be chained.
            return this;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public xn a(long j) {
        // The delegate's result is returned as is, not this wrapper, so chained calls continue on
        // whatever object the delegate returned.
        return this.delegate.a(j);
    }

    @Override
    public xn a() {
        return this.delegate.a();
    }

    @Override
    public xn b(long j, TimeUnit timeUnit) {
        return this.delegate.b(j, timeUnit);
    }

    @Override
    public xn b() {
        return this.delegate.b();
    }

    @Override
    public long c() {
        return this.delegate.c();
    }

    @Override
    public boolean d() {
        return this.delegate.d();
    }

    @Override
    public void e() throws IOException {
        this.delegate.e();
    }

    @Override
    public long f() {
        return this.delegate.f();
    }
}
