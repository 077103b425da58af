/*
 * Generic function contract exposing one no-argument method b that returns R.
 */
package ad;

public interface a_2<R> extends kotlin.Function<R> {
    R b();
}
