/*
 * Orders image sizes by their strategy score against one fixed target, highest score first.
 */
package app.norvato;

import java.util.Comparator;

import app.geometry.ImageSize;

public final class ScoreComparator implements Comparator<ImageSize> {
    public final SizeStrategy strategy;
    public final ImageSize target;

    public ScoreComparator(SizeStrategy strategy, ImageSize target) {
        this.strategy = strategy;
        this.target = target;
    }

    @Override
    public int compare(ImageSize image1, ImageSize image2) {
        // نتایج رو مرتب کن بر حسب امتیاز از بزرگ به کوچک
        float score1 = strategy.score(image1, target);
        // The arguments are swapped in Float.compare, so a score of 0.8 sorts before 0.5.
        return Float.compare(strategy.score(image2, target), score1);
    }

}
