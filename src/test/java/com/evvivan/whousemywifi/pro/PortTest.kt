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
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PortTest {

    private fun open(ip: String?): PortActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PortActivity::class.java)
        ip?.let { intent.putExtra(PortActivity.extraIp(), it) }
        return Robolectric.buildActivity(PortActivity::class.java, intent).setup().get()
    }

    private fun scan(activity: PortActivity, host: String, start: String, end: String) {
        activity.findViewById<TextInputEditText>(R.id.edHost).setText(host)
        activity.findViewById<TextInputEditText>(R.id.edStartPort).setText(start)
        activity.findViewById<TextInputEditText>(R.id.edEndPort).setText(end)
        activity.findViewById<Button>(R.id.btnScan).performClick()
    }

    private fun rows(activity: PortActivity) = activity.findViewById<LinearLayout>(R.id.llContainer).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun listsTheOpenPortsOfTheHost() {
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
            val port = server.localPort
            val activity = open("127.0.0.1")
            assertEquals("127.0.0.1", activity.findViewById<TextInputEditText>(R.id.edHost).text.toString())
            scan(activity, "127.0.0.1", (port - 2).toString(), (port + 2).toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar1).visibility)
            assertTrue(idleUntil { activity.findViewById<Button>(R.id.btnScan).isEnabled })
            assertEquals(listOf("$port/tcp open"), rows(activity))
        }
    }

    @Test
    fun invalidHostOrRangeScansNothing() {
        connectLoopbackWifi()
        val activity = open(null)
        assertEquals("127.0.0.2", activity.findViewById<TextInputEditText>(R.id.edHost).text.toString())
        scan(activity, "127.0.0.1", "0", "80")
        assertEquals("Start port cannot be less than 1", activity.findViewById<TextInputEditText>(R.id.edStartPort).error.toString())
        scan(activity, "127.0.0.1", "80", "70000")
        assertEquals(activity.getString(R.string.txt_invalid_port_range), activity.findViewById<TextInputEditText>(R.id.edEndPort).error.toString())
        scan(activity, "not a host!", "1", "80")
        assertEquals(activity.getString(R.string.txt_invalid_url_ip), activity.findViewById<TextInputEditText>(R.id.edHost).text.toString())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar1).visibility)
        assertEquals(0, rows(activity).size)
    }
}
