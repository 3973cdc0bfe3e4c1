package com.evvivan.whousemywifi.pro

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PingSummary

@RunWith(RobolectricTestRunner::class)
class PingTest {

    private fun rows(activity: PingActivity) = activity.findViewById<LinearLayout>(R.id.llContainer).let { list ->
        (0 until list.childCount).map { i -> listOf(R.id.tvIP, R.id.tvTime, R.id.tvDes).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() } }
    }

    private fun finished(activity: PingActivity) = idleUntil(15000) { activity.findViewById<View>(R.id.btnShare).visibility == View.VISIBLE }

    @Test
    fun pingsTheTypedHostListsRepliesAndStatisticsAndShares() {
        connectLoopbackWifi()
        val activity = Robolectric.buildActivity(PingActivity::class.java).setup().get()
        val field = activity.findViewById<TextInputEditText>(R.id.edUrl)
        assertEquals("127.0.0.2", field.text.toString())
        field.setText("127.0.0.1")
        activity.findViewById<Button>(R.id.btnPing).performClick()
        assertTrue(finished(activity))

        val rows = rows(activity)
        assertEquals(5, rows.size)
        rows.take(4).forEach {
            assertEquals("PING 127.0.0.1", it[0])
            assertTrue(it[1], it[1].matches(Regex("[0-9,]+ ms")))
        }
        assertEquals("127.0.0.1 PING STATISTICS", rows[4][0])
        assertTrue(rows[4][2], rows[4][2].startsWith("Pings: 4\nPackets lost: 0 (0%)\n"))

        activity.findViewById<Button>(R.id.btnShare).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("127.0.0.1 PING STATISTICS", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("- PING 127.0.0.1\n"))

        // The statistics row prints min, average and max in their slots.
        val stats = PingActivity::class.java.getDeclaredMethod("addStatsRow", PingSummary::class.java).apply { isAccessible = true }
        stats.invoke(activity, PingSummary(4, 1, 2f, 5f, 9f))
        shadowOf(activity.mainLooper).idle()
        assertTrue(rows(activity).last()[2].endsWith("Packets lost: 1 (25%)\nTimes: 0ms\nMin/Avg/Max Time:   2ms/5ms/9ms"))
    }

    @Test
    fun openedWithAHostPingsItAtOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PingActivity::class.java).putExtra(PingActivity.extraKeyName, "127.0.0.1")
        val activity = Robolectric.buildActivity(PingActivity::class.java, intent).setup().get()
        assertTrue(finished(activity))
        assertEquals("PING 127.0.0.1", rows(activity)[0][0])
    }

    @Test
    fun emptyOrMalformedInputIsRefused() {
        connectLoopbackWifi()
        val activity = Robolectric.buildActivity(PingActivity::class.java).setup().get()
        val field = activity.findViewById<TextInputEditText>(R.id.edUrl)
        for (input in listOf("", "not a host!")) {
            field.setText(input)
            activity.findViewById<Button>(R.id.btnPing).performClick()
            idleUntil(300) { false }
            assertEquals(activity.getString(R.string.txt_invalid_url_ip), field.text.toString())
            assertEquals(0, rows(activity).size)
            assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar1).visibility)
        }
    }
}
