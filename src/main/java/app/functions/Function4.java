/*
 * Declares one method, submit, which takes an identifier, two tracking-code strings and a Boolean,
 * and returns Object.
 */
package app.functions;

public interface Function4<P1, P2, P3, P4, R> {
    Object submit(String _identifier, String cutCodeTrackingCode, String cutCodeTrackingCode2, Boolean bool);
}
