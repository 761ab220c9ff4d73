package app.norvato;

import android.graphics.Rect;

import app.geometry.ImageSize;

/**
 * برای هر اندازه امتیازی بین 0 و 1 محاسبه میشود و
 * آنهایی که از نظر اندازه و نسبت ابعاد به [عکس هدف] شبیه تر هستند نمرۀ بالاتری میگیرند.
 * اختلاف نسبت ابعاد به توان 3 رسانده شده است تا روی امتیاز تاثیر زیادتری داشته باشد
 */
public final class ImageSizeScorer extends SizeStrategy {
    @Override
    public float score(ImageSize size, ImageSize target) {
        // تصاویر نامعتبر و نامناسب انتخاب نشوند
        if (size.width <= 0 || size.height <= 0)
            return 0f;

        // Multiplying by 1f forces float division, so 150/100 gives 1.5 rather than 1.
        float widthScore = ((size.width * 1f) / target.width);
        // Inverting ratios below 1 makes half size and double size score the same; each factor
        // ends up at least 1.
        if (widthScore < 1f) widthScore = 1f / widthScore;
        float heightScore = ((size.height * 1f) / target.height);
        if (heightScore < 1f) heightScore = 1f / heightScore;

        // چقدر به سایز هدف نزدیک است
        float normalizedSizeScore = 1f / widthScore / heightScore;

        // Example: 200x100 against 100x100 gives size score 1/2/1 = 0.5, ratio 2, cubed 8, ratio
        // score 0.125.
        float ratioScore = ((size.width * 1f) / size.height) / ((target.width * 1f) / target.height); // اختلاف نسبت عرض با ارتفاع (AspectRatio) هدف و آیتم
        if (ratioScore < 1f) ratioScore = 1f / ratioScore;

        // چقدر نسبت ابعاد آیتم به نسبت ابعاد هدف نزدیک است (مکعب کردن)
        float normalizedRatioScore = 1f / ratioScore / ratioScore / ratioScore;

        // The product stays in (0, 1]; the example above scores 0.5 * 0.125 = 0.0625.
        return normalizedRatioScore * normalizedSizeScore;
    }

    @Override
    public Rect fitRect(ImageSize size, ImageSize target) {
        // The size argument is ignored: the rect is always the whole target, anchored at the
        // origin.
        return new Rect(0, 0, target.width, target.height);
    }

}
