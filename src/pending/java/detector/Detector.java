/*
 * Locates four corner points of a region in an image. The constructor places a small square around
 * a start point, by default a 10-pixel square at the image centre, and rejects it if it does not
 * fit. findCorners grows that square side by side until no border contains a hit from image.b. It
 * then searches short diagonals near each corner of the grown box for the first hit and returns
 * the four points moved by one pixel. Every failure is signalled by throwing h.e.
 */
package detector;

import a7.h;
import a7.n_2;

import g7.b_2;

public final class Detector {
    public final b_2 image;
    public final int height;
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;
    public final int width;

    public Detector(b_2 image2) throws h {
        // Example: with c = 100 and d = 80 the start point is (50, 40), so the square spans x
        // 45..55 and y 35..45.
        this(image2, 10, image2.c / 2, image2.d / 2);
    }

    public Detector(b_2 image2, int initSize, int x, int y) throws h {
        this.image = image2;
        this.width = image2.d;
        this.height = image2.c;
        int halfsize = initSize / 2;
        this.minX = x - halfsize;
        this.maxX = x + halfsize;
        this.minY = y - halfsize;
        this.maxY = y + halfsize;
        // x is bounded by image.c (stored as height) and y by image.d (stored as width), and
        // findCorners keeps the same pairing.
        if (this.minY < 0 || this.minX < 0 || this.maxY >= this.width || this.maxX >= this.height) {
            throw h.e;
        }
    }

    public final n_2[] findCorners() throws h {
        int x = this.minX;
        int maxx = this.maxX;
        int y = this.minY;
        int maxy = this.maxY;
        n_2 topLeft = null;
        n_2 topRight = null;
        n_2 bottomLeft = null;
        n_2 bottomRight = null;
        boolean foundRight = false;
        boolean foundBottom = false;
        boolean foundLeft = false;
        boolean foundTop = false;
        boolean sizeExceeded = false;
        boolean scan = true;
        // Pushes each border outward until none of them crosses a black pixel any more.
        while (scan) {
            scan = false;
            boolean rightVertical = true;
            // Each side first steps outward over empty lines until it meets a hit, then keeps
            // stepping while the border line still has hits. Any hit sets scan, so another full
            // pass runs over all four sides.
            while ((rightVertical || !foundRight) && maxx < this.height) {
                rightVertical = hasBlackAlongLine(y, maxy, maxx, false);
                if (rightVertical) {
                    maxx++;
                    foundRight = true;
                    scan = true;
                } else if (!foundRight) {
                    maxx++;
                }
            }
            // A border reaching the image edge aborts the whole search, since the region is then
            // not enclosed.
            if (maxx >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean bottomHorizontal = true;
            while ((bottomHorizontal || !foundBottom) && maxy < this.width) {
                bottomHorizontal = hasBlackAlongLine(x, maxx, maxy, true);
                if (bottomHorizontal) {
                    maxy++;
                    foundBottom = true;
                    scan = true;
                } else if (!foundBottom) {
                    maxy++;
                }
            }
            if (maxy >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean leftVertical = true;
            while ((leftVertical || !foundLeft) && x >= 0) {
                leftVertical = hasBlackAlongLine(y, maxy, x, false);
                if (leftVertical) {
                    x--;
                    foundLeft = true;
                    scan = true;
                } else if (!foundLeft) {
                    x--;
                }
            }
            if (x < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topHorizontal = true;
            while ((topHorizontal || !foundTop) && y >= 0) {
                topHorizontal = hasBlackAlongLine(x, maxx, y, true);
                if (topHorizontal) {
                    y--;
                    scan = true;
                    foundTop = true;
                } else if (!foundTop) {
                    y--;
                }
            }
            if (y < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw h.e;
        }
        // The box width bounds the diagonal search at every corner. The first loop scans lines
        // from (x, maxy - n) to (x + n, maxy), moving inward from corner (x, maxy) one step per n.
        int diagonal = maxx - x;
        for (int n = 1; topRight == null && n < diagonal; n++) {
            topRight = findBlackPointOnLine(x, maxy - n, x + n, maxy);
        }
        if (topRight == null) {
            throw h.e;
        }
        for (int n2 = 1; bottomRight == null && n2 < diagonal; n2++) {
            bottomRight = findBlackPointOnLine(x, y + n2, x + n2, y);
        }
        if (bottomRight == null) {
            throw h.e;
        }
        for (int n3 = 1; bottomLeft == null && n3 < diagonal; n3++) {
            bottomLeft = findBlackPointOnLine(maxx, y + n3, maxx - n3, y);
        }
        if (bottomLeft == null) {
            throw h.e;
        }
        for (int n4 = 1; topLeft == null && n4 < diagonal; n4++) {
            topLeft = findBlackPointOnLine(maxx, maxy - n4, maxx - n4, maxy);
        }
        if (topLeft == null) {
            throw h.e;
        }
        // The side of topLeft.a relative to half of height decides the direction of each one-pixel
        // nudge. Both branches return the points found from corners (x, y), (x, maxy), (maxx, y)
        // and (maxx, maxy), in that order.
        if (topLeft.a < this.height / 2.0f) {
            return new n_2[]{new n_2(bottomRight.a - 1.0f, bottomRight.b + 1.0f), new n_2(topRight.a + 1.0f, topRight.b + 1.0f), new n_2(bottomLeft.a - 1.0f, bottomLeft.b - 1.0f), new n_2(topLeft.a + 1.0f, topLeft.b - 1.0f)};
        }
        return new n_2[]{new n_2(bottomRight.a + 1.0f, bottomRight.b + 1.0f), new n_2(topRight.a + 1.0f, topRight.b - 1.0f), new n_2(bottomLeft.a - 1.0f, bottomLeft.b + 1.0f), new n_2(topLeft.a - 1.0f, topLeft.b - 1.0f)};
    }

    public final boolean hasBlackAlongLine(int startOffset, int stopOffset, int fixedDimension, boolean horizontal) {
        if (horizontal) {
            // Both start and stop are included; a horizontal line varies the first argument of
            // image.b and a vertical line the second.
            for (int coord = startOffset; coord <= stopOffset; coord++) {
                if (this.image.b(coord, fixedDimension)) {
                    return true;
                }
            }
        } else {
            for (int coord2 = startOffset; coord2 <= stopOffset; coord2++) {
                if (this.image.b(fixedDimension, coord2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final n_2 findBlackPointOnLine(float fromX, float fromY, float toX, float toY) {
        double d = (double) (fromX - toX);
        double d2 = (double) (fromY - toY);
        // Example: from (0, 0) to (3, 4) the distance is 5 and the steps are 0.6 and 0.8. Samples
        // run for i = 0..4, so the end point itself is never tested. Equal end points give
        // distance 0, so no sample is taken and null is returned.
        int distance = unnamed.ViewUtils.roundToInt((float) Math.sqrt((d * d) + (d2 * d2)));
        float xStep = (toX - fromX) / ((float) distance);
        float yStep = (toY - fromY) / ((float) distance);
        for (int i = 0; i < distance; i++) {
            float step = (float) i;
            int x2 = unnamed.ViewUtils.roundToInt((step * xStep) + fromX);
            int y2 = unnamed.ViewUtils.roundToInt((step * yStep) + fromY);
            if (this.image.b(x2, y2)) {
                return new n_2((float) x2, (float) y2);
            }
        }
        return null;
    }
}
