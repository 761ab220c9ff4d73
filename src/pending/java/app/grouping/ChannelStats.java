/*
 * Holds fixed-size count, weight and score arrays plus static helpers that move one count by
 * weight and test a share-and-spread rule on four counts.
 */
package app.grouping;

import o7.j_2;

public abstract class ChannelStats extends j_2 {
    public final int[] quadCounts = new int[4];
    public final int[] octoCounts = new int[8];
    public final float[] quadWeights = new float[4];
    public final float[] quadScores = new float[4];
    public final int[] firstHalfCounts = new int[octoCounts.length / 2];
    public final int[] secondHalfCounts = new int[octoCounts.length / 2];

    /**
     * weights must be at least as long as counts; ties keep the lowest index, e.g. weights {2, 1,
     * 1} lower counts[1].
     */
    public static void decrementMin(float[] weights, int[] counts) {
        float min = weights[0];
        int index = 0;
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] < min) {
                min = weights[i];
                index = i;
            }
        }
        counts[index]--;
    }

    /**
     * Mirror of decrementMin: weights {1, 3, 3} raise counts[1].
     */
    public static void incrementMax(float[] weights, int[] counts) {
        float max = weights[0];
        int index = 0;
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] > max) {
                max = weights[i];
                index = i;
            }
        }
        counts[index]++;
    }

    // The first two counts must make up a fixed share of the total, and no count may be ten times another.
    public static boolean isRatioInRange(int[] counts) {
        int firstHalf = counts[0] + counts[1];
        int secondHalf = counts[2] + firstHalf + counts[3];
        // Example {4, 4, 1, 1}: firstHalf 8, secondHalf 10, ratio 0.8, inside 19/24 to 25/28; min
        // 1 and max 4 pass. All zeros give 0/0, which is NaN, so false.
        float ratio = (float) firstHalf / secondHalf;
        if (ratio >= 19f / 24f && ratio <= 25f / 28f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            // Any zero count fails here, since max < 0 cannot hold for non-negative counts.
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }
}
