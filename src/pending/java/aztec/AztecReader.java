/*
 * Decodes an Aztec symbol from the source's bit matrix using the ZXing detector and decoder. It
 * tries a normal detection first and a mirrored one only if that fails, then reports the
 * successful attempt's points to any result-point callback in hints. Text, raw bytes, points,
 * format and time go into a Result, with byte-segment and error-correction metadata added when
 * present. It keeps no state, so reset does nothing.
 */
package aztec;

import a7.d;
import a7.h;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    @Override
    public final Result decode(w1.b_2 source) {
        // Same as passing null hints, which skips the result-point callback.
        return decode(source, null);
    }

    @Override
    public final Result decode(w1.b_2 source, Map<DecodeHintType, ?> hints) {
        try {
            BitMatrix matrix = source.h();
            Detector detector = new Detector(matrix);
            h firstException = null;
            d secondException = null;
            DecoderResult decoderResult = null;
            ResultPoint[] pointArr = null;
            try {
                AztecDetectorResult detected = detector.detect(false);
                // Points are taken before decoding, so after a failed decode the mirrored attempt
                // overwrites them.
                pointArr = (ResultPoint[]) detected.e;
                decoderResult = new Decoder().decode(detected);
            } catch (h e) {
                firstException = e;
            } catch (d e) {
                secondException = e;
            }
            // Retry with the mirrored detection when the first attempt failed
            if (decoderResult == null) {
                try {
                    AztecDetectorResult detected2 = detector.detect(true);
                    pointArr = (ResultPoint[]) detected2.e;
                    decoderResult = new Decoder().decode(detected2);
                } catch (h | d e) {
                    // When both attempts fail, the first attempt's h error wins, then its d error,
                    // and the mirrored attempt's error is thrown only when neither was recorded.
                    if (firstException != null) {
                        throw firstException;
                    }
                    if (secondException != null) {
                        throw secondException;
                    }
                    throw e;
                }
            }
            if (hints != null) {
                ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    for (ResultPoint point : pointArr) {
                        callback.foundPossibleResultPoint(point);
                    }
                }
            }
            String text = decoderResult.b;
            byte[] rawBytes = decoderResult.a;
            BarcodeFormat format = BarcodeFormat.AZTEC;
            // The timestamp is the decode time in epoch milliseconds.
            long timestamp = System.currentTimeMillis();
            Result result = new Result(text, rawBytes, pointArr, format, timestamp);
            List byteSegments = decoderResult.c;
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = decoderResult.d;
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including the detector and decoder exceptions, leaves unchanged;
            // rethrow only bypasses the checked-exception declaration.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void reset() {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
