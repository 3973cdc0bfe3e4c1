// Stand-in for MPAndroidChart's LineDataProvider (the chart library is not served): what a fill
// formatter may read of the chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
