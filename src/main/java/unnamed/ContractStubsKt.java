/*
 * Groups static methods marked as available since Kotlin 1.1. Each body is empty, so each call has
 * no effect and returns nothing.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ContractStubsKt {
    @SinceKotlin(version = "1.1")
    public static void callsInPlace() {
    }

    @SinceKotlin(version = "1.1")
    public static void callsInPlaceWithKind() {
    }

    @SinceKotlin(version = "1.1")
    public static void returns() {
    }

    @SinceKotlin(version = "1.1")
    public static void returnsValue() {
    }

    @SinceKotlin(version = "1.1")
    public static void returnsBoolean() {
    }

    @SinceKotlin(version = "1.1")
    public static void returnsFlag() {
    }
}
