/*
 * Reads a Data Matrix code from an image and returns a Result with its text, raw bytes, points and
 * format, plus byte-segment and error-correction metadata when present. With the PURE_BARCODE
 * hint, bits are read straight off a module grid sized by moduleSize. Otherwise four detected
 * corners are reordered, the fourth is re-estimated and the grid dimensions are derived. The image
 * is then sampled through a perspective transform before the shared decoder runs. The only state
 * is the decoder, and reset does nothing.
 */
package app.datamatrix;

import a7.BarcodeFormat;
import a7.DecodeHintType;
import a7.NotFoundException;
import a7.Reader;
import a7.Result;
import a7.ResultMetadataType;
import a7.ResultPoint;

import g7.BitMatrix;
import g7.DecoderResult;
import g7.PerspectiveTransform;

import java.util.List;
import java.util.Map;

import k7.b_2;

import p1.t_2;

public final class DataMatrixReader implements Reader {

  /**
   * Pure-mode results report this zero-length array because no corners are located in that path.
   */
  public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

  /**
   * Both paths use this one decoder instance.
   */
  public final b_2 decoder = new b_2(0);

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return a Result encapsulating the decoded information
   * @throws NotFoundException if no Data Matrix Code can be found
   */
  @Override
  public final Result decode(w1.b_2 image) throws a7.b_2, a7.d, NotFoundException {
    // Passing null hints always sends the image down the detection path.
    return decode(image, null);
  }

