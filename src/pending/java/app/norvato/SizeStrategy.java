/*
 * Abstract scoring and fitting of an image size against a target size.
 */
package app.norvato;

import android.graphics.Rect;

import app.geometry.ImageSize;

public abstract class SizeStrategy {
    public abstract float score(ImageSize size, ImageSize target);

    public abstract Rect fitRect(ImageSize size, ImageSize target);

}
