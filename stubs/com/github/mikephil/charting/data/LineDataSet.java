// Stand-in for MPAndroidChart's LineDataSet (the chart library is not served): the entries of one
// line with its label and the style that the plain renderer of LineChart uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private String label;
    private Mode mode;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = color;
    private int fillAlpha = 85;
    private DashPathEffect dash;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    @Override public boolean addEntry(Entry entry) { return entries.add(entry); }

    @Override public String getLabel() { return label; }

    @Override public void setLabel(String label) { this.label = label; }

    public void setMode(Mode mode) { this.mode = mode; }

    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }

    public void setLineWidth(float width) { lineWidth = width; }

    @Override public float getLineWidth() { return lineWidth; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setColor(int color) { this.color = color; }

    @Override public int getColor() { return color; }

    public void setFillColor(int color) { fillColor = color; }

    @Override public int getFillColor() { return fillColor; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    @Override public int getFillAlpha() { return fillAlpha; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase); }

    @Override public DashPathEffect getDashPathEffect() { return dash; }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }
}
