/*
 * Draws the image through two matrices: baseMatrix, rebuilt by fitImage when the drawable or size
 * changes, fits the image in the view, and zoomMatrix, in view coordinates, holds the pinch scale
 * and the drag offset. Each change to zoomMatrix ends in applyMatrix, which clamps it and sets
 * their product on the view. The field zoom mirrors the scale inside zoomMatrix, so fitImage
 * resets both together.
 */
package com.beldenia.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: the image is first fitted inside the view, then a pinch zooms it
 * (from 1x up to 4x, around the fingers) and a drag moves the zoomed image, which never leaves the
 * view's edges. Used for maps and plans (metro lines, an estate's location image).
 */
public class ZoomableImageViewClass extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Current scale of zoomMatrix; it stays in 1..MAX_ZOOM because onScale clamps it and fitImage
     * resets it to 1.
     */
    private float zoom = 1f;
    private float lastX;
    private float lastY;
    /**
     * True from the first finger down until a second finger lands or the gesture ends.
     */
    private boolean dragging;

    public ZoomableImageViewClass(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageViewClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageViewClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new zoom and derives the step from it, e.g. zoom 3.5 with factor 1.5
                // gives 5.25, clamped to 4, so the matrix scales by 4 / 3.5 ≈ 1.14; at 1x a pinch
                // in gives factor 1 and nothing changes.
                float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
                factor = target / zoom;
                zoom = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // While the superclass constructor runs, this class's fields are not assigned yet, so a
        // drawable set then finds baseMatrix null and is fitted later in onSizeChanged.
        if (baseMatrix != null) fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // CENTER scales uniformly to fit and centres, e.g. a 1000x500 image in a 400x400 view
            // scales by 0.4 to 400x200, with 100 px left above and below.
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        zoom = 1f;
        zoomMatrix.reset();
        applyMatrix();
    }

    /** Keeps the zoomed image covering the space the fitted image took, then shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF fitted = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            baseMatrix.mapRect(fitted);
            RectF shown = new RectF(fitted);
            zoomMatrix.mapRect(shown);
            float dx = 0f;
            float dy = 0f;
            // Since zoom is at least 1, the shown rect is never smaller than the fitted one, so at
            // most one side per axis can fall inside it. E.g. fitted 0..400 at 2x shows -200..600;
            // dragging 300 right gives left 100, so dx is -100.
            if (shown.left > fitted.left) dx = fitted.left - shown.left;
            else if (shown.right < fitted.right) dx = fitted.right - shown.right;
            if (shown.top > fitted.top) dy = fitted.top - shown.top;
            else if (shown.bottom < fitted.bottom) dy = fitted.bottom - shown.bottom;
            zoomMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        // postConcat applies zoomMatrix after baseMatrix, so the pinch focus and drag deltas act
        // in view coordinates.
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Panning resumes only after a new ACTION_DOWN, so lifting one finger of a pinch
                // does not make the image jump.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && !scaleDetector.isInProgress() && zoom > 1f) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                // Updated on every move, even when not panning, so the next pan step starts from
                // the current position.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }
}
