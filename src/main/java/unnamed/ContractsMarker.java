/*
 * Empty marker interface that carries the Kotlin contracts DSL and experimental annotations.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin(version = "1.3")
@ExperimentalContracts
@ContractsDsl
public interface ContractsMarker {
}
