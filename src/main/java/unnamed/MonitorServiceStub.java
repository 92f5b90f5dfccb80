/*
 * Implements eb.a by forwarding each call to static or nested-class methods in cb, except that the
 * Transaction calls go to ib. Arguments pass through unchanged, except in a(int, int), whose first
 * value becomes a qb through qb.a. The object keeps no state besides the Application given to the
 * constructor, which b() hands to cb.a. Every overridden method declares RemoteException to match
 * the signatures it overrides.
 */
package unnamed;

import android.app.Application;
import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.Transaction;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;

public class MonitorServiceStub extends eb.a {
    /**
     * Set only by the constructor; b() is the only reader in this class.
     */
    public Application application;

    public MonitorServiceStub(Application application2) {
        this.application = application2;
    }

    /**
     * Converts an int code to a qb through qb.a; used by a(int, int) for its first argument.
     */
    private qb toMeasureType(int i) {
        return qb.a(i);
    }

    /**
     * Passes the flag straight to the one-argument boolean overload of cb.a.
     */
    @Override
    public void a(boolean z) throws RemoteException {
        cb.a(z);
    }

    @Override
    public void b() throws RemoteException {
        cb.a(this.application);
    }

    @Override
    public void c() throws RemoteException {
        cb.b();
    }

    @Override
    public void d(int i) throws RemoteException {
        ((cb.a) null).b(i);
    }

    /**
     * destroy, c() and a() map to cb.a(), cb.b() and cb.c() respectively, so the letters do not
     * line up between the two classes.
     */
    @Override
    public void destroy() throws RemoteException {
        cb.a();
    }

    @Override
    public void e(int i) throws RemoteException {
        ((cb.b) null).a(i);
    }

    @Override
    public void f(int i) throws RemoteException {
        ((cb.d) null).b(i);
    }

    @Override
    public void g(int i) throws RemoteException {
        ((cb.d) null).a(i);
    }

    @Override
    public void h(int i) throws RemoteException {
        ((cb.a) null).a(i);
    }

    /**
     * i(int) goes to cb.b(int), while c(int) goes to cb.a(int); keep this pairing when editing
     * either one.
     */
    @Override
    public void i(int i) throws RemoteException {
        cb.b(i);
    }

    @Override
    public void j(int i) throws RemoteException {
        ((cb.b) null).b(i);
    }

    @Override
    public void a(int i, int i2) throws RemoteException {
        cb.a(toMeasureType(i), i2);
    }

    @Override
    public void b(int i) throws RemoteException {
        ((cb.c) null).a(i);
    }

    @Override
    public void c(int i) throws RemoteException {
        cb.a(i);
    }

    @Override
    public boolean d(String str, String str2) throws RemoteException {
        return ((cb.c) null).a(str, str2);
    }

    @Override
    public void b(String str, String str2, String str3) throws RemoteException {
        ((cb.d) null).b(str, str2, str3);
    }

    @Override
    public boolean c(String str, String str2) throws RemoteException {
        return ((cb.a) null).a(str, str2);
    }

    /**
     * Forwards the flag and the three strings to cb.a in the same order.
     */
    @Override
    public void a(boolean z, String str, String str2, String str3) throws RemoteException {
        cb.a(z, str, str2, str3);
    }

    @Override
    public boolean b(String str, String str2) throws RemoteException {
        return ((cb.d) null).a(str, str2);
    }

    @Override
    public void a(String str) throws RemoteException {
        cb.a(str);
    }

    @Override
    public void b(String str, String str2, double d, Map map) throws RemoteException {
        ((cb.d) null).a(str, str2, d, map);
    }

    /**
     * The map overload of a goes to cb.a(Map), which is distinct from the String overload just
     * above.
     */
    @Override
    public void a(Map map) throws RemoteException {
        cb.a(map);
    }

    /**
     * The transaction pair is crossed: b(transaction, str) calls ib.a, while a(transaction, str)
     * below calls ib.b.
     */
    @Override
    public void b(Transaction transaction, String str) throws RemoteException {
        ib.a(transaction, str);
    }

    @Override
    public void a() throws RemoteException {
        cb.c();
    }

    @Override
    public boolean a(String str, String str2) throws RemoteException {
        return ((cb.b) null).a(str, str2);
    }

    @Override
    public void a(String str, String str2, double d, Map map) throws RemoteException {
        ((cb.b) null).a(str, str2, d, map);
    }

    @Override
    public void a(String str, String str2, String str3, double d, Map map) throws RemoteException {
        ((cb.b) null).a(str, str2, str3, d, map);
    }

    @Override
    public void a(String str, String str2, Map map) throws RemoteException {
        ((cb.a) null).a(str, str2, map);
    }

    @Override
    public void a(String str, String str2, String str3, Map map) throws RemoteException {
        ((cb.a) null).a(str, str2, str3, map);
    }

    @Override
    public void a(String str, String str2, String str3, String str4, Map map) throws RemoteException {
        ((cb.a) null).a(str, str2, str3, str4, map);
    }

    @Override
    public void a(String str, String str2, String str3, String str4, String str5, Map map) throws RemoteException {
        ((cb.a) null).a(str, str2, str3, str4, str5, map);
    }

    @Override
    public void a(int i) throws RemoteException {
        ((cb.c) null).b(i);
    }

    @Override
    public void a(String str, String str2, double d) throws RemoteException {
        ((cb.c) null).a(str, str2, d);
    }

    /**
     * Each of the four MeasureSet overloads here forwards to the cb.a overload with the same
     * parameter list, so adding a DimensionSet or boolean here needs the matching cb.a form.
     */
    @Override
    public void a(String str, String str2, MeasureSet measureSet) throws RemoteException {
        cb.a(str, str2, measureSet);
    }

    @Override
    public void a(String str, String str2, MeasureSet measureSet, boolean z) throws RemoteException {
        cb.a(str, str2, measureSet, z);
    }

    @Override
    public void a(String str, String str2, MeasureSet measureSet, DimensionSet dimensionSet) throws RemoteException {
        cb.a(str, str2, measureSet, dimensionSet);
    }

    @Override
    public void a(String str, String str2, MeasureSet measureSet, DimensionSet dimensionSet, boolean z) throws RemoteException {
        cb.a(str, str2, measureSet, dimensionSet, z);
    }

    @Override
    public void a(String str, String str2, String str3) throws RemoteException {
        ((cb.d) null).a(str, str2, str3);
    }

    @Override
    public void a(String str, String str2, DimensionValueSet dimensionValueSet, double d, Map map) throws RemoteException {
        ((cb.d) null).a(str, str2, dimensionValueSet, d, map);
    }

    /**
     * Writes a log entry tagged Monitor with the marker [stat_commit3] before forwarding the
     * commit with its dimension and measure value sets.
     */
    @Override
    public void a(String str, String str2, DimensionValueSet dimensionValueSet, MeasureValueSet measureValueSet, Map map) throws RemoteException {
        zc.a("Monitor", new Object[]{"[stat_commit3]"});
        ((cb.d) null).a(str, str2, dimensionValueSet, measureValueSet, map);
    }

    @Override
    public void a(Transaction transaction, String str) throws RemoteException {
        ib.b(transaction, str);
    }

    /**
     * Three strings and three doubles are passed to cb.a unchanged and in order.
     */
    @Override
    public void a(String str, String str2, String str3, double d, double d2, double d3) throws RemoteException {
        cb.a(str, str2, str3, d, d2, d3);
    }
}
