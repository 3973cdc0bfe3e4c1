package com.evvivan.whousemywifi.pro

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.evvivan.whousemywifi.pro.network.HostBean
import com.evvivan.whousemywifi.pro.network.Network
import com.flipboard.bottomsheet.BottomSheetLayout
import com.flipboard.bottomsheet.commons.MenuSheetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.HostActionDialogListener

@RunWith(RobolectricTestRunner::class)
class HostActionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun host(ip: String = "127.0.0.2", mac: String = "00:03:93:00:00:02", vendor: String? = "Apple", dnsName: String? = "laptop.lan") =
        HostBean().apply { ipAddress = ip; hardwareAddress = mac; nicVendor = vendor; this.dnsName = dnsName }

    private fun withHost(bean: HostBean = host()): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addHost(bean)
        return activity
    }

    private fun row(activity: MainActivity, position: Int = 0): View {
        return laidOut(activity.findViewById<RecyclerView>(R.id.rvHome)).getChildAt(position)
    }

    /** Taps the host's row, then the sheet item with that title. */
    private fun sheetItem(activity: MainActivity, title: Int, position: Int = 0) {
        row(activity, position).performClick()
        val sheet = activity.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout).getSheetView() as MenuSheetView
        (1 until sheet.childCount).map { sheet.getChildAt(it) as TextView }.first { it.text == activity.getString(title) }.performClick()
    }

    @Test
    fun rowOpensTheTitledSheetAndEachItemItsScreen() {
        val activity = withHost()
        val sheetLayout = activity.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout)
        row(activity).performClick()
        val sheet = sheetLayout.getSheetView() as MenuSheetView
        assertEquals("laptop - Apple", (sheet.getChildAt(0) as TextView).text.toString())
        assertEquals(6, sheet.childCount)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.fab).visibility)

        val shadow = shadowOf(activity)
        sheetItem(activity, R.string.action_ping)
        assertFalse(sheetLayout.isSheetShowing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab).visibility)
        shadow.nextStartedActivity.let {
            assertEquals(PingActivity::class.java.name, it.component!!.className)
            assertEquals("127.0.0.2", it.getStringExtra(PingActivity.extraKeyName))
        }
        sheetItem(activity, R.string.action_port)
        shadow.nextStartedActivity.let {
            assertEquals(PortActivity::class.java.name, it.component!!.className)
            assertEquals("127.0.0.2", it.getStringExtra(PortActivity.extraIp()))
        }
        sheetItem(activity, R.string.action_router_admin)
        assertEquals(RouterAdminActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun renameNeedsANameAndIsKeptForTheMacAddress() {
        // The scanned gateway 127.0.0.2 has no DNS name: the dialog offers its IP.
        val activity = connectedMain()
        activity.findViewById<View>(R.id.fab).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvHome)
        assertTrue(idleUntil(20000) { laidOut(list).childCount == 2 })
        val gateway = (0 until 2).first { row(activity, it).findViewById<TextView>(R.id.ip).text == "127.0.0.2" }
        sheetItem(activity, R.string.action_change_name, gateway)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.ed_name)
        assertEquals("127.0.0.2", name.text.toString())
        name.setText("  ")
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.wifi_n_a), name.error.toString())

        val icons = laidOut(dialog.findViewById<RecyclerView>(R.id.rv_icons), height = 800)
        icons.getChildAt(6).performClick()
        val chosen = R.drawable.ic_ico_television
        assertEquals(chosen, shadowOf(dialog.findViewById<ImageView>(R.id.iv_thumb).drawable).createdFromResId)
        name.setText("NAS")
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("NAS", row(activity, gateway).findViewById<TextView>(R.id.name).text.toString())

        val later = withHost(host(ip = "127.0.0.3", mac = Network.noMacAddress(), dnsName = null))
        assertEquals("NAS", row(later).findViewById<TextView>(R.id.name).text.toString())
        assertEquals(chosen, shadowOf(row(later).findViewById<ImageView>(R.id.logo).drawable).createdFromResId)
    }

    @Test
    fun detailsShowTheHostAndCopyOrOpenItsScreens() {
        val activity = withHost()
        sheetItem(activity, R.string.action_detail)
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("laptop", "Apple", "127.0.0.2", "00:03:93:00:00:02"), listOf(R.id.tv_name, R.id.tv_vendor, R.id.ed_ip, R.id.ed_mac).map { text(it) })
        dialog.findViewById<Button>(R.id.btn_ip).performClick()
        assertEquals("127.0.0.2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        dialog.findViewById<Button>(R.id.btn_mac).performClick()
        assertEquals("00:03:93:00:00:02", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val shadow = shadowOf(activity)
        dialog.findViewById<Button>(R.id.btn_port_scan).performClick()
        assertEquals("127.0.0.2", shadow.nextStartedActivity.getStringExtra(PortActivity.extraIp()))
        dialog.findViewById<Button>(R.id.btn_block).performClick()
        assertEquals(RouterAdminActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        dialog.findViewById<View>(R.id.btn_help).performClick()
        assertEquals(HelpActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        val noMac = withHost(host(mac = Network.noMacAddress()))
        sheetItem(noMac, R.string.action_detail)
        val second = ShadowDialog.getLatestDialog()
        assertEquals(listOf("", ""), listOf(R.id.tv_vendor, R.id.ed_mac).map { second.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun actionHandlerOpensRouterAdminOrCopiesTheAddressAndCloses() {
        val activity = withHost()
        val bean = host()
        fun shownDialog(): Dialog = AlertDialog.Builder(activity).setMessage("x").show()
        val first = shownDialog()
        HostActionDialogListener(activity, bean).onClick(first, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RouterAdminActivity::class.java.name, intent.component!!.className)
        assertEquals("127.0.0.2", intent.getStringExtra("ping_ip_arg"))
        assertFalse(first.isShowing)

        val second = shownDialog()
        HostActionDialogListener(activity, bean).onClick(second, 1)
        assertEquals("http://127.0.0.2", clipboard.primaryClip!!.getItemAt(0).uri.toString())
        assertFalse(second.isShowing)
    }
}
