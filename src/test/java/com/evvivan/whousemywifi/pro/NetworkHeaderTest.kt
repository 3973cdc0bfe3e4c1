package com.evvivan.whousemywifi.pro

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.evvivan.whousemywifi.networkscanner.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class NetworkHeaderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun broadcast(action: String, wifiState: Int? = null) {
        val intent = Intent(action)
        wifiState?.let { intent.putExtra(WifiManager.EXTRA_WIFI_STATE, it) }
        app.sendBroadcast(intent)
        shadowOf(app.mainLooper).idle()
    }

    private fun header(activity: android.app.Activity) =
        listOf(R.id.tvSSID, R.id.tvSpeed, R.id.tvIP).map { activity.findViewById<TextView>(it).text.toString() }

    @Test
    fun mainHeaderFollowsTheConnectionAndItsState() {
        connectLoopbackWifi()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf("HomeNet", "2.4 GHz / 72 Mbps", "127.0.0.1/30 (wlan0)"), header(activity))

        val animation = activity.findViewById<ImageView>(R.id.ivConnected).background as AnimationDrawable
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION, WifiManager.WIFI_STATE_ENABLED)
        assertTrue(animation.isRunning)

        connectLoopbackWifi(connectedType = ConnectivityManager.TYPE_MOBILE)
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf("", "Mobile data", "n/a"), header(activity))
        connectLoopbackWifi(connectedType = ConnectivityManager.TYPE_ETHERNET)
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf("n/a", "Ethernet", "127.0.0.1/30 (wlan0)"), header(activity))

        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION, WifiManager.WIFI_STATE_DISABLED)
        assertEquals(listOf("Wi-Fi disabled", "n/a", "n/a"), header(activity))
        assertFalse((activity.findViewById<ImageView>(R.id.ivConnected).background as AnimationDrawable).isRunning)
    }

    @Test
    fun detailScreenShowsTheNetworkAndItsMenus() {
        connectLoopbackWifi()
        val controller = Robolectric.buildActivity(NetworkDetailActivity::class.java).setup()
        val activity = controller.get()
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION, WifiManager.WIFI_STATE_DISABLED)
        assertEquals(R.drawable.ic_wifi_off, shadowOf(activity.findViewById<ImageView>(R.id.ivWiFi).drawable).createdFromResId)
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION, WifiManager.WIFI_STATE_ENABLED)
        assertEquals(R.drawable.ic_wifi, shadowOf(activity.findViewById<ImageView>(R.id.ivWiFi).drawable).createdFromResId)
        assertEquals(listOf("HomeNet", "2.4 GHz / 72 Mbps", "127.0.0.1/30 (wlan0)"), header(activity))
        val details = listOf(R.id.tvGateway, R.id.tvNetMask, R.id.tvBSSID, R.id.tvMAC, R.id.tvDNS1, R.id.tvDNS2)
            .map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("127.0.0.2", "255.255.255.252", "02:11:22:33:44:55", "B8:27:EB:00:00:01", "127.0.0.53", "127.0.0.54"), details)

        val shadow = shadowOf(activity)
        shadow.clickMenuItem(R.id.action_help)
        assertEquals(HelpActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        shadow.clickMenuItem(R.id.action_wifi)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadow.nextStartedActivity.action)
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scanRangeFollowsThePrefixAndTheNetwork() {
        connectLoopbackWifi(netmask = "255.255.255.0")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf("127.0.0.1", "127.0.0.254"), range(activity))

        connectLoopbackWifi(ip = "127.0.0.5", netmask = "255.255.255.252")
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf("127.0.0.5", "127.0.0.6"), range(activity))
        connectLoopbackWifi(netmask = "255.255.255.254")
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf("127.0.0.0", "127.0.0.1"), range(activity))
    }
}
