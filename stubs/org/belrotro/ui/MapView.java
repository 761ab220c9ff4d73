// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the map view. It draws nothing but a plain background; it keeps the camera (focal point, zoom,
// bearing), the options and the layers, turns screen points into map positions with a plain linear
// projection, and delivers taps: a tap on a marker of a VectorElementLayer goes to that layer's
// VectorElementEventListener, every tap to the MapEventListener (single or long by press time).
package org.belrotro.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.List;
import org.belrotro.components.Layers;
import org.belrotro.components.Options;
import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportBounds;
import org.belrotro.core.ViewportPosition;
import org.belrotro.layers.Layer;
import org.belrotro.layers.VectorElementEventListener;
import org.belrotro.layers.VectorElementLayer;
import org.belrotro.vectorelements.Element;
import org.belrotro.vectorelements.ElementVector;
import org.belrotro.vectorelements.Marker;

public class MapView extends View {
  /** How close (in pixels) a tap must be to a marker's position to hit it. */
  private static final float HIT_RADIUS_PX = 40f;

  private final Layers layers = new Layers();
  private final Options options = new Options();
  private MapEventListener mapEventListener;
  private double focusX;
  private double focusY;
  private float zoom;
  private float bearing;
  private long downTime;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.rgb(0xE4, 0xEC, 0xD8));
    setClickable(true);
  }

  public Layers getLayers() { return layers; }

  public Options getOptions() { return options; }

  public MapEventListener getMapEventListener() { return mapEventListener; }

  public void setMapEventListener(MapEventListener listener) { this.mapEventListener = listener; }

  public LngLat getFocalPointPosition() { return new LngLat(focusX, focusY); }

  /** Moves the camera at once (durationSeconds is the animation time of a real renderer). */
  public void setFocalPointPosition(LngLat pos, float durationSeconds) {
    focusX = pos.getX();
    focusY = pos.getY();
    cameraChanged();
  }

  public float getZoom() { return zoom; }

  public void setZoom(float zoom, float durationSeconds) {
    float min = options.getZoomRange().getMin(), max = options.getZoomRange().getMax();
    this.zoom = Math.max(min, Math.min(max, zoom));
    cameraChanged();
  }

  public float getBearing() { return bearing; }

  public void setBearing(float bearing, float durationSeconds) {
    this.bearing = bearing;
    cameraChanged();
  }

  /** Centres the bounds and takes the largest zoom at which they fit into the screen rectangle. */
  public void moveToCameraBounds(Bounds bounds, ViewportBounds screenBounds, boolean integerZoom, float durationSeconds) {
    LngLat center = bounds.getCenter();
    focusX = center.getX();
    focusY = center.getY();
    double spanX = Math.abs(bounds.getMax().getX() - bounds.getMin().getX());
    double spanY = Math.abs(bounds.getMax().getY() - bounds.getMin().getY());
    double width = Math.abs(screenBounds.getMax().getX() - screenBounds.getMin().getX());
    double height = Math.abs(screenBounds.getMax().getY() - screenBounds.getMin().getY());
    float max = options.getZoomRange().getMax();
    float fit = max;
    if (spanX > 0 && width > 0) fit = Math.min(fit, (float) log2(width * 360 / (256 * spanX)));
    if (spanY > 0 && height > 0) fit = Math.min(fit, (float) log2(height * 360 / (256 * spanY)));
    if (integerZoom) fit = (float) Math.floor(fit);
    setZoom(fit, durationSeconds);
  }

  private static double log2(double v) { return Math.log(v) / Math.log(2); }

  /** Pixels per degree at the current zoom (256 pixels show the whole world at zoom 0). */
  private double pixelsPerDegree() { return 256 * Math.pow(2, zoom) / 360; }

  public LngLat screenToMap(ViewportPosition pos) {
    double ppd = pixelsPerDegree();
    return new LngLat(focusX + (pos.getX() - getWidth() / 2f) / ppd, focusY - (pos.getY() - getHeight() / 2f) / ppd);
  }

  public ViewportPosition mapToScreen(LngLat pos) {
    double ppd = pixelsPerDegree();
    return new ViewportPosition((float) (getWidth() / 2f + (pos.getX() - focusX) * ppd),
        (float) (getHeight() / 2f - (pos.getY() - focusY) * ppd));
  }

  private void cameraChanged() {
    final MapEventListener listener = mapEventListener;
    if (listener == null) return;
    post(new Runnable() {
      public void run() {
        listener.onMapMoved();
        listener.onMapStable();
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      downTime = event.getEventTime();
      return true;
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      boolean longPress = event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout();
      click(longPress ? ClickType.CLICK_TYPE_LONG : ClickType.CLICK_TYPE_SINGLE, event.getX(), event.getY());
      performClick();
      return true;
    }
    return super.onTouchEvent(event);
  }

  /** Hit-tests the layers from the top one down, then tells the map listener. */
  private void click(ClickType type, float x, float y) {
    LngLat pos = screenToMap(new ViewportPosition(x, y));
    List<Layer> all = layers.getAll();
    boolean handled = false;
    for (int i = all.size() - 1; i >= 0 && !handled; i--) {
      if (!(all.get(i) instanceof VectorElementLayer)) continue;
      VectorElementLayer layer = (VectorElementLayer) all.get(i);
      VectorElementEventListener listener = layer.getVectorElementEventListener();
      if (listener == null || !layer.isVisible()) continue;
      Element hit = null;
      float best = HIT_RADIUS_PX;
      ElementVector elements = layer.getAll();
      for (int k = 0; k < elements.size(); k++) {
        Element element = elements.get(k);
        if (!(element instanceof Marker) || !element.isVisible()) continue;
        ViewportPosition p = mapToScreen(((Marker) element).getPos());
        float d = (float) Math.hypot(p.getX() - x, p.getY() - y);
        if (d <= best) {
          best = d;
          hit = element;
        }
      }
      if (hit != null) handled = listener.onVectorElementClicked(new ElementClickData(type, pos, hit));
    }
    if (!handled && mapEventListener != null) mapEventListener.onMapClicked(new ClickData(type, pos));
  }
}
