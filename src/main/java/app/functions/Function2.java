/*
 * Declares a two-argument function type whose single method, run, returns the result type.
 */
package app.functions;

public interface Function2<P1, P2, R> {
    R run(P1 p1, P2 p2);
}
