package com.evvivan.whousemywifi.pro

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.evvivan.whousemywifi.pro.network.HostBean
import mbanje.kurt.fabbutton.FabButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AppInitializer
import unnamed.HostNameResolver

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fabIcon(activity: MainActivity) = shadowOf(activity.findViewById<FabButton>(R.id.fab).drawable).createdFromResId

    private fun rows(activity: MainActivity): Map<String, List<String>> {
        val list = laidOut(activity.findViewById<RecyclerView>(R.id.rvHome))
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            val texts = listOf(R.id.number, R.id.name, R.id.vendor, R.id.ip).map { row.findViewById<TextView>(it).text.toString() }
            texts[3] to texts + shadowOf(row.findViewById<android.widget.ImageView>(R.id.logo).drawable).createdFromResId.toString()
        }
    }

    @Test
    fun scanListsTheLiveHostsOfTheSubnet() {
        val activity = connectedMain()
        val fab = activity.findViewById<FabButton>(R.id.fab)
        fab.performClick()
        assertEquals(R.drawable.ic_cancel, fabIcon(activity))
        assertTrue(fab.isProgressShown)
        assertTrue(idleUntil(20000) { fabIcon(activity) == R.drawable.ic_searcher })
        assertFalse(fab.isProgressShown)

        val title = activity.getString(R.string.title_host_discovered)
        assertEquals("$title (2)", activity.findViewById<TextView>(R.id.tvHostDiscovered).text.toString())
        val rows = rows(activity)
        val own = rows.getValue("127.0.0.1")
        assertTrue(own[1], own[1].startsWith(activity.getString(R.string.txt_your_device)))
        assertEquals(Build.MANUFACTURER.lowercase(), own[2].lowercase().substringBefore(' '))
        assertEquals(R.drawable.ic_ico_android_phone.toString(), own[4])
        val gateway = rows.getValue("127.0.0.2")
        assertEquals(activity.getString(R.string.info_unknown), gateway[2])
        assertEquals(R.drawable.ic_ico_router.toString(), gateway[4])
        assertEquals(setOf("1", "2"), setOf(own[0], gateway[0]))
    }

    @Test
    fun secondTapCancelsAndNoHostArrivesAfterIt() {
        val activity = connectedMain()
        val fab = activity.findViewById<FabButton>(R.id.fab)
        fab.performClick()
        fab.performClick()
        assertEquals(R.drawable.ic_searcher, fabIcon(activity))
        idleUntil(2000) { false }
        assertEquals(activity.getString(R.string.title_host_discovered) + " (0)", activity.findViewById<TextView>(R.id.tvHostDiscovered).text.toString())
    }

    @Test
    fun disconnectedShowsTheWelcomeSnackbarAndDoesNotScan() {
        connectLoopbackWifi()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(app.mainLooper).idle()
        activity.findViewById<FabButton>(R.id.fab).performClick()
        shadowOf(app.mainLooper).idle()
        val snackbar = activity.findViewById<View>(R.id.coordinateLayout).findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.txt_welcome), snackbar.text.toString())
        assertEquals(R.drawable.ic_searcher, fabIcon(activity))
    }

    private fun added(activity: MainActivity, ip: String, mac: String, vendor: String?, dnsName: String?, status: Int = 1) =
        HostBean().apply { ipAddress = ip; hardwareAddress = mac; nicVendor = vendor; this.dnsName = dnsName; this.status = status }.also { activity.addHost(it) }

    @Test
    fun vendorsAndIconsFollowTheirRules() {
        val activity = connectedMain()
        assertEquals("Apple", AppInitializer.vendorOf("00:03:93:12:34:56"))
        assertNull(AppInitializer.vendorOf("12:34:56:00:00:01"))

        assertEquals(R.drawable.ic_ico_router, added(activity, "127.0.0.9", "12:00:00:00:00:09", "Asus", "phone", 0).iconResId)
        HostNameResolver().save("Camera", "12:00:00:00:00:08", R.drawable.ic_ico_camera_ip)
        assertEquals(R.drawable.ic_ico_camera_ip, added(activity, "127.0.0.8", "12:00:00:00:00:08", null, "samsung-tv", 0).iconResId)
        val own = added(activity, "127.0.0.1", "12:00:00:00:00:01", "", "iphone")
        assertEquals(R.drawable.ic_ico_android_phone, own.iconResId)
        assertEquals(activity.getString(R.string.txt_your_device), own.hostname)
        assertEquals(R.drawable.ic_ico_television, added(activity, "127.0.0.3", "12:00:00:00:00:03", null, "LGwebOSTV.lan").iconResId)
        assertEquals(R.drawable.ic_ico_imac, added(activity, "127.0.0.4", "12:00:00:00:00:04", "Apple", null).iconResId)
        assertEquals(R.drawable.ic_ico_android_phone, added(activity, "127.0.0.5", "12:00:00:00:00:05", "Xiaomi", "localhost").iconResId)
        val unknown = added(activity, "127.0.0.6", "12:00:00:00:00:06", null, "box.home")
        assertEquals(R.drawable.ic_ico_windows_device, unknown.iconResId)
        assertEquals(activity.getString(R.string.info_unknown), unknown.nicVendor)
        assertEquals("box", unknown.dnsName)
    }
}
