// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (the SimpleRatingBar library's star
// rating view), which no registry here serves. Only the members the app uses, drawn simply.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A row of five stars holding a rating from 0 to 5. Stars up to the rating are filled; a touch sets
 * the rating to the star under the finger and reports it to the listener.
 */
public class SimpleRatingBar extends View {
  /**
   * Told of every change of the rating, with fromUser true when it came from a touch.
   */
  public interface OnRatingBarChangeListener {
    void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
  }

  /**
   * The number of stars is fixed at five in this stub, while the library lets it be set through
   * setNumberOfStars or the srb_numberOfStars XML attribute.
   */
  private static final int NUMBER_OF_STARS = 5;

  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path starPath = new Path();

  private float rating;

  @Nullable
  private OnRatingBarChangeListener listener;

  public SimpleRatingBar(@NonNull Context context) {
    this(context, null);
  }

  public SimpleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    // This stub ignores the library's srb_ attributes in attrs, so star count, colors and sizes
    // set in XML have no effect here; the library reads them.
    super(context, attrs);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(0xFFFFB300);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    borderPaint.setColor(Color.GRAY);
  }

  public float getRating() {
    return rating;
  }

  /**
   * Sets the rating, kept within 0 and the number of stars, and tells the listener.
   */
  public void setRating(float rating) {
    this.rating = Math.max(0f, Math.min(NUMBER_OF_STARS, rating));
    invalidate();
    if (listener != null) {
      listener.onRatingChanged(this, this.rating, false);
    }
  }

  public int getNumberOfStars() {
    return NUMBER_OF_STARS;
  }

  public void setBorderColor(@ColorInt int borderColor) {
    borderPaint.setColor(borderColor);
    invalidate();
  }

  public void setOnRatingBarChangeListener(@Nullable OnRatingBarChangeListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int starSize = (int) (32 * getResources().getDisplayMetrics().density);
    int width = resolveSize(starSize * NUMBER_OF_STARS + getPaddingLeft() + getPaddingRight(),
        widthMeasureSpec);
    int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    float starSize = starSize();
    for (int i = 0; i < NUMBER_OF_STARS; i++) {
      buildStar(getPaddingLeft() + i * starSize, getPaddingTop(), starSize);
      // Only whole stars are filled, up to the rounded rating: 3.5 rounds to 4 and fills four
      // stars, and 3.4 fills three. The library can fill part of a star instead.
      if (i < Math.round(rating)) {
        canvas.drawPath(starPath, fillPaint);
      }
      canvas.drawPath(starPath, borderPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
        || action == MotionEvent.ACTION_UP) {
      float x = event.getX() - getPaddingLeft();
      int stars = (int) Math.ceil(x / starSize());
      rating = Math.max(0, Math.min(NUMBER_OF_STARS, stars));
      invalidate();
      if (action == MotionEvent.ACTION_UP) {
        performClick();
        if (listener != null) {
          listener.onRatingChanged(this, rating, true);
        }
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  private float starSize() {
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    return Math.max(1f, Math.min(width / NUMBER_OF_STARS, height));
  }

  private void buildStar(float left, float top, float size) {
    starPath.reset();
    float cx = left + size / 2f;
    float cy = top + size / 2f;
    float outer = size * 0.45f;
    float inner = outer * 0.4f;
    for (int k = 0; k < 10; k++) {
      double angle = Math.PI / 5 * k - Math.PI / 2;
      float r = k % 2 == 0 ? outer : inner;
      float px = cx + (float) (r * Math.cos(angle));
      float py = cy + (float) (r * Math.sin(angle));
      if (k == 0) {
        starPath.moveTo(px, py);
      } else {
        starPath.lineTo(px, py);
      }
    }
    starPath.close();
  }
}
