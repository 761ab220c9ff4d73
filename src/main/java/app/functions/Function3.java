/*
 * Declares a three-argument function type whose single method, apply, returns the result type.
 */
package app.functions;

public interface Function3<P1, P2, P3, R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
