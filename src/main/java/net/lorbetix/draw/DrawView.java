/*
 * Captures finger strokes on a white canvas, drawing them into one continuous Path and recording
 * each sampled point into a StrokeHistory. onTouchEvent drives everything. A down starts a new
 * subpath, while a move or an up extends the path through every batched historical sample. Each
 * point passes through recordPoint, which times it from the first recorded event, notifies the
 * optional PathSink, and stores coordinates normalised by the measured size. Only the area spanned
 * by the latest segment, padded by a pressure-scaled half stroke, is invalidated, and the stroke
 * width follows the view width on each measure.
 */
package net.lorbetix.draw;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import unnamed.MovePoint;
import unnamed.PathSink;
import unnamed.ScaledBox;
import unnamed.StrokeHistory;

public final class DrawView extends View {
    public PathSink drawEventListener;
    public StrokeHistory history;
    /**
     * Previous touch sample, used as one corner of the dirty rectangle on the next move.
     */
    public float lastX = 0f;
    public float lastY = 0f;
    public Paint paint;
    public final Path path;
    public float strokeWidthPercentage;
    /**
     * Screen area touched by the current event; updateDirtyRect resets it per event and
     * expandDirtyRect grows it.
     */
    public final RectF dirtyRect;
    /**
     * Zero or less means nothing has been recorded yet; within this class it is written only in
     * that case.
     */
    public long lastEventTime;

