package com.evvivan.whousemywifi.pro

import android.content.Intent
import android.webkit.WebView
import android.widget.ListView
import com.evvivan.whousemywifi.networkscanner.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private fun admin(intent: Intent) = Robolectric.buildActivity(RouterAdminActivity::class.java, intent).setup().get()

    @Test
    fun adminPageOfThePassedAddressElseOfTheGateway() {
        connectLoopbackWifi()
        val app = RuntimeEnvironment.getApplication()
        val passed = admin(Intent(app, RouterAdminActivity::class.java).putExtra("ping_ip_arg", "127.0.0.1"))
        assertEquals("http://127.0.0.1", shadowOf(passed.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val gateway = admin(Intent(app, RouterAdminActivity::class.java))
        assertEquals("http://127.0.0.2", shadowOf(gateway.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        gateway.onSupportNavigateUp()
        assertTrue(gateway.isFinishing)
    }

    @Test
    fun passwordsListTheBundledLogins() {
        val activity = Robolectric.buildActivity(RouterPasswordActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.lvPasswords)
        assertEquals(activity.resources.getStringArray(R.array.router_passwords).size, list.adapter.count)
        @Suppress("UNCHECKED_CAST")
        val netgear = (0 until list.adapter.count).map { list.adapter.getItem(it) as Map<String, String> }.first { it["brand"] == "Netgear" }
        assertEquals("User: admin, password: password", netgear["login"])
    }
}
