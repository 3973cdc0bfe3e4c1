package com.evvivan.whousemywifi.pro

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** An IPv4 address as WifiManager and DhcpInfo hold it (first byte lowest). */
fun platformInt(ip: String): Int = InetAddress.getByName(ip).address.foldRight(0) { b, acc -> (acc shl 8) or (b.toInt() and 0xff) }

/** Gives WifiManager and ConnectivityManager a connected Wi-Fi network on loopback only. */
fun connectLoopbackWifi(
    ssid: String = "\"HomeNet\"", ip: String = "127.0.0.1", netmask: String = "255.255.255.252",
    gateway: String = "127.0.0.2", connectedType: Int = ConnectivityManager.TYPE_WIFI
) {
    val app = RuntimeEnvironment.getApplication()
    val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).apply {
        setSSID(ssid)
        setBSSID("02:11:22:33:44:55")
        setMacAddress("B8:27:EB:00:00:01")
        setInetAddress(InetAddress.getByName(ip))
        setLinkSpeed(72)
        setFrequency(2437)
        setSupplicantState(SupplicantState.COMPLETED)
    }
    shadowOf(wifi).setConnectionInfo(info)
    shadowOf(wifi).setDhcpInfo(DhcpInfo().apply {
        this.gateway = platformInt(gateway)
        this.netmask = platformInt(netmask)
        dns1 = platformInt("127.0.0.53")
        dns2 = platformInt("127.0.0.54")
    })
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, connectedType, 0, true, NetworkInfo.State.CONNECTED))
    shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply { interfaceName = "wlan0" })
}

/** MainActivity started on the loopback Wi-Fi network, with the connectivity broadcast seen. */
fun connectedMain(): MainActivity {
    connectLoopbackWifi()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val app = RuntimeEnvironment.getApplication()
    app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    shadowOf(app.mainLooper).idle()
    return activity
}

/** Lays the view out at that size, so that a list makes its rows. */
fun <T : View> laidOut(view: T, width: Int = 480, height: Int = 2000): T {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, width, height)
    return view
}

/** Runs what the UI thread has queued until the condition holds, for at most the given time. */
fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/** MainActivity's scan range, first and last address. */
fun range(activity: MainActivity) = listOf("rangeStart", "rangeEnd").map { name ->
    val value = MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.getLong(activity)
    (3 downTo 0).joinToString(".") { ((value shr (8 * it)) and 0xff).toString() }
}
