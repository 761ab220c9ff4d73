// Stand-in for ir.lanterex.wp7progress (the WP7ProgressBar progress view; not served by any registry here):
// a Windows-Phone-7 style: dots running across the width while running. c() starts it, a() stops it (called members only).
package ir.lanterex.wp7progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WP7ProgressBar extends View {
  private static final int DOTS = 5;
  protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
  private float phase;

  /** Main-thread handler the waiter posts start and stop on. */
  public final Handler j = new Handler(Looper.getMainLooper());
  /** How many shows are pending (start at 1, stop back at 0). */
  public int k;

  public WP7ProgressBar(Context context) {
    this(context, null);
  }

  public WP7ProgressBar(Context context, AttributeSet attrs) {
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
      drawDot(canvas, t, r);
    }
  }

  /** One dot at position t (0..1) of its run: across the width. */
  protected void drawDot(Canvas canvas, float t, float r) {
    canvas.drawCircle(t * getWidth(), getHeight() / 2f, r, paint);
  }
}
