/*
 * Encoder of T specialised to ObjectEncoderContext, adding no members.
 */
package encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
