/*
 * Lists four kinds of how often a lambda is called, for the experimental contracts DSL available
 * since Kotlin 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin(version = "1.3")
@ExperimentalContracts
@ContractsDsl
public enum InvocationKind {

    @ContractsDsl
    AT_MOST_ONCE,

    @ContractsDsl
    AT_LEAST_ONCE,

    @ContractsDsl
    EXACTLY_ONCE,

    @ContractsDsl
    UNKNOWN
}