  @Override
  public final Result decode(w1.b_2 image, Map<DecodeHintType, ?> hints)
      throws a7.b_2, a7.d, NotFoundException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the presence of the key matters here; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBits(image.h());
      decoderResult = decoder.b(bits);
      points = EMPTY_POINTS;
    } else {
      BitMatrix blackMatrix = image.h();
      w1.b_2 detector = new w1.b_2(blackMatrix);
      // The array is read at indices 0 to 3, so it must hold at least four points; C takes index 3
      // and D index 2.
      ResultPoint[] cornerPoints = ((h7.a_2) detector.e).b();
      ResultPoint pointA = cornerPoints[0];
      ResultPoint pointB = cornerPoints[1];
      ResultPoint pointC = cornerPoints[3];
      ResultPoint pointD = cornerPoints[2];

      // Reorder the corners so that the side with the smallest count comes first
      int sideAB = detector.w(pointA, pointB);
      int sideBC = detector.w(pointB, pointC);
      int sideCD = detector.w(pointC, pointD);
      int sideDA = detector.w(pointD, pointA);
      // The default order D, A, B, C applies when sideAB is smallest. Each later check wins only
      // on a strictly smaller value, so ties keep the earlier order; for sides 5, 3, 3, 7 the BC
      // order wins and CD does not replace it.
      ResultPoint[] corners = {pointD, pointA, pointB, pointC};
      int smallest = sideAB;
      if (smallest > sideBC) {
        corners[0] = pointA;
        corners[1] = pointB;
        corners[2] = pointC;
        corners[3] = pointD;
        smallest = sideBC;
      }
      if (smallest > sideCD) {
        corners[0] = pointB;
        corners[1] = pointC;
        corners[2] = pointD;
        corners[3] = pointA;
        smallest = sideCD;
      }
      if (smallest > sideDA) {
        corners[0] = pointC;
        corners[1] = pointD;
        corners[2] = pointA;
        corners[3] = pointB;
      }

      ResultPoint first = corners[0];
      ResultPoint second = corners[1];
      ResultPoint third = corners[2];
      ResultPoint fourth = corners[3];
      // The shift is (count + 1) times 4; a count of 9 gives 40.
      int shift = (detector.w(first, fourth) + 1) << 2;
      ResultPoint shiftedSecond = w1.b_2.u(second, third, shift);
      ResultPoint shiftedThird = w1.b_2.u(third, second, shift);
      // The order is either kept or rotated by one place, depending on which shifted point gives
      // the smaller value.
      if (detector.w(shiftedSecond, first) < detector.w(shiftedThird, fourth)) {
        corners[0] = first;
        corners[1] = second;
        corners[2] = third;
        corners[3] = fourth;
      } else {
        corners[0] = second;
        corners[1] = third;
        corners[2] = fourth;
        corners[3] = first;
      }

      ResultPoint cornerA = corners[0];
      ResultPoint cornerB = corners[1];
      ResultPoint cornerC = corners[2];
      ResultPoint cornerD = corners[3];
      int countAD = detector.w(cornerA, cornerD);
      ResultPoint shiftedA = w1.b_2.u(cornerA, cornerB, (detector.w(cornerB, cornerD) + 1) << 2);
      ResultPoint shiftedC = w1.b_2.u(cornerC, cornerB, (countAD + 1) << 2);
      int countFromA = detector.w(shiftedA, cornerD);
      int countFromC = detector.w(shiftedC, cornerD);

      // Two estimates for the last corner; keep a valid one
      float divisorA = countFromA + 1;
      ResultPoint candidate = new ResultPoint((cornerC.x - cornerB.x) / divisorA + cornerD.x,
          (cornerC.y - cornerB.y) / divisorA + cornerD.y);
      float divisorC = countFromC + 1;
      ResultPoint alternative = new ResultPoint((cornerA.x - cornerB.x) / divisorC + cornerD.x,
          (cornerA.y - cornerB.y) / divisorC + cornerD.y);
      // If only one estimate passes detector.m, it is used, and if neither passes, the result is
      // null. When both pass, the one with the larger sum is kept, and ties go to the alternative.
      if (!detector.m(candidate)) {
        candidate = detector.m(alternative) ? alternative : null;
      } else if (detector.m(alternative)) {
        int candidateSum = detector.w(shiftedA, candidate) + detector.w(shiftedC, candidate);
        int alternativeSum = detector.w(shiftedA, alternative) + detector.w(shiftedC, alternative);
        if (candidateSum <= alternativeSum) {
          candidate = alternative;
        }
      }
      corners[3] = candidate;
      // The null check comes after the store, so corners[3] may hold null when the exception is
      // thrown.
      if (candidate == null) {
        throw NotFoundException.INSTANCE;
      }

      int countToA = detector.w(cornerA, candidate) + 1;
      ResultPoint movedFromA = w1.b_2.u(cornerA, cornerB, (detector.w(cornerC, candidate) + 1) << 2);
      ResultPoint movedFromC = w1.b_2.u(cornerC, cornerB, countToA << 2);
      int countFromMovedA = detector.w(movedFromA, candidate) + 1;
      int countFromMovedC = detector.w(movedFromC, candidate) + 1;
      // Odd counts are rounded up to even, so 7 becomes 8 while 8 stays 8.
      int evenA = (countFromMovedA & 1) == 1 ? countFromMovedA + 1 : countFromMovedA;
      int evenC = (countFromMovedC & 1) == 1 ? countFromMovedC + 1 : countFromMovedC;

      // The centre is the plain average of the four corners and is passed to w1.b_2.o for each
      // corner.
      float centerX = (cornerA.x + cornerB.x + cornerC.x + candidate.x) / 4.0F;
      float centerY = (cornerA.y + cornerB.y + cornerC.y + candidate.y) / 4.0F;
      ResultPoint outerA = w1.b_2.o(cornerA, centerX, centerY);
      ResultPoint outerB = w1.b_2.o(cornerB, centerX, centerY);
      ResultPoint outerC = w1.b_2.o(cornerC, centerX, centerY);
      ResultPoint outerD = w1.b_2.o(candidate, centerX, centerY);
      int shiftC = evenC << 2;
      ResultPoint stepA = w1.b_2.u(outerA, outerB, shiftC);
      int shiftA = evenA << 2;
      ResultPoint gridA = w1.b_2.u(stepA, outerD, shiftA);
      ResultPoint gridB = w1.b_2.u(w1.b_2.u(outerB, outerA, shiftC), outerC, shiftA);
      ResultPoint gridC = w1.b_2.u(w1.b_2.u(outerC, outerD, shiftC), outerB, shiftA);
      ResultPoint gridD = w1.b_2.u(w1.b_2.u(outerD, outerC, shiftC), outerA, shiftA);

      // Both dimensions are rounded up to even numbers, so 13 becomes 14.
      int dimensionX = detector.w(gridA, gridD) + 1;
      int dimensionY = detector.w(gridC, gridD) + 1;
      if ((dimensionX & 1) == 1) {
        dimensionX++;
      }
      if ((dimensionY & 1) == 1) {
        dimensionY++;
      }
      // Sides within a 7:4 ratio are sampled as a square
      if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
        dimensionX = Math.max(dimensionX, dimensionY);
        dimensionY = dimensionX;
      }

      BitMatrix source = (BitMatrix) detector.d;
      // Module centres from (0.5, 0.5) to (dimension − 0.5) are mapped onto the grid corners in
      // the order A, D, C, B.
      float maxX = dimensionX - 0.5F;
      float maxY = dimensionY - 0.5F;
      BitMatrix sampled = unnamed.a_2.k1(source, dimensionX, dimensionY,
          PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY,
              gridA.x, gridA.y, gridD.x, gridD.y, gridC.x, gridC.y, gridB.x, gridB.y));
      // The reported points are the adjusted grid corners, not the corners first returned by the
      // detector.
      points = new ResultPoint[]{gridA, gridB, gridC, gridD};
      decoderResult = decoder.b(new t_2(12, sampled, points).f());
    }

    // Decoder failures propagate as the exceptions declared on decode; no partial Result is built.
    Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    // Each metadata entry is added only when the decoder supplied it.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Nothing is kept between calls apart from the decoder, so there is nothing to reset.
   */
  @Override
  public final void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    // Either call returning null means the image holds no black pixel to start from.
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.INSTANCE;
    }

    int moduleSize = moduleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    // Black spans are turned into module counts by integer division; a span from 0 to 39 with
    // module size 4 gives 10.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.INSTANCE;
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = moduleSize / 2;
    top += nudge;
    left += nudge;

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    // Each read hits the middle of one module: row y is read at top + y * moduleSize after the
    // nudge.
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + x * moduleSize, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  // The module size is the length of the black run that starts at the top-left black pixel
  private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    // A black run starting at x = 10 that turns white at x = 14 gives a module size of 4; a run
    // reaching the image edge throws.
    while (x < image.width && image.get(x, y)) {
      x++;
    }
    if (x == image.width) {
      throw NotFoundException.INSTANCE;
    }

    int moduleSize = x - leftTopBlack[0];
    if (moduleSize == 0) {
      throw NotFoundException.INSTANCE;
    }
    return moduleSize;
  }
}
