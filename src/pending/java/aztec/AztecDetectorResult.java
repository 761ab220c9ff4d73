/*
 * Extends t_2 with the symbol's compact flag, layer count and data-block count, passing the matrix
 * and points up along with the constant 12.
 */
package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import p1.t_2;

public final class AztecDetectorResult extends t_2 {

    public final boolean f;

    public final int g;

    public final int h;

    public AztecDetectorResult(BitMatrix matrix, ResultPoint[] points, boolean compact, int layers, int dataBlocks) {
        super(12, matrix, points);
        this.f = compact;
        this.g = layers;
        this.h = dataBlocks;
    }
}