    {
        setBackgroundColor(Color.WHITE);
        setFocusable(false);
        setFocusableInTouchMode(false);

        history = new StrokeHistory(0, null, 3, null);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Initial width only; updateStrokeWidth replaces it once the view has a measured width.
        paint.setStrokeWidth(15f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
    }

    {
        path = new Path();
        strokeWidthPercentage = 1f;
        dirtyRect = new RectF();
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Elapsed is milliseconds and x, y are fractions of the view size; an up point is stored as a
     * ScaledBox, any other as a MovePoint.
     */
    public final void addEvent(StrokeHistory history, int elapsed, float x, float y, boolean z) {
        history.add(z ? new ScaledBox(elapsed, x, y, 0.0f, 8, null) : new MovePoint(elapsed, x, y, 0.0f, 8, null));
    }

    // Event times are stored relative to the first recorded event.
    public final void recordPoint(StrokeHistory strokeHistory, long eventTime, float x, float y, boolean isUp) {
        long startTime = this.lastEventTime;
        boolean hasPrevious = true;
        // A first event time of 0 or less is not kept, so the next call is again treated as the
        // first.
        if (startTime <= 0) {
            hasPrevious = false;
        }
        if (!hasPrevious) {
            this.lastEventTime = eventTime;
        }
        long elapsed = 0;
        if (hasPrevious) {
            elapsed = eventTime - startTime;
        }
        // Points the history rejects are neither stored nor reported to the listener.
        if (this.history.accepts(elapsed)) {
            int elapsedMs = (int) elapsed;
            // Only the first accepted point reports a vertex; any up point reports an edge, so a
            // lone up point reports both.
            if (!hasPrevious) {
                PathSink pathSink = this.drawEventListener;
                if (pathSink != null) {
                    pathSink.addVertex(x, y, elapsedMs);
                }
            }
            if (isUp) {
                PathSink pathSink2 = this.drawEventListener;
                if (pathSink2 != null) {
                    pathSink2.addEdge(x, y, elapsedMs);
                }
            }
            // For example, x = 250 in a view 1000 px wide is stored as 0.25.
            addEvent(strokeHistory, elapsedMs, x / getMeasuredWidth(), y / getMeasuredHeight(), isUp);
        }
    }

    /**
     * Assumes left <= right and top <= bottom, which updateDirtyRect establishes before this is
     * called.
     */
    public final void expandDirtyRect(float x, float y) {
        if (x < this.dirtyRect.left) {
            this.dirtyRect.left = x;
        } else if (x > this.dirtyRect.right) {
            this.dirtyRect.right = x;
        }
        if (y < this.dirtyRect.top) {
            this.dirtyRect.top = y;
        } else if (y > this.dirtyRect.bottom) {
            this.dirtyRect.bottom = y;
        }
    }

    public final void recordEvent(StrokeHistory strokeHistory, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Action 1 is ACTION_UP, so only the end of a gesture is recorded as an up point.
        recordPoint(strokeHistory, motionEvent.getEventTime(), x, y, motionEvent.getAction() == 1);
    }

    /**
     * Box between the previous sample and this one: lastX 10 and x 4 give left 4 and right 10.
     */
    public final void updateDirtyRect(float x, float y) {
        this.dirtyRect.left = RangesKt.coerceAtMost(this.lastX, x);
        this.dirtyRect.right = RangesKt.coerceAtLeast(this.lastX, x);
        this.dirtyRect.top = RangesKt.coerceAtMost(this.lastY, y);
        this.dirtyRect.bottom = RangesKt.coerceAtLeast(this.lastY, y);
    }

    /**
     * For example, 400 px wide at percentage 1 gives 400*0.05 + 0.05*1*1 = 20.05. Nothing changes
     * while the view is unmeasured, which is why onMeasure calls this again.
     */
    public final void updateStrokeWidth(float percentage) {
        int measuredWidth = getMeasuredWidth();
        if (measuredWidth > 0) {
            paint.setStrokeWidth((measuredWidth * 0.05f) + (0.05f * percentage * percentage));
        }
    }

    public final PathSink getDrawEventListener() {
        return this.drawEventListener;
    }

    public final List<MovePoint> getHistory() {
        return this.history.getPoints();
    }

    public final float getStrokeWidthPercentage() {
        return this.strokeWidthPercentage;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateStrokeWidth(this.strokeWidthPercentage);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        int i = 0;
        // Action 0 (down) is handled at the end; 1 (up) and 2 (move) extend the path, and 3
        // (cancel) only records an end point.
        if (action != 0) {
            if (action == 1 || action == 2) {
                updateDirtyRect(x, y);
                int historySize = motionEvent.getHistorySize();
                int lastIndex = historySize - 1;
                // Runs only when the event carries historical samples; each is added to the path
                // and dirty area in order before the current position.
                if (historySize != Integer.MIN_VALUE && 0 <= lastIndex) {
                    while (true) {
                        int next = i + 1;
                        float historicalX = motionEvent.getHistoricalX(i);
                        float historicalY = motionEvent.getHistoricalY(i);
                        expandDirtyRect(historicalX, historicalY);
                        this.path.lineTo(historicalX, historicalY);
                        // Every batched sample is stamped with the event's own time, not its
                        // historical time, so all of them share one elapsed value.
                        long eventTime = motionEvent.getEventTime();
                        recordPoint(this.history, eventTime, historicalX, historicalY, false);
                        if (next > lastIndex) {
                            break;
                        }
                        i = next;
                    }
                }
                this.path.lineTo(x, y);
                recordEvent(this.history, motionEvent);
            } else if (action != 3) {
                return false;
            } else {
                // A cancel records the current position as an up point but leaves the path and
                // dirty rectangle unchanged.
                recordPoint(this.history, motionEvent.getEventTime(), motionEvent.getX(), motionEvent.getY(), true);
            }
            Iterable pointerIndices = RangesKt.until(0, motionEvent.getPointerCount());
            Collection<Float> pressures = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointerIndices, 10));
            Iterator it = pointerIndices.iterator();
            while (it.hasNext()) {
                // Pressures below 1 are raised to 1, so the padding never drops below half the
                // base stroke.
                pressures.add(Float.valueOf(RangesKt.coerceAtLeast((float) 1, motionEvent.getPressure(((IntIterator) it).nextInt()))));
            }
            // Example: a highest pressure of 1.4 gives 15*1.4/2 = 10.5 px of padding on each side
            // of the dirty rectangle.
            float halfStroke = (15.0f * CollectionsKt.maxOrThrow(pressures)) / 2;
            postInvalidate((int) (this.dirtyRect.left - halfStroke), (int) (this.dirtyRect.top - halfStroke), (int) (this.dirtyRect.right + halfStroke), (int) (this.dirtyRect.bottom + halfStroke));
            this.lastX = x;
            this.lastY = y;
            return true;
        }
        // Starts a new subpath without invalidating, since a lone moveTo draws nothing.
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
        recordEvent(this.history, motionEvent);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final void setDrawEventListener(PathSink pathSink) {
        this.drawEventListener = pathSink;
    }

    /**
     * Takes effect at once if the view is measured; otherwise onMeasure applies the stored value.
     */
    public final void setStrokeWidthPercentage(float percentage) {
        this.strokeWidthPercentage = percentage;
        updateStrokeWidth(percentage);
    }

    @Override
    public String toString() {
        return this.history.toString();
    }
}
