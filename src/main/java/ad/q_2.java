/*
 * Function type with three parameter types and a result type, declaring no methods.
 */
package ad;

public interface q_2<P1, P2, P3, R> extends kotlin.Function<R> {
}
