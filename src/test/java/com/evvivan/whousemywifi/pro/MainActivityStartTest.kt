package com.evvivan.whousemywifi.pro

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.github.mikephil.charting.charts.LineChart
import mbanje.kurt.fabbutton.FabButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun startsFromTheManifestWithAnEmptyListChartAndScanButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertEquals(activity.getString(R.string.app_name), activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvHome).adapter!!.itemCount)
        assertEquals(2, activity.findViewById<LineChart>(R.id.chart).data.dataSets.size)
        val fab = activity.findViewById<FabButton>(R.id.fab)
        assertEquals(R.drawable.ic_searcher, shadowOf(fab.drawable).createdFromResId)
    }
}
