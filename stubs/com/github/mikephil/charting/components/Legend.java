// Stand-in for MPAndroidChart's Legend (the chart library is not served): LineChart writes each
// data set's label beside a circle in its colour, centred below the chart or inside it. Only the
// form and alignments that the app sets are drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { CIRCLE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { CENTER }

    private boolean drawInside;

    public void setForm(LegendForm form) { }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) { }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { }

    public void setDrawInside(boolean inside) { drawInside = inside; }

    public boolean isDrawInsideEnabled() { return drawInside; }
}
