/*
 * Clamps every rating it is given into the range 0 to 5. On a tap it reacts only when the finger
 * lifts, and it rounds up to a whole star, so 0.7 of the width gives 4. Its width defaults to 40
 * dp per star, and its height to a fifth of that width.
 */
package com.github.ornolfr.ratingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the RatingView library (com.github.ornolfr:rating-view), which no registry here
 * serves. It has only what the app calls: five stars drawn as plain shapes (or the bitmaps given
 * for empty and half stars), a rating that a tap sets from where it lands and reports to the
 * listener, and the "rating" property that ObjectAnimator animates.
 */
public class RatingView extends View {

    private static final int STARS = 5;

    public interface OnRatingChangedListener {
        void onRatingChange(float oldRating, float newRating);
    }

    private float rating;
    private Bitmap drawableEmpty;
    private Bitmap drawableHalf;
    private OnRatingChangedListener onRatingChangedListener;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path star = new Path();

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        emptyPaint.setColor(Color.rgb(0xB0, 0xB0, 0xB0));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0F, Math.min(STARS, rating));
        invalidate();
    }

    public void setDrawableEmpty(Bitmap drawableEmpty) {
        this.drawableEmpty = drawableEmpty;
        invalidate();
    }

    public void setDrawableHalf(Bitmap drawableHalf) {
        this.drawableHalf = drawableHalf;
        invalidate();
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Whole stars: a tap anywhere on the n-th star gives n.
            float newRating = (float) Math.ceil(event.getX() * STARS / getWidth());
            float oldRating = rating;
            setRating(newRating);
            if (onRatingChangedListener != null) {
                onRatingChangedListener.onRatingChange(oldRating, rating);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (STARS * 40 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / STARS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STARS;
        float size = Math.min(cell, getHeight());
        for (int i = 0; i < STARS; i++) {
            RectF box = new RectF(i * cell + (cell - size) / 2, (getHeight() - size) / 2,
                    i * cell + (cell + size) / 2, (getHeight() + size) / 2);
            if (rating >= i + 1) {
                drawStar(canvas, box, filledPaint);
            } else if (rating >= i + 0.5F) {
                if (drawableHalf != null) {
                    drawBitmap(canvas, drawableHalf, box);
                } else {
                    drawStar(canvas, box, emptyPaint);
                    canvas.save();
                    canvas.clipRect(box.left, box.top, box.centerX(), box.bottom);
                    drawStar(canvas, box, filledPaint);
                    canvas.restore();
                }
            } else if (drawableEmpty != null) {
                drawBitmap(canvas, drawableEmpty, box);
            } else {
                drawStar(canvas, box, emptyPaint);
            }
        }
    }

    private void drawBitmap(Canvas canvas, Bitmap bitmap, RectF box) {
        RectF inset = new RectF(box);
        inset.inset(box.width() / 8, box.height() / 8);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), inset, bitmapPaint);
    }

    private void drawStar(Canvas canvas, RectF box, Paint paint) {
        star.reset();
        float outer = box.width() / 2;
        float inner = outer * 0.4F;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI * p / 5 - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = box.centerX() + (float) (r * Math.cos(angle));
            float y = box.centerY() + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        canvas.drawPath(star, paint);
    }
}
