// Stand-in for ir.lanterex.wp7progress (the WP10ProgressBar progress view; not served by any registry here):
// a Windows-10 style: the WP7 bar's dots running round a circle instead of across. c() starts it, a() stops it.
package ir.lanterex.wp7progress;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class WP10ProgressBar extends WP7ProgressBar {

  public WP10ProgressBar(Context context) {
    this(context, null);
  }

  public WP10ProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void drawDot(Canvas canvas, float t, float r) {
    double angle = 2 * Math.PI * t;
    float radius = Math.min(getWidth(), getHeight()) / 2f - r;
    canvas.drawCircle(getWidth() / 2f + (float) (radius * Math.sin(angle)), getHeight() / 2f - (float) (radius * Math.cos(angle)), r, paint);
  }
}
