/*
 * Runs the main screen, which shows the current connection, a live upload and download chart, and
 * the hosts found on the local subnet. A broadcast receiver turns connectivity and Wi-Fi events
 * into header text and the connected flag. It then calls updateHeader, which works out the subnet
 * address range whenever the network changes. startScan passes that range to a NetworkScanTask,
 * and the task's results come back one by one through addHost into the hosts list, which
 * HostAdapter shows. onResume registers the receiver and starts a one-second Timer that samples
 * TrafficStats into the chart; onPause unregisters the receiver, cancels the timer and cancels any
 * running scan.
 */
package com.evvivan.whousemywifi.pro

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.TrafficStats
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flipboard.bottomsheet.BottomSheetLayout
import com.flipboard.bottomsheet.commons.MenuSheetView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.evvivan.whousemywifi.pro.network.HostBean
import com.evvivan.whousemywifi.pro.network.Network
import com.evvivan.whousemywifi.pro.ui.AutofitRecyclerView

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.item_host.view.*
import kotlinx.android.synthetic.main.item_select_icon.view.*

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import unnamed.NetworkScanTask
import unnamed.AppInitializer
import unnamed.HostNameResolver
import unnamed.StoreUtils
import unnamed.Logger
import unnamed.AppKeys
import unnamed.GridSpacingDecoration
import unnamed.IntHolder

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Resolves a color resource id to an ARGB int: on API 23 (M) and later through
     * Context.getColor, and before that through the deprecated Resources.getColor, which takes no
     * theme. createDataSet uses it for the line and fill colors.
     */
    private fun getColorCompat(i: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getColor(i)
        } else {
            @Suppress("DEPRECATION")
            this.resources.getColor(i)
        }
    }

    /**
     * The same list object is handed to HostAdapter in onCreate, so changes made here only show up
     * after a notify call on hostAdapter. startScan clears it and addHost appends to it.
     */
    private lateinit var hosts: ArrayList<HostBean>
    private lateinit var hostAdapter: HostAdapter

    /**
     * Hash of network at the last range calculation. updateHeader recomputes the range only when
     * network.hashCode() differs from this value, and onActivityResult sets it to 0 to force a new
     * calculation.
     */
    private var lastNetworkHash: Int = 0

    /**
     * This device's IP as a number from Network.ipToLong, plus the first and last address to
     * probe. All three are set in updateHeader and passed to the scan task by startScan, and they
     * stay 0 until updateHeader has run once with a network.
     */
    private var networkAddress: Long = 0
    private var rangeStart: Long = 0
    private var rangeEnd: Long = 0

    /**
     * Non-null only while a scan is running. cancelScan, resetScan, onPause and onDestroy set it
     * back to null.
     */
    private var scanTask: NetworkScanTask? = null

    /**
     * Default shared preferences. They hold the custom prefix settings read in updateHeader and
     * the show-rate flag read in onBackPressed.
     */
    lateinit var preferences: SharedPreferences

    private lateinit var clipboardManager: ClipboardManager
    /**
     * Replaced on every copy click in the details dialog and only read right after that, so it is
     * never read before it is assigned.
     */
    private lateinit var clipData: ClipData

    private lateinit var connectivityManager: ConnectivityManager
    lateinit var wifiManager: WifiManager
    /**
     * Set in onCreate. The receiver and updateHeader both read network, which is safe only because
     * the receiver is registered in onResume, after onCreate.
     */
    lateinit var network: Network

    /**
     * Gates startScan unless it is called with direct = true. The receiver sets it for Wi-Fi and
     * clears it when Wi-Fi is disabled or the network is not connected; onCreate also sets it to
     * true one second after start-up, whatever the network state.
     */
    private var connected = false

    private lateinit var storeUtils: StoreUtils


    /**
     * A cancelled Timer cannot be scheduled again, so onResume creates a new one each time. With
     * delay 0 and period 1000 ms, updateTraffic runs right away and then about once per second.
     */
    private lateinit var timer: Timer
    private var delay = 0L
    private val period = 1000L

    /**
     * Baseline from the previous traffic sample. updateTraffic subtracts these from the current
     * clock and byte counters, and onResume resets them so that a pause is not counted as one long
     * interval.
     */
    private var lastSampleNanos = 0L
    /**
     * Both accumulate the seconds measured between samples, dt, on every tick.
     */
    private var totalSeconds = 0.0
    private var sessionElapsed = 0.0
    private var lastTxBytes = 0L
    private var lastRxBytes = 0L

    var tag = "MainActivity"
        private set


    private lateinit var frameAnimation: AnimationDrawable

    /**
     * Header texts built by the receiver and written to the views by updateHeader. ownIp is this
     * device's address, or "n/a" on mobile or unknown links, and addHost compares each host's IP
     * with it to spot this device.
     */
    private var ipText = ""
    private var ssidText = ""
    private var speedText = ""
    var ownIp = ""

    /**
     * Each broadcast runs in two stages: first the Wi-Fi or supplicant action sets the state text,
     * then the active network's type overwrites the texts for the connected case. The call always
     * ends in updateHeader, so the views reflect whatever the two stages left.
     */
    private val receiver = object : BroadcastReceiver() {
        // Remembers the last Wi-Fi state reported by a WIFI_STATE_CHANGED broadcast. It starts
        // false, so supplicant texts are ignored until a broadcast reports ENABLED.
        private var wifiEnabled = false

        override fun onReceive(ctxt: Context, intent: Intent) {
            // Reset on every broadcast, so branches that do not set the IP or speed (mobile,
            // unknown, not connected) show n/a instead of stale values. ssidText is not reset and
            // keeps its previous value when nothing below sets it.
            ipText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_n_a)
            speedText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_n_a)

            val action = intent.action
            if (action != null) {
                if (action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                    // A missing extra yields -1, which matches no state and falls to the else
                    // branch, giving the unknown text.
                    val state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)
                    when (state) {
                        WifiManager.WIFI_STATE_DISABLING -> ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_disabling)
                        // Stops the connection animation and clears connected, so the action
                        // button refuses to scan until Wi-Fi connects again.
                        WifiManager.WIFI_STATE_DISABLED -> {
                            ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_disabled)
                            updateAnimation(false)
                            wifiEnabled = false
                            setConnected(false)
                        }
                        WifiManager.WIFI_STATE_ENABLING -> ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_enabling)
                        // Starts the animation but leaves connected alone; connected is set only
                        // when the connectivity stage below sees a Wi-Fi link.
                        WifiManager.WIFI_STATE_ENABLED -> {
                            ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_enabled)
                            updateAnimation(true)
                            wifiEnabled = true
                        }
                        else -> ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_unknown)
                    }
                }
                if (action == WifiManager.SUPPLICANT_STATE_CHANGED_ACTION) {
                    // Supplicant progress is shown only when network reports connected and Wi-Fi
                    // was last seen enabled; states other than the three listed leave ssidText
                    // unchanged.
                    if (network.isConnected && wifiEnabled) {
                        val sup = network.supplicantState
                        when (sup) {
                            SupplicantState.SCANNING -> ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_scanning)
                            // The label falls back from SSID to BSSID to MAC address, whichever is
                            // the first non-null.
                            SupplicantState.ASSOCIATING -> ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_associating, network.ssid ?: network.bssid ?: network.macAddress)
                            SupplicantState.COMPLETED -> ssidText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_dhcp, network.ssid)
                            else -> { }
                        }
                    }
                }
            }
            // Runs for every action, including connectivity changes, so the text for an
            // established link replaces any state text set above.
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                if (networkInfo.detailedState == NetworkInfo.DetailedState.CONNECTED) {
                    val networkType = networkInfo.type
                    // On mobile data there is no local subnet to show: ownIp becomes "n/a", the
                    // SSID line goes blank, and ipText keeps the n/a set at the top.
                    if (networkType == ConnectivityManager.TYPE_MOBILE) {
                        ownIp = "n/a"
                        ssidText = ""
                        speedText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.net_mode_mobile)
                    } else if (networkType == ConnectivityManager.TYPE_WIFI) {
                        // connected is set before the SSID check, so a Wi-Fi link with a null SSID
                        // still enables scanning while the header keeps its earlier texts.
                        setConnected(true)
                        if (network.ssid != null) {
                            network.refresh()
                            ownIp = network.ip
                            ipText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.net_ip, network.ip, network.cidr, network.intf)
                            if (network.ssid != null) {
                                // Strips the quotes that wrap the SSID string, for example
                                // "\"Home\"" becomes Home.
                                ssidText = network.ssid!!.replace("\"", "")
                            }
                            val wi = wifiManager.connectionInfo
                            // On Lollipop and later the band comes from the connection frequency,
                            // for example 5180 MHz gives "5" and 2437 MHz gives "2.4". Older
                            // versions leave the band and its unit blank and show only the link
                            // speed in Mbps.
                            @Suppress("DEPRECATION")
                            speedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.net_mode_wifi, bandLabel(wi.frequency), "GHz", network.linkSpeed.toString(), "Mbps")
                            else getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.net_mode_wifi, "", "", network.linkSpeed.toString(), "Mbps")
                        }
                    } else if (networkType == ConnectivityManager.TYPE_MOBILE_SUPL || networkType == ConnectivityManager.TYPE_ETHERNET) {
                        // Ethernet and mobile SUPL links still have a local IP and prefix, so the
                        // IP line is filled. The connected flag is not changed in this branch.
                        network.refresh()
                        ownIp = network.ip

                        ipText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.net_ip, network.ip, network.cidr, network.intf)
                        ssidText = "n/a"
                        speedText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.net_mode_eth)
                        Logger.log(tag, "Ethernet connectivity detected!")
                    } else {
                        ownIp = "n/a"
                        ssidText = "n/a"
                        speedText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.info_unknown)
                    }
                } else {
                    // A network that is present but not fully connected disables scanning and
                    // stops any scan in progress.
                    setConnected(false)
                    cancelScan()
                }
            } else {
                // With no active network at all, any scan is cancelled, but connected keeps
                // whatever value it had.
                cancelScan()
            }
            // Besides refreshing the texts, this may cancel a scan and recompute the range when
            // the network's hash has changed.
            updateHeader()
        }

    }

    /**
     * Guesses a drawable for a host from text alone. The name is the lowercased DNS name, or the
     * vendor when the DNS name is empty or "localhost"; when both are empty, the Windows icon is
     * returned at once.
     */
    private fun pickIcon(deviceName: String?, vendor: String?): Int {
        val mobileV = listOf("android", "samsung", "huawei", "meizu", "xiaomi", "moto", "vivo", "oppo", "smartisan", "galaxy", "lenovo", "htc", "itel", "bphone", "philip", "sony", "lg", "asus")
        val iosV = listOf("iphone")
        val macV = listOf("macbook", "mac", "mbp", "ipad", "apple")
        val winV = listOf("windows", "-pc", "_pc", "pc-", "pc-", "desktop")
        val camV = listOf("camera", "mijia", "ji")
        val tvV = listOf("lgwebostv", "samsungtizen")

        // For example, a null DNS name with vendor "Acme Corp" is matched as "acme corp".
        val name = when {
            deviceName.isNullOrEmpty() || deviceName.lowercase() == "localhost" -> {
                if (vendor.isNullOrEmpty()) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_windows_device else vendor.lowercase()
            }
            else -> deviceName.lowercase()
        }

        // The lists are tried in a fixed order and the first substring hit wins, so the order
        // matters. For example, "lgwebostv" contains the mobile keyword "lg" but gets the
        // television icon because the TV list is checked first. A name that matches no list gets
        // the Windows icon.
        for (item in tvV) if (name.contains(item, true)) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_television
        for (item in mobileV) if (name.contains(item, true)) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_android_phone
        for (item in iosV) if (name.contains(item, true)) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_iphone
        for (item in macV) if (name.contains(item, true)) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_imac
        for (item in winV) if (name.contains(item, true)) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_windows_device
        for (item in camV) if (name.contains(item, true)) return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_camera_ip

        return com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_windows_device
    }

    /**
     * Scales a byte rate to units of 1000 with at most one decimal. For 1,536,000 B/s, log10 is
     * 6.19, and dividing by 3 gives 2.06, which truncates to 2. The value is then 1,536,000 /
     * 1000² = 1.536, printed as "1.5 MBps". Zero and negative rates print "0.0 Bps".
     */
    private fun formatRate(bytesPerSec: Double): String {
        return if (bytesPerSec <= 0) "0.0 Bps" else {
            val units = arrayOf("Bps", "KBps", "MBps", "GBps", "TBps")
            // The group count is the integer part of log base 1000. It selects both the divisor
            // and the index into units.
            val digitGroups = (log10(bytesPerSec) / log10(1000.0)).toInt()
            DecimalFormat("#,##0.#").format(bytesPerSec / 1000.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }
    }

    /**
     * A null frequency, or any frequency below 5000 MHz, is labelled as the 2.4 GHz band.
     */
    private fun bandLabel(freqMHz: Int?): String {
        return if (freqMHz != null && freqMHz >= 5000) "5" else "2.4"
    }

    /**
     * Appends one download point and one upload point, then puts the current rates into the legend
     * labels. Data set 0 is download and 1 is upload, matching the order setupChart adds them; a
     * missing set is created on the spot.
     */
    private fun updateChart(downRate: Double, upRate: Double) {
        val downloadText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_down) + ": " + formatRate(downRate)
        val uploadText = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_up) + ": " + formatRate(upRate)

        // When the chart has no data object, nothing is drawn and the rates are dropped for this
        // tick.
        val data = chart.data
        if (data != null) {

            var set: ILineDataSet? = data.getDataSetByIndex(0)
            if (set == null) {
                set = createDataSet(1)
                data.addDataSet(set)
            }
            var set2: ILineDataSet? = data.getDataSetByIndex(1)
            if (set2 == null) {
                set2 = createDataSet(2)
                data.addDataSet(set2)
            }

            // The x value is the set's current entry count, so points are spaced one unit apart.
            // Because createDataSet seeds 30 zero points at x 0 to 29, the first real sample lands
            // at x = 30.
            data.addEntry(Entry(set.getEntryCount().toFloat(), downRate.toFloat()), 0)
            data.addEntry(Entry(set2.getEntryCount().toFloat(), upRate.toFloat()), 1)

            data.setDrawValues(false)
            data.notifyDataChanged()

            // The legend shows the labels, so the latest rates appear under the chart, for example
            // "Down: 1.5 MBps".
            chart.data.dataSets[0].setLabel(downloadText)
            chart.data.dataSets[1].setLabel(uploadText)

            chart.notifyDataSetChanged()

            // Shows at most 20 points and scrolls to the newest x, so the chart reads as a moving
            // window of about the last 20 seconds.
            chart.setVisibleXRangeMaximum(20f)
            chart.moveViewToX(data.getXMax().toFloat())
            chart.invalidate()
        }
    }

    /**
     * Completes a discovered host before showing it: its list position, a saved or resolved name,
     * an icon, a vendor text and a shortened DNS name. It then appends the host and refreshes the
     * count and the list.
     */
    fun addHost(bean: HostBean) {
        // The position is the index the host is about to get, so the first host added after
        // startScan clears the list gets 0.
        bean.position = hosts.size
        val hostNameInfo = HostNameResolver().lookup(bean)
        // A saved name from the resolver takes precedence. Without one, this device gets the
        // your-device label and any other host keeps the hostname it came with.
        bean.hostname = if (hostNameInfo.name().isEmpty()) {
            if (ownIp == bean.ipAddress) getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_your_device) else bean.hostname
        } else {
            hostNameInfo.name()
        }
        // Icon priority: a status-0 host without a saved icon gets the router icon, then a saved
        // icon, then the phone icon for this device, and last a guess from DNS name and vendor.
        bean.iconResId = if (bean.status == 0 && hostNameInfo.iconId() == 0) com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_router
        else if (hostNameInfo.iconId() != 0) hostNameInfo.iconId()
        else if (ownIp == bean.ipAddress) com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_android_phone
        else pickIcon(bean.dnsName, bean.nicVendor)

        // For this device the vendor is replaced by the manufacturer and model from
        // getDeviceNameHost; for other hosts a null vendor becomes the unknown text, so nicVendor
        // is non-null from here on.
        bean.nicVendor = if (ownIp == bean.ipAddress) getDeviceNameHost() else bean.nicVendor ?: getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.info_unknown)

        // Keeps only the first label of the DNS name, for example "laptop.lan" becomes "laptop".
        // This happens after pickIcon has already matched against the full name.
        if (!bean.dnsName.isNullOrEmpty()) {
            if (bean.dnsName.contains(".")) bean.dnsName = bean.dnsName.substringBefore('.')
            if (bean.dnsName == bean.ipAddress) bean.dnsName = ""
        }
        hosts.add(bean)
        // The count in the title follows hosts.size, and notifyDataSetChanged rebinds every row so
        // that row numbers stay in line with positions.
        tvHostDiscovered.text = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.title_host_discovered) + " (" + hosts.size + ')'
        hostAdapter.notifyDataSetChanged()
    }

    private fun getDisplayName(bean: HostBean): String {
        // Shows "hostname (dnsName)" when both are present, otherwise whichever one exists, and
        // "localhost" when neither does.
        return if (!bean.hostname.isNullOrEmpty() && !bean.dnsName.isNullOrEmpty()) bean.hostname + " (" + bean.dnsName + ")"
        else if (!bean.hostname.isNullOrEmpty()) bean.hostname
        else if (!bean.dnsName.isNullOrEmpty()) bean.dnsName
        else "localhost"
    }

    /**
     * Lets the user save a custom name and icon for a host. iconId is a mutable holder shared with
     * the icon grid's callback, and whatever it holds when Accept is pressed is saved together
     * with the name.
     */
    private fun showRenameDialog(bean: HostBean) {
        if (isFinishing) return
        // Stays 0 when setting the current icon below throws, so the host's existing icon is not
        // carried over in that case.
        val iconId = IntHolder(0)
        val dialog = Dialog(this, com.evvivan.whousemywifi.networkscanner.pro.R.style.RateDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.evvivan.whousemywifi.networkscanner.pro.R.layout.popup_rename)
        dialog.setCanceledOnTouchOutside(true)
        val ivThumb = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.iv_thumb) as ImageView
        val btnAccept = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_ok) as Button
        val btnCancel = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_cancel) as Button
        val hostNameResolver = HostNameResolver()
        val hostNameInfo = hostNameResolver.lookup(bean)
        val edtName = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.ed_name) as EditText
        // Prefills the saved name, otherwise the DNS name, otherwise the IP address.
        edtName.setText(if (hostNameInfo.name() != "") hostNameInfo.name() else if (bean.dnsName != "") bean.dnsName else bean.ipAddress)
        try {
            ivThumb.setImageResource(bean.iconResId)
            iconId.value = bean.iconResId
        } catch (ignored: Exception) {
        }
        // The grid starts with the host's current icon highlighted, and each pick is passed to the
        // ImageResourceSetter built from the thumbnail and the holder.
        val iconAdapter = IconAdapter(iconIds, bean.iconResId, ImageResourceSetter(ivThumb, iconId))
        val recyclerView = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.rv_icons) as AutofitRecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(GridSpacingDecoration(applicationContext))
        recyclerView.setAdapter(iconAdapter)

        btnAccept.setOnClickListener {
            val deviceName = edtName.text.toString().trim()
            // A name that is blank after trimming keeps the dialog open and shows an error on the
            // field.
            if (deviceName.isEmpty()) {
                edtName.error = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.wifi_n_a)
            } else {
                // Saved under the host's hardware address, so the name and icon belong to the
                // device rather than to its IP.
                hostNameResolver.save(deviceName, bean.hardwareAddress, iconId.value)
                // indexOf finds the entry by equality. If the host is no longer in the list, for
                // example after a new scan cleared it, only the saved record changes, and the
                // adapter is refreshed anyway.
                val pos = hosts.indexOf(bean)
                if (pos != -1) {
                    hosts[pos].hostname = deviceName
                    hosts[pos].iconResId = iconId.value
                }
                hostAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
        }
        btnCancel.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    /**
     * Upper-cases only the first character. For example, "maker" becomes "Maker", a string that
     * already starts with a capital is returned unchanged, and null or empty gives "".
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        val c = s[0]
        return if (Character.isUpperCase(c)) s else Character.toUpperCase(c).toString() + s.substring(1)
    }

    /**
     * Avoids repeating the maker when the model string already starts with it. For example, maker
     * "maker" with model "M1" gives "Maker M1", and maker "maker" with model "maker M1" gives
     * "Maker M1" as well. The startsWith check is case-sensitive.
     */
    private fun getDeviceNameHost(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
    }

    /**
     * Shows one host's name, IP, MAC and vendor, with copy buttons and shortcuts to the router
     * admin, port scan and help screens.
     */
    private fun showHostDetails(bean: HostBean) {
        if (isFinishing) return
        val dialog = Dialog(this, com.evvivan.whousemywifi.networkscanner.pro.R.style.RateDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.evvivan.whousemywifi.networkscanner.pro.R.layout.popup_detail)
        dialog.setCanceledOnTouchOutside(true)
        val tvName = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.tv_name) as TextView
        val tvVendor = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.tv_vendor) as TextView
        val ivThumb = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.iv_thumb) as ImageView
        val btnBlock = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_block) as Button
        val btnPortScan = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_port_scan) as Button
        val btnIp = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_ip) as Button
        val btnMac = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_mac) as Button
        val ivHelp = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_help) as ImageView
        val edtIp = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.ed_ip) as EditText
        val edtMac = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.ed_mac) as EditText
        tvName.text = getDisplayName(bean)
        bean.ipAddress?.let { edtIp.setText(it) }
        ivThumb.setImageResource(bean.iconResId)
        // The MAC and vendor fields are filled only when the host has a real hardware address;
        // otherwise they keep the layout's defaults. The vendor falls back to the DNS name and
        // then to the unknown text.
        if (bean.hardwareAddress != Network.noMacAddress()) {
            edtMac.setText(bean.hardwareAddress)
            tvVendor.text = if (!bean.nicVendor.isNullOrEmpty()) bean.nicVendor else if (!bean.dnsName.isNullOrEmpty()) bean.dnsName else getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.info_unknown)
        }
        // Copies the field's current text, so anything the user typed into the field is what ends
        // up on the clipboard.
        btnIp.setOnClickListener {
            clipData = ClipData.newPlainText("", edtIp.text)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(applicationContext, getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_copied), Toast.LENGTH_SHORT).show()
        }
        btnMac.setOnClickListener {
            clipData = ClipData.newPlainText("", edtMac.text)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(applicationContext, getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_copied), Toast.LENGTH_SHORT).show()
        }
        // Opens the router admin screen without passing any host data.
        btnBlock.setOnClickListener {
            startActivity(Intent(this@MainActivity, RouterAdminActivity::class.java))
        }
        // The port scan screen receives the host's IP under the key from PortActivity.extraIp().
        btnPortScan.setOnClickListener {
            val intent = Intent(this@MainActivity, PortActivity::class.java)
            intent.putExtra(PortActivity.extraIp(), bean.ipAddress)
            startActivity(intent)
        }
        ivHelp.setOnClickListener { startActivity(Intent(this@MainActivity, HelpActivity::class.java)) }
        dialog.show()
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    fun showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(applicationContext, resId, duration).show()
    }

    /**
     * Opens a bottom sheet menu of actions for one host, titled with its display name and, when
     * present, its vendor.
     */
    private fun showHostMenu(bean: HostBean) {
        // nicVendor is non-null here because addHost always sets it, so isNotEmpty can be called
        // on it directly.
        val bsTitle = if (bean.nicVendor.isNotEmpty()) getDisplayName(bean) + " - " + bean.nicVendor else getDisplayName(bean)
        val menuSheetView = MenuSheetView(applicationContext, MenuSheetView.MenuType.LIST, bsTitle, MenuSheetView.OnMenuItemClickListener {
            // The sheet is dismissed before the chosen action runs, so any dialog or screen that
            // opens is not covered by it.
            if (bottomSheetLayout.isSheetShowing()) {
                bottomSheetLayout.dismissSheet()
            }
            when (it.itemId) {
                com.evvivan.whousemywifi.networkscanner.pro.R.id.bsActionRouterAdmin -> {
                    startActivity(Intent(this, RouterAdminActivity::class.java))
                }
                com.evvivan.whousemywifi.networkscanner.pro.R.id.bsActionChangeName -> {
                    showRenameDialog(bean)
                }
                com.evvivan.whousemywifi.networkscanner.pro.R.id.bsActionPing -> {
                    val intent = Intent(this, PingActivity::class.java)
                    intent.putExtra(PingActivity.extraKeyName, bean.ipAddress)
                    startActivity(intent)
                }
                com.evvivan.whousemywifi.networkscanner.pro.R.id.bsActionDetail -> {
                    showHostDetails(bean)
                }
                com.evvivan.whousemywifi.networkscanner.pro.R.id.bsActionPortScan -> {
                    val intent = Intent(this, PortActivity::class.java)
                    intent.putExtra(PortActivity.extraIp(), bean.ipAddress)
                    startActivity(intent)
                }
                else -> {
                }
            }
            // Returning true marks the click as handled.
            true
        })
        menuSheetView.inflateMenu(com.evvivan.whousemywifi.networkscanner.pro.R.menu.menu_bs_main)
        bottomSheetLayout.showWithSheetView(menuSheetView)
    }

    /**
     * Builds one chart line, seeded with 30 zero points at x 0 to 29 so the chart starts as a flat
     * baseline. i == 1 gives the solid download style, and any other value gives the dashed upload
     * style.
     */
    private fun createDataSet(i: Int): LineDataSet {
        val values = ArrayList<Entry>()
        for (j in 0 until 30) {
            values.add(Entry(j.toFloat(), 0f))
        }
        val set1 = LineDataSet(values, "")
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set1.setCubicIntensity(0.2f)
        set1.setDrawFilled(true)
        set1.setDrawCircles(false)
        set1.setLineWidth(1f)
        set1.setCircleRadius(0f)
        set1.setFillAlpha(100)
        set1.setDrawHorizontalHighlightIndicator(false)
        // The fill goes down to the left axis minimum, which setupChart fixes at 0, so the area
        // under each curve is shaded down to zero.
        set1.setFillFormatter(object : IFillFormatter {
            override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
                return chart.axisLeft.axisMinimum
            }
        })
        if (i == 1) {
            set1.setColor(getColorCompat(com.evvivan.whousemywifi.networkscanner.pro.R.color.colorDownload))
            set1.setFillColor(getColorCompat(com.evvivan.whousemywifi.networkscanner.pro.R.color.colorDownloadBg))
        } else {
            set1.enableDashedLine(10f, 5f, 0f)
            set1.setColor(getColorCompat(com.evvivan.whousemywifi.networkscanner.pro.R.color.colorUpload))
            set1.setFillColor(getColorCompat(com.evvivan.whousemywifi.networkscanner.pro.R.color.colorUploadBg))
        }
        return set1
    }

    /**
     * Configures a chart that cannot be touched and has no axes or grid, then adds the download
     * set first and the upload set second; updateChart relies on that order through indexes 0 and
     * 1.
     */
    private fun setupChart() {
        chart.setTouchEnabled(false)
        chart.xAxis.setEnabled(false)
        chart.axisLeft.setEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.setLogEnabled(false)
        chart.setDescription(null)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawBorders(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        // Auto-scaling refits the y range to the visible points as the window moves, while the
        // minimum stays at 0.
        chart.setAutoScaleMinMaxEnabled(true)
        chart.axisLeft.setAxisMinimum(0f)
        // Leaves 40 percent of empty space above the highest visible point.
        chart.axisLeft.setSpaceTop(0.4f)
        chart.axisLeft.setXOffset(0f)
        chart.axisRight.setXOffset(0f)

        val data = LineData()
        data.addDataSet(createDataSet(1))
        data.addDataSet(createDataSet(2))
        chart.data = data

        chart.legend.setForm(Legend.LegendForm.CIRCLE)
        chart.legend.setTextSize(11f)
        chart.legend.setTextColor(Color.BLACK)
        chart.legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        chart.legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        chart.legend.setDrawInside(false)
    }

    /**
     * Shown on Back while the show-rate preference is still true. Both buttons close the dialog
     * and then leave through the superclass's back handling, which skips this class's
     * onBackPressed so the dialog does not open again.
     */
    private fun showRateDialog() {
        val dialog = Dialog(this, com.evvivan.whousemywifi.networkscanner.pro.R.style.RateDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.evvivan.whousemywifi.networkscanner.pro.R.layout.popup_rate)
        dialog.setCanceledOnTouchOutside(false)
        val btnExit = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_exit) as Button
        val btnRate = dialog.findViewById(com.evvivan.whousemywifi.networkscanner.pro.R.id.btn_rate) as Button

        // Exit leaves the preference set, so the dialog appears again on a later Back press.
        btnExit.setOnClickListener {
            dialog.dismiss()
            super.onBackPressed()
        }
        btnRate.setOnClickListener {
            storeUtils.rateApp()
            // After rating, the flag is cleared, so later Back presses go straight to the default
            // handling.
            preferences.edit().putBoolean(AppKeys.keyShowRate(), false).apply()
            dialog.dismiss()
            super.onBackPressed()
        }

        dialog.show()
    }

    // Bytes per second sent and received since the previous sample
    @Synchronized
    private fun updateTraffic() {
        // elapsedNs is measured from the previous sample. Because onResume resets the baseline,
        // the first tick after resuming covers only the short time since then.
        val now = System.nanoTime()
        val elapsedNs = now - lastSampleNanos

        val currentTxBytes = TrafficStats.getTotalTxBytes()
        val currentRxBytes = TrafficStats.getTotalRxBytes()

        // The new baseline is read after the byte counters, so the time spent reading them counts
        // toward the next interval.
        lastSampleNanos = System.nanoTime()
        val dt = elapsedNs.toDouble() / 1e9
        totalSeconds += dt
        sessionElapsed += dt

        val deltaTx = currentTxBytes - lastTxBytes
        val deltaRx = currentRxBytes - lastRxBytes

        // Rate is bytes divided by seconds. For example, 2,500,000 bytes received in dt = 1.0 s
        // gives 2.5e6 B/s, which formatRate shows as "2.5 MBps".
        val upRate = deltaTx.toDouble() / dt
        val downRate = deltaRx.toDouble() / dt

        lastTxBytes = currentTxBytes
        lastRxBytes = currentRxBytes

        updateChart(downRate, upRate)
    }

    /**
     * Pushes the header texts to the views. When the network's hash has changed since the last
     * call, it also cancels any scan and derives the scan range from this device's IP and prefix
     * length.
     */
    private fun updateHeader() {
        tvSSID.text = ssidText
        tvSpeed.text = speedText
        tvIP.text = ipText

        // The range is recomputed only on a change, so the custom prefix preference is read only
        // then or after onActivityResult resets the hash.
        if (lastNetworkHash != network.hashCode()) {
            lastNetworkHash = network.hashCode()

            // A scan started for the old network would probe a stale range, so it is stopped
            // first.
            cancelScan()

            networkAddress = Network.ipToLong(network.ip)

            // When the custom prefix option is on, the stored prefix replaces the network's own. A
            // value that cannot be parsed falls back to AppKeys.defaultCidr().
            if (preferences.getBoolean(AppKeys.keyCustomCidr(), false)) {
                try {
                    network.setCidr(Integer.parseInt(preferences.getString(AppKeys.keyCidr(), AppKeys.defaultCidr())))
                } catch (e: Exception) {
                    network.setCidr(Integer.parseInt(AppKeys.defaultCidr()))
                }
            }

            // hostId is the number of host bits, for example 8 for a /24.
            val hostId = 32 - network.cidr

            // First and last host address of the subnet; /31 and /32 keep the whole range
            if (network.cidr < 31) {
                rangeStart = (((networkAddress shr hostId) shl hostId) + 1L)
                rangeEnd = (rangeStart or ((1 shl hostId) - 1).toLong()) - 1L
            } else {
                // For /32, hostId is 0 and the mask (1 shl 0) - 1 is 0, so start and end are both
                // the device's own address. For /31, the range is the two addresses of the pair.
                rangeStart = (networkAddress shr hostId) shl hostId
                rangeEnd = (rangeStart or ((1 shl hostId) - 1).toLong())
            }
        }
    }

    fun setConnected(isConnected: Boolean) { connected = isConnected }

    /**
     * Starts or stops the connection animation only when it is not already in the requested state,
     * so repeated broadcasts with the same state do nothing.
     */
    private fun updateAnimation(running: Boolean) {
        if (running) {
            if (!frameAnimation.isRunning) {
                frameAnimation.start()
            }
        } else {
            if (frameAnimation.isRunning) {
                frameAnimation.stop()
                // After stopping, the background is replaced by a fresh transition drawable and
                // frameAnimation is re-read from the view. Without this, frameAnimation would
                // point at a drawable the view no longer shows.
                ivConnected.setBackgroundResource(com.evvivan.whousemywifi.networkscanner.pro.R.drawable.status_connect_transition)
                frameAnimation = ivConnected.background as AnimationDrawable
            }
        }
    }

    /**
     * Passes the scan progress to the action button, which shows it while a scan is running.
     */
    fun updateProgress(progress: Int) { fab.setProgress(progress) }

    fun gotoNetworkDetails(view: View) {
        startActivity(Intent(this, NetworkDetailActivity::class.java))
    }


    /**
     * Starts a host discovery over the range from updateHeader. When not connected, only a
     * snackbar is shown, unless direct is true.
     */
    private fun startScan(direct: Boolean = false) {
        if (!connected && !direct) {
            Snackbar.make(coordinateLayout, getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_welcome), Snackbar.LENGTH_SHORT).show()
            return
        }
        showToast(com.evvivan.whousemywifi.networkscanner.pro.R.string.discover_start)
        // The button is switched to cancel mode before the task starts, so a tap during the scan
        // cancels it.
        setScanMode(false)
        // Clearing the list restarts host positions at 0 for addHost and resets the count in the
        // title to zero.
        hosts.clear()
        tvHostDiscovered.text = getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.title_host_discovered) + " (0)"
        hostAdapter.notifyDataSetChanged()

        scanTask = NetworkScanTask(this)
        // configure must be called before execute, so the task starts with this network's address
        // and bounds.
        scanTask!!.configure(networkAddress, rangeStart, rangeEnd)
        scanTask!!.execute()
    }

    /**
     * Unlike cancelScan, this does not cancel the task. It only drops the reference and puts the
     * button back into scan mode.
     */
    fun resetScan() {
        scanTask = null
        setScanMode(true)
    }

    /**
     * true means idle: the button starts a scan and shows the search icon without progress. false
     * means scanning: the button cancels the scan and shows progress.
     */
    fun setScanMode(action: Boolean) {
        if (action) {
            fab.setOnClickListener { startScan() }
            fab.setIcon(com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_searcher, 0)
            fab.showProgress(false)

        } else {
            fab.setOnClickListener { cancelScan() }
            fab.setIcon(com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_cancel, 0)
            fab.showProgress(true)
        }
    }

    /**
     * Cancels the task with interruption when one exists. The button is always reset to idle, so
     * calling this when no scan runs just resets the button.
     */
    fun cancelScan() {
        if (scanTask != null) {
            scanTask!!.cancel(true)
            scanTask = null
        }
        setScanMode(true)
    }

    /**
     * Any scan is cancelled before handling the drawer item. The drawer is then closed and true is
     * returned for every item, including ones that match no branch.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        cancelScan()
        when (menuItem.itemId) {

            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_network_detail -> {
                val intent = Intent(this, NetworkDetailActivity::class.java)
                startActivity(intent)
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_ping -> {
                val intent = Intent(this, PingActivity::class.java)
                intent.putExtra(AppKeys.extraFromMenu(), true)
                startActivity(intent)
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_port -> {
                val intent = Intent(this, PortActivity::class.java)
                intent.putExtra(AppKeys.extraFromMenu(), true)
                startActivity(intent)
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_router_admin -> {
                val intent = Intent(this, RouterAdminActivity::class.java)
                startActivity(intent)
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_router_password -> {
                val intent = Intent(this, RouterPasswordActivity::class.java)
                intent.putExtra(AppKeys.extraFromMenu(), true)
                startActivity(intent)
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_help -> {
                val intent = Intent(this, HelpActivity::class.java)
                intent.putExtra(AppKeys.extraFromMenu(), true)
                startActivity(intent)
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_settings -> {
                val myIntent = Intent(this, SettingsActivity::class.java)
                // Started for a result, so onActivityResult can re-read the network and recompute
                // the range with any prefix changed there.
                startActivityForResult(myIntent, AppKeys.requestSettings())
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_other -> {
                cancelScan()
                storeUtils.openMoreApps()
            }
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_like -> {
                storeUtils.rateApp()
            }
            // The share intent goes out without a chooser. If starting it throws, the exception's
            // message is shown in a toast instead.
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_share -> {
                try {
                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_email_share_subject, getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.app_name)))
                    share.putExtra(Intent.EXTRA_TEXT, getString(com.evvivan.whousemywifi.networkscanner.pro.R.string.txt_email_share_content, "http://play.google.com/store/apps/details?id=" + this.packageName))
                    share.type = "text/plain"
                    startActivity(share)
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, e.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.evvivan.whousemywifi.networkscanner.pro.R.menu.menu_main, menu)
        return true
    }

    /**
     * The Wi-Fi item opens the system Wi-Fi settings; every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.evvivan.whousemywifi.networkscanner.pro.R.id.action_wifi -> {
                startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from settings: the next updateHeader recomputes the range with the prefix set there.
        if (requestCode == AppKeys.requestSettings()) {
            network.refresh()
            lastNetworkHash = 0
            updateHeader()
        }
    }

    /**
     * Back first closes the drawer, then the bottom sheet, then shows the rate dialog while the
     * preference is still true, and only after that falls back to the default behaviour.
     */
    override fun onBackPressed() {
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            bottomSheetLayout.isSheetShowing() -> bottomSheetLayout.dismissSheet()
            // The preference defaults to true, so the rate dialog is shown until the user chooses
            // to rate.
            preferences.getBoolean(AppKeys.keyShowRate(), true) -> showRateDialog()
            else -> super.onBackPressed()
        }


    }

    /**
     * Builds the screen in an order later code depends on. Views come first for the synthetic view
     * references, then the chart, so updateChart finds its data sets. The managers, Network and
     * adapter must exist before onResume registers the receiver and starts the timer.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setContentView must come before any synthetic view reference such as toolbar or chart,
        // or those references are null.
        setContentView(com.evvivan.whousemywifi.networkscanner.pro.R.layout.activity_main)
        AppInitializer(this.applicationContext).initialize()


        setSupportActionBar(toolbar)
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, com.evvivan.whousemywifi.networkscanner.pro.R.string.navigation_drawer_open, com.evvivan.whousemywifi.networkscanner.pro.R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // The chart must be set up before the first timer tick, which comes only after onResume.
        setupChart()
        navigationView.setNavigationItemSelectedListener(this)


        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        storeUtils = StoreUtils(this, true)

        hosts = ArrayList()

        // The connection icon's background must be an AnimationDrawable, or this cast throws.
        frameAnimation = ivConnected.background as AnimationDrawable

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        network = Network(this.applicationContext)

        // The adapter shares the hosts list itself, and a row tap opens that host's bottom sheet
        // menu.
        hostAdapter = HostAdapter(hosts) { hostBean ->
            showHostMenu(hostBean)
        }

        rvHome.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        rvHome.setNestedScrollingEnabled(false)
        rvHome.setAdapter(hostAdapter)

        fab.setOnClickListener { startScan() }

        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Enables scanning one second after creation, whatever the receiver has reported by then.
        Handler().postDelayed({ setConnected(true) }, 1000)

        bottomSheetLayout.addOnSheetStateChangeListener(BottomSheetLayout.OnSheetStateChangeListener { state ->
            Logger.log(tag, state.toString())
            // The action button is hidden while the sheet is in the PEEKED state and shown in
            // every other state, including a null state.
            fab.visibility = if (state != null) {
                when (state) {
                    BottomSheetLayout.State.PEEKED -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            } else {
                View.VISIBLE
            }
        })
    }

    /**
     * Undoes what onResume set up. Each step has its own try block, so a failure in one step, such
     * as unregistering a receiver that was never registered, does not skip the others.
     */
    override fun onPause() {
        super.onPause()
        try {
            // Unregistering is needed because onResume registers the same receiver again each
            // time.
            unregisterReceiver(receiver)
        } catch (e: Exception) { }
        try {
            timer.cancel()
            timer.purge()
        } catch (e: Exception) { }
        try {
            if (scanTask != null) {
                scanTask!!.cancel(true)
                scanTask = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels any scan still running when the activity is destroyed. The early return inside the
     * try only skips the cancel when there is no task.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (scanTask == null) return
            scanTask!!.cancel(true)
            scanTask = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the receiver for connectivity, Wi-Fi state and supplicant state changes, resets
     * the traffic baseline, and starts a new one-second sampling timer.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Any exception while registering is ignored, so the header may stay unchanged until a
            // later onResume.
            val filters = IntentFilter()
            filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            filters.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            registerReceiver(receiver, filters)
        } catch (e: Exception) { }
        // The first tick measures from now, not from zero or from before a pause.
        lastSampleNanos = System.nanoTime()
        lastTxBytes = TrafficStats.getTotalTxBytes()
        lastRxBytes = TrafficStats.getTotalRxBytes()
        // TimerTask runs on the timer's background thread, so each tick hops to the UI thread with
        // runOnUiThread before touching the chart.
        timer = Timer()
        val monitor = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    updateTraffic()
                }
            }
        }
        // delay is 0, so the first sample is taken right away, over the very short interval since
        // the baseline was reset.
        timer.schedule(monitor, delay, period)
    }


    /**
     * Shows the hosts list; each row's number is its position plus one. The adapter reads the list
     * passed in, which is the activity's hosts, so it sees every change once it is notified.
     */
    inner class HostAdapter(private val hostList: ArrayList<HostBean>, private val onHostClick: (HostBean) -> Unit) : RecyclerView.Adapter<HostAdapter.HostViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(com.evvivan.whousemywifi.networkscanner.pro.R.layout.item_host, parent, false)
            return HostViewHolder(view)
        }

        override fun onBindViewHolder(holder: HostViewHolder, position: Int) {
            val host = hostList[position]
            holder.bind(host, position, onHostClick)
        }

        override fun getItemCount(): Int { return hostList.size }

        inner class HostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Rebinds every field on each call because recycled row views still hold the previous
             * host's values.
             */
            fun bind(host: HostBean, position: Int, listener: (HostBean) -> Unit) {
                itemView.setOnClickListener(HostClickListener(listener, host))

                // The display name, vendor and IP come straight from the fields addHost filled in.
                itemView.number.text = (position + 1).toString()
                itemView.name.text = getDisplayName(host)
                itemView.vendor.text = host.nicVendor
                itemView.ip.text = host.ipAddress
                // If setting the host's icon throws, the row shows the desktop icon instead.
                try {
                    itemView.logo.setImageResource(host.iconResId)
                } catch (e: Exception) {
                    itemView.logo.setImageResource(com.evvivan.whousemywifi.networkscanner.pro.R.drawable.ic_ico_desktop)
                }
            }
        }
    }

    /**
     * Shows the icon grid in the rename dialog. It remembers the chosen id so that exactly one
     * cell is highlighted, and passes each pick to the callback given by showRenameDialog.
     */
    inner class IconAdapter(private val models: List<Int>, private var selectedIcon: Int, private val onIconSelected: ((Int) -> Unit)) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(com.evvivan.whousemywifi.networkscanner.pro.R.layout.item_select_icon, parent, false)
            return IconViewHolder(view)
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            val model = models[position]
            holder.bind(model, position, onIconSelected)
        }

        override fun getItemCount(): Int { return models.size }

        fun setSelectedIcon(icon: Int) {
            selectedIcon = icon
        }

        fun getSelectedIcon(): Int {
            return selectedIcon
        }

        inner class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The highlight is recomputed from selectedIcon on every bind, so recycled cells do
             * not keep an old selection.
             */
            fun bind(iconId: Int, position: Int, listener: (Int) -> Unit) {
                itemView.itemImg.setImageResource(iconId)

                // Selection is matched by resource id, so if two entries share the same id, both
                // are highlighted.
                itemView.itemRowOuter.isSelected = iconId == getSelectedIcon()
                // The callback runs first. The selection is then stored and the whole grid is
                // rebound, which clears the previous cell's highlight.
                itemView.setOnClickListener {
                    listener(iconId)
                    try {
                        itemView.itemRowOuter.isSelected = true
                        setSelectedIcon(iconId)
                        notifyDataSetChanged()
                    } catch (ignored: Exception) { }
                }
            }
        }
    }

    /**
     * The drawable ids offered in the rename dialog's icon grid, read once from
     * AppKeys.deviceIcons() and shared by all instances.
     */
    companion object {
        @JvmStatic
        private val iconIds = AppKeys.deviceIcons()
    }

}
