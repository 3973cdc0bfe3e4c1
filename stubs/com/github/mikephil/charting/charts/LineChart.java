// Stand-in for MPAndroidChart's LineChart (the chart library is not served): it holds the data and
// draws each data set as a plain line in its colour, filled down to its fill formatter's line, with
// the legend's labels as text below. No touch gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View implements LineDataProvider {
    private LineData data;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private boolean logEnabled;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean autoScaleMinMax;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = Float.NaN;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() { return data; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDescription(Description description) { this.description = description; }

    public void setTouchEnabled(boolean enabled) { setClickable(enabled); }

    public void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    /** The app turns borders off; the plain renderer draws none. */
    public void setDrawBorders(boolean enabled) { }

    /** The app turns the grid background off; the plain renderer draws none. */
    public void setDrawGridBackground(boolean enabled) { }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }

    /** The widest x range shown at once; the view shows the part that moveViewToX picks. */
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }

    public void moveViewToX(float x) {
        viewLeftX = x;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float textPx = legend.getTextSize() * density;
        boolean legendBelow = legend.isEnabled() && !legend.isDrawInsideEnabled();
        float w = getWidth();
        float h = getHeight() - (legendBelow ? textPx * 2 : 0);
        float range = Math.min(visibleXRangeMaximum, data.getXMax() - data.getXMin());
        float left = Float.isNaN(viewLeftX) ? data.getXMin() : Math.max(data.getXMin(), Math.min(viewLeftX, data.getXMax() - range));
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax = data.getYMax() + (data.getYMax() - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1;
        for (ILineDataSet set : data.getDataSets()) {
            Path line = new Path();
            float firstX = Float.NaN;
            float lastX = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < left || e.getX() > left + range) continue;
                lastX = range > 0 ? (e.getX() - left) / range * w : 0;
                float y = h - (e.getY() - yMin) / (yMax - yMin) * h;
                if (Float.isNaN(firstX)) {
                    firstX = lastX;
                    line.moveTo(lastX, y);
                } else {
                    line.lineTo(lastX, y);
                }
            }
            if (Float.isNaN(firstX)) continue;
            if (set.isDrawFilledEnabled() && set.getFillFormatter() != null) {
                float fillY = h - (set.getFillFormatter().getFillLinePosition(set, this) - yMin) / (yMax - yMin) * h;
                Path fill = new Path(line);
                fill.lineTo(lastX, fillY);
                fill.lineTo(firstX, fillY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
        }
        if (legend.isEnabled()) drawLegend(canvas, textPx, legendBelow ? getHeight() - textPx / 2 : textPx * 1.5f);
    }

    private void drawLegend(Canvas canvas, float textPx, float baseline) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textPx);
        float formSize = textPx * 0.8f;
        float total = 0;
        for (ILineDataSet set : data.getDataSets()) total += formSize + textPx / 2 + paint.measureText(String.valueOf(set.getLabel())) + textPx;
        float x = (getWidth() - total) / 2;
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawCircle(x + formSize / 2, baseline - formSize / 2, formSize / 2, paint);
            x += formSize + textPx / 2;
            paint.setColor(legend.getTextColor());
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + textPx;
        }
    }
}
