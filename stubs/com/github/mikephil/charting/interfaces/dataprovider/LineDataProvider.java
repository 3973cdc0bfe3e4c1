// Stand-in for MPAndroidChart's LineDataProvider (the chart library is not served): the chart as a
// fill formatter is handed it; the app's formatters read nothing of it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
