package com.evvivan.whousemywifi.pro

import android.widget.TextView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrafficStats

@RunWith(RobolectricTestRunner::class)
class TrafficTest {
    private val rate = Regex("[0-9.,]+ (Bps|KBps|MBps|GBps)")

    private fun counts(chart: LineChart) = chart.data.dataSets.map { it.getEntryCount() }

    /** The y values that ticks added to the set after the first [from] entries. */
    private fun ys(chart: LineChart, set: Int, from: Int) = chart.data.dataSets[set].let { s -> (from until s.getEntryCount()).map { s.getEntryForIndex(it).y } }

    /** Waits for the first tick, changes the counters, and waits for the next tick; the entry count before it. */
    private fun tickWith(chart: LineChart, rx: Int, tx: Int): Int {
        assertTrue(idleUntil { counts(chart)[0] > 30 })
        val before = counts(chart)[0]
        ShadowTrafficStats.setTotalRxBytes(rx)
        ShadowTrafficStats.setTotalTxBytes(tx)
        assertTrue(idleUntil { counts(chart)[0] > before })
        assertEquals(counts(chart)[0], counts(chart)[1])
        return before
    }

    @Test
    fun mainScreenPlotsOnePointPerTickWhileResumed() {
        ShadowTrafficStats.setTotalRxBytes(0)
        ShadowTrafficStats.setTotalTxBytes(0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val chart = controller.get().findViewById<LineChart>(R.id.chart)
        val before = tickWith(chart, 2_000_000_000, 1_000)
        val labels = chart.data.dataSets.map { it.label }
        assertTrue(labels[0], labels[0].startsWith("Down: ") && rate.matches(labels[0].removePrefix("Down: ")))
        assertTrue(labels[1], labels[1].startsWith("Up: ") && rate.matches(labels[1].removePrefix("Up: ")))
        assertTrue(ys(chart, 0, before).max() > ys(chart, 1, before).max())

        controller.pause()
        val paused = counts(chart)
        Thread.sleep(1500)
        idleUntil(100) { false }
        assertEquals(paused, counts(chart))
        controller.resume()
        assertTrue(idleUntil { counts(chart)[0] > paused[0] })
    }

    @Test
    fun detailScreenShowsRatesAndPlotsSmallOnesAsZero() {
        ShadowTrafficStats.setTotalRxBytes(0)
        ShadowTrafficStats.setTotalTxBytes(0)
        val activity = Robolectric.buildActivity(NetworkDetailActivity::class.java).setup().get()
        val chart = activity.findViewById<LineChart>(R.id.chart)
        val before = tickWith(chart, 2_000_000_000, 10)
        assertTrue(ys(chart, 0, before).max() > 8000)
        assertEquals(0f, ys(chart, 1, before).max())
        val down = activity.findViewById<TextView>(R.id.tvDown).text.toString()
        assertTrue(down, rate.matches(down))
        assertEquals("Down: $down", chart.data.dataSets[0].label)
        assertEquals("Up: " + activity.findViewById<TextView>(R.id.tvUP).text, chart.data.dataSets[1].label)
    }

    @Test
    fun ratesUseThousandStepsWithOneDecimal() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val format = MainActivity::class.java.getDeclaredMethod("formatRate", Double::class.java).apply { isAccessible = true }
        assertEquals("1.2 MBps", format.invoke(activity, 1_234_567.0))
        assertEquals("999 Bps", format.invoke(activity, 999.0))
        assertEquals("1.5 KBps", format.invoke(activity, 1_500.0))
        assertEquals("0.0 Bps", format.invoke(activity, 0.0))
    }
}
