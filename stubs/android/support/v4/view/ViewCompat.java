// Stand-in for the two methods of the old support library's ViewCompat that
// com.joanzapata.iconify:android-iconify:2.2.2 calls (its POM names com.android.support:support-v4:22.2.1,
// which is not served; 28.0.0 is, but it would bring the whole old support library beside androidx).
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
  private ViewCompat() {}

  public static void postOnAnimation(View view, Runnable action) { view.postOnAnimation(action); }

  public static boolean isAttachedToWindow(View view) { return view.isAttachedToWindow(); }
}
