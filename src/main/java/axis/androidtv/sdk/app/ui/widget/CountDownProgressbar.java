/*
 * Draws a circular countdown/progress ring: a full background circle and, on top of it, an arc
 * that starts at the top and sweeps clockwise in proportion to progress over max. Styled
 * attributes (radius, stroke width, two colors, max) are read once in the constructor, and the two
 * paints are then built from them. onDraw recenters both bounding rectangles on the view's current
 * size every frame. setProgress stores the new value and schedules a redraw.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import axis.androidtv.sdk.app.R;

public class CountDownProgressbar extends View {
    private static final int FULL_ANGLE = 360;
    private static final int QUARTER_ANGLE = 90;
    private static final int ZERO_ANGLE = 0;
    /**
     * Divisor for the sweep angle; starts at 100 and can be replaced by a styled attribute in
     * initAttrs.
     */
    private int max = 100;
    private int mProgress;
    private Paint mRingPaint;
    private Paint mRingPaintBg;

    private int mRingColor;
    private int mRingBgColor;
    private float mStrokeWidth;
    private float mStrokeWidthBg;

    private float mRingRadius;
    private float mRingBgRadius;

    /**
     * Bounds for the background circle (oval1) and the progress arc (oval); both are allocated
     * once in initAttrs and refilled in every onDraw call.
     */
    private RectF oval1;
    private RectF oval;

    /**
     * Applied to the canvas in onDraw to add anti-aliasing and bitmap filtering on top of the
     * paints' own flags.
     */
    private PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CountDownProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before initVariable, because the paints take their colors and stroke
        // widths from fields that initAttrs sets.
        initAttrs(context, attrs);
        initVariable();
    }

    public CountDownProgressbar(Context context) {
        super(context);
        initAttrs(context, null);
        initVariable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        canvas.setDrawFilter(paintFlagsDrawFilter);
        oval1.left = centerX - mRingBgRadius;
        oval1.top = centerY - mRingBgRadius;
        // Equivalent to centerX + radius; with center 100 and radius 85 the box spans 15 to 185.
        oval1.right = centerX - mRingBgRadius + mRingBgRadius * 2;
        oval1.bottom = centerY - mRingBgRadius + mRingBgRadius * 2;
        canvas.drawArc(oval1, ZERO_ANGLE, FULL_ANGLE, false, mRingPaintBg);
        // With zero or negative progress only the background circle is drawn.
        if (mProgress > 0) {
            oval.left = centerX - mRingRadius;
            oval.top = centerY - mRingRadius;
            oval.right = centerX - mRingRadius + mRingRadius * 2;
            oval.bottom = centerY - mRingRadius + mRingRadius * 2;
            // Progress 25 with max 100 gives a 90 degree sweep; the start angle of -90 puts the
            // arc's origin at 12 o'clock, since 0 degrees is 3 o'clock.
            float currentAngle = FULL_ANGLE * ((float) mProgress / max);
            canvas.drawArc(oval, -QUARTER_ANGLE, currentAngle, false, mRingPaint);
        }
    }

    public void setProgress(int percent) {
        mProgress = percent;
        // postInvalidate rather than invalidate, so this can be called from a non-UI thread.
        postInvalidate();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        int defOvalSize = 80;
        float defStrokeWidth = 10;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TasksCompletedView, ZERO_ANGLE, ZERO_ANGLE);
        // Attributes are read by position in the TasksCompletedView styleable array; the fallbacks
        // are 80 for the radius and 10 for the stroke, both in pixels.
        float ringRadius = typedArray.getDimension(2, defOvalSize);
        mStrokeWidth = typedArray.getDimension(5, defStrokeWidth);
        // The background stroke always matches the foreground stroke, so both rings end up with
        // the same radius.
        mStrokeWidthBg = mStrokeWidth;
        mRingColor = typedArray.getColor(4, Color.WHITE);
        mRingBgColor = typedArray.getColor(3, Color.WHITE);
        max = typedArray.getInt(1, max);
        typedArray.recycle();
        // The stroke is centered on the path, so adding half its width puts the inner edge at
        // ringRadius: 80 + 10 / 2 = 85.
        mRingRadius = ringRadius + mStrokeWidth / 2;
        mRingBgRadius = ringRadius + mStrokeWidthBg / 2;
        oval1 = new RectF();
        oval = new RectF();
    }

    private void initVariable() {
        mRingPaintBg = new Paint();
        mRingPaintBg.setFilterBitmap(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidthBg);
        mRingPaintBg.setAntiAlias(true);

        mRingPaint = new Paint();
        mRingPaint.setFilterBitmap(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setAntiAlias(true);
    }
}
