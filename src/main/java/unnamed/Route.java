/*
 * Immutable value holding a qlb address, a Proxy and an InetSocketAddress. Getters compiled with
 * JvmName expose each field, and error-level deprecated methods named -deprecated_* return the
 * same fields. Equality and the hash use all three fields, while toString shows only the socket
 * address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.ReplaceWith;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Route {
    /**
     * True only when address.u() is non-null and the proxy type is HTTP. A DIRECT or SOCKS proxy
     * gives false whatever u returns.
     */
    public final boolean usesHttpProxy() {
        return this.address.u() != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    public Route(@NotNull qlb address, @NotNull Proxy proxy, @NotNull InetSocketAddress socketAddress) {
        // Every argument is null-checked, so no field is ever null and hashCode can call hashCode
        // on each field without a guard.
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        Intrinsics.checkParameterIsNotNull(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    /**
     * ERROR level makes Kotlin callers fail to compile. The JvmName keeps this method's JVM name
     * apart from the address() getter.
     */
    @kotlin.Deprecated(level = RUa.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "address", imports = {}))
    @JvmName(name = "-deprecated_address")
    @NotNull
    public final qlb deprecatedAddress() {
        return this.address;
    }

    @kotlin.Deprecated(level = RUa.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "proxy", imports = {}))
    @JvmName(name = "-deprecated_proxy")
    @NotNull
    public final Proxy deprecatedProxy() {
        return this.proxy;
    }

    @kotlin.Deprecated(level = RUa.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "socketAddress", imports = {}))
    @JvmName(name = "-deprecated_socketAddress")
    @NotNull
    public final InetSocketAddress deprecatedSocketAddress() {
        return this.socketAddress;
    }

    @NotNull
    @JvmName(name = "address")
    public final qlb getAddress() {
        return this.address;
    }

    @NotNull
    @JvmName(name = "proxy")
    public final Proxy getProxy() {
        return this.proxy;
    }

    @NotNull
    @JvmName(name = "socketAddress")
    public final InetSocketAddress getSocketAddress() {
        return this.socketAddress;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof Route && Intrinsics.areEqual(((Route)other).address, this.address) && Intrinsics.areEqual(((Route)other).proxy, this.proxy) && Intrinsics.areEqual(((Route)other).socketAddress, this.socketAddress)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Since 527 = 17 * 31, this equals ((17 * 31 + address) * 31 + proxy) * 31 +
        // socketAddress, and int overflow simply wraps.
        return ((527 + this.address.hashCode()) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Route{");
        // Only the socket address is printed, so routes that differ only in address or proxy print
        // the same text.
        builder.append(this.socketAddress);
        builder.append('}');
        return builder.toString();
    }

    @NotNull
    public final qlb address;
    @NotNull
    public final Proxy proxy;
    @NotNull
    public final InetSocketAddress socketAddress;
}
