/*
 * Decodes a MaxiCode symbol from a binarized image, assuming the symbol fills the bounding box of
 * all black pixels. decode finds that box and samples a 30 by 33 grid in which odd rows are
 * shifted. It maps the sampled cells to 144 codewords through a bit-number table and runs the
 * decoder over the leading codewords. The mode read from codeword 0 then picks the further decoder
 * passes, the number of datawords and how the text is built. Modes 2 and 3 put a postcode, country
 * and service header in front of the text.
 */
package maxicode.reader;

import a7.BarcodeFormat;
import a7.ChecksumException;
import a7.DecodeHintType;
import a7.FormatException;
import a7.NotFoundException;
import a7.Reader;
import a7.Result;
import a7.ResultMetadataType;
import a7.ResultPoint;

import g7.BitMatrix;
import k7.b_2;
import w1.BinaryBitmap;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared empty array, since results carry no corner points.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final b_2 decoder = new b_2(1);

    @Override
    public final Result decode(BinaryBitmap image) throws ChecksumException, NotFoundException, FormatException {
        // Same as decoding with no hints; this reader never reads the hints.
        return this.decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ChecksumException, NotFoundException, FormatException {
        // Any marks outside the symbol widen the box and shift every sample taken below.
        BitMatrix matrix = image.getBlackMatrix();
        // Find the bounding box of all set pixels
        int left = matrix.width;
        int right = -1;
        // Position where the structured header is inserted into the text; it stays 0 unless the
        // message starts with the prefix checked below.
        int insertAt = 0;
        int top;
        int height = top = matrix.height;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            int x32 = 0;
            while (true) {
                int rowSize = matrix.rowSize;
                if (x32 >= rowSize) {
                    break;
                }
                // Each int packs 32 pixels of a row, with rowSize ints per row; bit b of word x32
                // is pixel x32*32 + b.
                int theBits = matrix.bits[rowSize * y + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // Words that cannot move the left or right edge are skipped without scanning
                    // their bits.
                    int x = x32 << 5;
                    if (x < left) {
                        int bit;
                        // Finds the lowest set bit, since shifting left by 31-bit keeps only bits
                        // 0 to bit. Example: theBits 0b1000 gives zero for bits 0 to 2 and stops
                        // at bit 3.
                        for (bit = 0; theBits << 31 - bit == 0; bit++) {}
                        int candidate = bit + x;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        // Finds the highest set bit; because theBits is non-zero, both loops end.
                        for (bit = 31; theBits >>> bit == 0; bit--) {}
                        int candidate = x + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
                x32++;
            }
        }
        int[] enclosingRectangle;
        // With no black pixel, right and bottom stay at -1, so no rectangle is formed.
        if (right >= left && bottom >= top) {
            enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.INSTANCE;
        }
        int rectLeft = enclosingRectangle[0];
        int rectTop = enclosingRectangle[1];
        int rectWidth = enclosingRectangle[2];
        int rectHeight = enclosingRectangle[3];
        // Sample the 30 x 33 symbol grid; odd rows are shifted by half a module
        int sampledRowSize = (30 + 31) / 32;
        int[] sampled = new int[sampledRowSize * 33];
        for (int y = 0; y < 33; y++) {
            // Samples the centre of row y. Example: a height of 66 samples rows 1, 3 and so on
            // below the top.
            int iy = (rectHeight / 2 + y * rectHeight) / 33 + rectTop;
            for (int x = 0; x < 30; x++) {
                int ix = rectWidth / 2 + x * rectWidth;
                // Odd rows add half the box width before dividing by 30. Example: a width of 60
                // puts column 0 at pixel 1 on even rows and pixel 2 on odd rows; column 29 on an
                // odd row computes 60 and is clamped to 59.
                if (matrix.get(Math.min(((y & 1) * rectWidth / 2 + ix) / 30, rectWidth - 1) + rectLeft, iy)) {
                    int offset = x / 32 + y * sampledRowSize;
                    sampled[offset] = 1 << (x & 0x1f) | sampled[offset];
                }
            }
        }
        b_2 decoder = this.decoder;
        byte[] codewords = new byte[144];
        int y = 0;
        while (y < 33) {
            int[] bitnrRow = i5.a_2.n[y];
            int x = 0;
            while (x < 30) {
                // Negative table entries mark cells that feed no codeword. A black cell with entry
                // bit sets bit 5 - bit%6 of codeword bit/6. Example: entry 13 sets the value 16 in
                // codeword 2.
                int bit = bitnrRow[x];
                if (bit >= 0 && ((sampled[x / 32 + y * sampledRowSize] >>> (x & 0x1f) & 1) != 0 ? 1 : 0) != 0) {
                    int index = bit / 6;
                    byte current = codewords[index];
                    codewords[index] = (byte) ((byte) (1 << 5 - bit % 6) | current);
                }
                ++x;
            }
            ++y;
        }
        // This call runs before the mode is read, so the mode comes from codeword 0 after this
        // call has processed it.
        decoder.a(codewords, 0, 10, 10, 0);
        // Modes 2, 3 and 4 give 94 datawords, mode 5 gives 78, and any other value is a format
        // error.
        int mode = codewords[0] & 0xf;
        int dataLength;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode == 5) {
                decoder.a(codewords, 20, 68, 56, 1);
                decoder.a(codewords, 20, 68, 56, 2);
                dataLength = 78;
            } else {
                throw FormatException.getFormatInstance();
            }
        } else {
            decoder.a(codewords, 20, 84, 40, 1);
            decoder.a(codewords, 20, 84, 40, 2);
            dataLength = 94;
        }
        // Datawords are codewords 0 to 9 followed by codewords from 20 onward. Example: mode 4
        // copies 84 codewords, 20 to 103.
        byte[] datawords = new byte[dataLength];
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, dataLength - 10);
        StringBuilder result = new StringBuilder(144);
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    result.append(unnamed.a_2.a0(datawords, 1, 77));
                }
            } else {
                result.append(unnamed.a_2.a0(datawords, 1, 93));
            }
        } else {
            // Structured carrier message: postcode, country and service class
            String postcode;
            if (mode == 2) {
                int postcodeValue = unnamed.a_2.T(datawords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                int postcodeLength = unnamed.a_2.T(datawords, new byte[]{39, 40, 41, 42, 31, 32});
                if (postcodeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                // A digit count above 10 is rejected as a format error. Example: count 5 and value
                // 123 format as "00123".
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
                // Mode 3 postcode: six characters, each taken from the first string of L0 at the
                // index T returns for six listed bit positions.
                char[] chars = new char[6];
                String[] sets = unnamed.a_2.L0;
                chars[0] = sets[0].charAt(unnamed.a_2.T(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
                chars[1] = sets[0].charAt(unnamed.a_2.T(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
                chars[2] = sets[0].charAt(unnamed.a_2.T(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
                chars[3] = sets[0].charAt(unnamed.a_2.T(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
                chars[4] = sets[0].charAt(unnamed.a_2.T(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
                chars[5] = sets[0].charAt(unnamed.a_2.T(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
                postcode = String.valueOf(chars);
            }
            // Country and service are padded with zeros to three digits. Example: 56 becomes
            // "056".
            NumberFormat threeDigits = new DecimalFormat("000");
            String country = threeDigits.format(unnamed.a_2.T(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = threeDigits.format(unnamed.a_2.T(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            result.append(unnamed.a_2.a0(datawords, 10, 84));
            String header;
            // The prefix is seven characters: "[)>", the record separator, "01" and the group
            // separator. When it is present, the header goes at offset 9, after the prefix and the
            // two characters that follow it; otherwise it goes at the start.
            if (result.toString().startsWith("[)>\u001e01\u001d")) {
                // The fields are joined by the ASCII group separator 0x1D, which also ends the
                // header.
                header = postcode + "\u001d" + country + "\u001d" + service + "\u001d";
                insertAt = 9;
            } else {
                header = postcode + "\u001d" + country + "\u001d" + service + "\u001d";
            }
            result.insert(insertAt, header);
        }
        String text = result.toString();
        // The mode digit is reported as the error correction level metadata, for example "4".
        String ecLevel = String.valueOf(mode);
        Result decoded = new Result(text, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            decoded.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoded;
    }

    @Override
    public final void reset() {
    }
}
