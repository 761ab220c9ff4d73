/*
 * Declares a generic interface with six parameter types, a result type and no methods.
 */
package app.functions;

public interface Function6<P1, P2, P3, P4, P5, P6, R> {
}
