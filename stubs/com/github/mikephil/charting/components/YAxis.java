// Stand-in for MPAndroidChart's YAxis (the chart library is not served): a fixed minimum, else the
// data's, and room above the highest value.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private Float axisMinimum;
    private float spaceTop = 10f;

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** The fixed minimum, or 0 while none is set. */
    public float getAxisMinimum() { return axisMinimum != null ? axisMinimum : 0f; }

    public boolean isAxisMinCustom() { return axisMinimum != null; }

    /** Room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) { spaceTop = percent; }

    public float getSpaceTop() { return spaceTop; }
}
