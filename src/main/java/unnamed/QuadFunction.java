/*
 * Function of four arguments returning R, extending FunctionBase with the same result type.
 */
package unnamed;

public interface QuadFunction<P0, P1, P2, P3, R> extends FunctionBase<R> {
    R invoke(P0 p0, P1 p1, P2 p2, P3 p3);
}
