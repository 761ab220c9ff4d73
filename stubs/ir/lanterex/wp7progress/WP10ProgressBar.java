// Stand-in for ir.lanterex.wp7progress (the WP10ProgressBar progress view; not served by any registry here):
// a Windows-10 style: dots running round a circle while running. c() starts it, a() stops it (called members only).
package ir.lanterex.wp7progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WP10ProgressBar extends View {
  private static final int DOTS = 5;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
  private float phase;

  public WP10ProgressBar(Context context) {
    this(context, null);
  }

  public WP10ProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    animator.setDuration(2000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(a -> {
      phase = (float) a.getAnimatedValue();
      invalidate();
    });
  }

  /** Starts the animation and shows the view. */
  public void c() {
    setVisibility(VISIBLE);
    if (!animator.isStarted()) animator.start();
  }

  /** Stops the animation and hides the view. */
  public void a() {
    animator.cancel();
    setVisibility(INVISIBLE);
  }

  public boolean isRunning() { return animator.isStarted(); }

  /** A wrap_content size of 48dp (the plain View would take all the room its parent offers). */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = (int) (48 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!animator.isStarted()) return;
    float r = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
    for (int i = 0; i < DOTS; i++) {
      float t = (phase + 1f - i * 0.06f) % 1f;
      double angle = 2 * Math.PI * t;
      float radius = Math.min(getWidth(), getHeight()) / 2f - r;
      canvas.drawCircle(getWidth() / 2f + (float) (radius * Math.sin(angle)), getHeight() / 2f - (float) (radius * Math.cos(angle)), r, paint);
    }
  }
}
