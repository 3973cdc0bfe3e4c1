/*
 * Shows live details of the current connection and a running chart of device-wide traffic. While
 * the screen is resumed, a broadcast receiver turns connectivity, Wi-Fi state and supplicant
 * events into SSID, IP and link-mode text, and fills the gateway, mask, BSSID, MAC and DNS fields
 * from a Network helper. In parallel, a once-per-second Timer posts to the UI thread, which turns
 * the growth of the TrafficStats byte counters into bytes per second for the up/down labels and a
 * two-line chart (download first, upload second). onCreate must set up the managers, the helper
 * and the chart before onResume registers the receiver and starts the timer; onPause undoes both.
 * The fields ip, ssid and speed are written by the receiver and copied to the views by
 * refreshInfoViews.
 */
package com.evvivan.whousemywifi.pro

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.TrafficStats
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.evvivan.whousemywifi.pro.network.Network
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_network_detail.*
import unnamed.Logger

class NetworkDetailActivity : AppCompatActivity() {
    /**
     * Running sums of tick lengths in seconds, grown on each call to updateTrafficStats.
     */
    private var totalSeconds = 0.0
    private var intervalSeconds = 0.0
    /**
     * Counter and timestamp baselines from the previous sample; onResume resets them, so the first
     * tick's delta covers only the time since resume.
     */
    private var lastRxBytes = 0L
    private var lastTxBytes = 0L
    private var lastSampleNanos: Long = 0
    private lateinit var connMgr: ConnectivityManager
    /**
     * Set in onCreate, which runs before onResume registers the receiver that reads these.
     */
    lateinit var wifiManager: WifiManager
    lateinit var net: Network
    /**
     * A fresh Timer is built in each onResume, because a cancelled java.util.Timer cannot accept
     * new tasks.
     */
    private lateinit var timer: Timer
    /**
     * With a delay of 0 and a period of 1000 ms, the first tick runs at once and then once per
     * second.
     */
    private var initialDelay: Long = 0
    private val period: Long = 1000
    /**
     * Shared with the receiver, which writes them, and with refreshInfoViews, which shows them.
     */
    private var ip: String = ""
    private var ssid: String = ""
    private var speed: String = ""

    private val receiver = object : BroadcastReceiver() {
        // Lives on the receiver object, so it carries over between broadcasts; until a
        // state-changed broadcast reports enabled, supplicant events are ignored.
        private var wifiEnabled: Boolean = false
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Reset on every broadcast, so unless a connected branch below fills them, IP and
            // speed show the n/a text.
            ip = getString(R.string.wifi_n_a)
            speed = getString(R.string.wifi_n_a) //n_a
            val action: String? = intent.action
            when (action) {
                // Only the status text and icon are set here; an active connection found below may
                // still replace ssid.
                WifiManager.WIFI_STATE_CHANGED_ACTION ->
                    when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)) {
                        WifiManager.WIFI_STATE_DISABLED -> {
                            ssid = getString(R.string.wifi_disabled)
                            findViewById<ImageView>(R.id.ivWiFi).setImageResource(R.drawable.ic_wifi_off)
                            wifiEnabled = false
                        }
                        WifiManager.WIFI_STATE_DISABLING -> ssid = getString(R.string.wifi_disabling)
                        WifiManager.WIFI_STATE_ENABLED -> {
                            ssid = getString(R.string.wifi_enabled)
                            findViewById<ImageView>(R.id.ivWiFi).setImageResource(R.drawable.ic_wifi)
                            wifiEnabled = true
                        }
                        WifiManager.WIFI_STATE_ENABLING -> ssid = getString(R.string.wifi_enabling)
                        else -> ssid = getString(R.string.wifi_unknown)
                    }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                    // Other supplicant states, or a disconnected or disabled Wi-Fi, leave ssid as
                    // the previous broadcast set it.
                    if (net.isConnected && wifiEnabled) {
                        when (net.supplicantState) {
                            SupplicantState.SCANNING -> ssid = getString(R.string.wifi_scanning)
                            // Falls back from SSID to BSSID to MAC address, so the message always
                            // gets the first non-null identifier.
                            SupplicantState.ASSOCIATING -> ssid = getString(R.string.wifi_associating, net.ssid ?: net.bssid
                            ?: net.macAddress)
                            SupplicantState.COMPLETED -> ssid = getString(R.string.wifi_dhcp, net.ssid)
                            else -> {
                            }
                        }
                    }
                }
            }
            // Every broadcast, whatever its action, then re-derives the text from the active
            // network; with none connected, ssid keeps what the action branch set.
            val activeNetwork: NetworkInfo? = connMgr.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.detailedState == NetworkInfo.DetailedState.CONNECTED) {
                when (activeNetwork.type) {
                    ConnectivityManager.TYPE_MOBILE -> {
                        //Execute your mobile related code here
                        ssid = ""
                        speed = getString(R.string.net_mode_mobile)
                    }
                    ConnectivityManager.TYPE_WIFI -> {
                        //Execute your Wifi related code here
                        if (net.ssid != null) {
                            // IP, ssid and speed are filled only when the helper reports an SSID;
                            // displayNetworkInfo runs either way.
                            ip = getString(R.string.net_ip, net.ip, net.cidr, net.intf) // IP/CIDR/INT
                            if (net.ssid != null)
                                // Drops quote characters, so a quoted SSID such as "Home" with its
                                // quotes shows as Home.
                                ssid = net.ssid!!.replace("\"", "")
                            val wifiInfo = wifiManager.connectionInfo
                            // WifiInfo.getFrequency exists from API 21, so older versions pass
                            // empty strings for the band and its unit.
                            speed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getString(R.string.net_mode_wifi, toFrequencyBand(wifiInfo.frequency), "GHz", net.linkSpeed.toString(), "Mbps")
                            } else {
                                getString(R.string.net_mode_wifi, "", "", net.linkSpeed.toString(), "Mbps")
                            }
                        }
                        displayNetworkInfo(net)
                    }
                    // Ethernet and mobile SUPL connections are both shown in Ethernet mode.
                    ConnectivityManager.TYPE_ETHERNET, ConnectivityManager.TYPE_MOBILE_SUPL -> {
                        //Execute your Ethernet related code here
                        ip = getString(R.string.net_ip, net.ip, net.cidr, net.intf) // IP/CIDR/INT
                        speed = getString(R.string.net_mode_eth)
                        displayNetworkInfo(net)
                        Logger.log(getTag(), "Ethernet connectivity detected!")
                    }
                    else -> {
                        ssid = "n/a"
                        speed = getString(R.string.info_unknown) //n_a
                    }
                }
            }

            // Runs for every broadcast, even when nothing changed.
            refreshInfoViews()
        }
    }

    /**
     * Frequency is in MHz: 2437 gives "2.4" and 5180 gives "5"; null also counts as 2.4.
     */
    private fun toFrequencyBand(frequency: Int?): String {
        return if (frequency == null || frequency < 5000) "2.4" else "5"
    }

    /**
     * Picks the unit from the whole number of powers of 1000 in the value: 1,500,000 gives log10
     * 6.18 / 3 = 2.06, so group 2 and "1.5 MBps". Values from 0 to 1 truncate to group 0, e.g. 0.5
     * gives "0.5 Bps"; zero and negatives return early.
     */
    private fun formatSpeed(bps: Double): String {
        if (bps <= 0) return "0.0 Bps"
        val units = arrayOf("Bps", "KBps", "MBps", "GBps", "TBps")
        val digitGroups = (Math.log10(bps) / Math.log10(1000.0)).toInt()
        return DecimalFormat("#,##0.#").format(bps / Math.pow(1000.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Data set 0 is download and 1 is upload; either one that is missing is rebuilt before the new
     * points are added.
     */
    private fun updateChart(downSpeed: Double, upSpeed: Double) {
        val downTxt: String = getString(R.string.txt_down) + ": " + formatSpeed(downSpeed)
        val upTxt: String = getString(R.string.txt_up) + ": " + formatSpeed(upSpeed)

        chart.data?.let { data ->
            var downDataSet: LineDataSet? = data.getDataSetByIndex(0) as LineDataSet?
            if (downDataSet == null) {
                downDataSet = createSpeedDataSet(1)
                data.addDataSet(downDataSet)
            }
            var upDataSet: LineDataSet? = data.getDataSetByIndex(1) as LineDataSet?
            if (upDataSet == null) {
                upDataSet = createSpeedDataSet(2)
                data.addDataSet(upDataSet)
            }
            // Each point's x is the set's current entry count, so it lands just after the last
            // one; the 30 zero points from createSpeedDataSet put the first real sample at x = 30.
            // Speeds under 8000 B/s plot as 0, e.g. 7,999 gives 0 while 8,000 stays 8,000.
            data.addEntry(Entry(downDataSet.getEntryCount().toFloat(), if (downSpeed < 8000) 0f else downSpeed.toFloat()), 0)
            data.addEntry(Entry(upDataSet.getEntryCount().toFloat(), if (upSpeed < 8000) 0f else upSpeed.toFloat()), 1)
            data.setDrawValues(false)
            data.notifyDataChanged()
            // Labels carry the latest readings, so the legend shows the current down and up speed.
            chart.data.dataSets[0].setLabel(downTxt)
            chart.data.dataSets[1].setLabel(upTxt)
            chart.notifyDataSetChanged()
            // Scrolls the view toward the newest x so the chart follows the incoming samples.
            chart.moveViewToX(data.getXMax())
            chart.invalidate()
        }

    }

    /**
     * Copies the helper's values straight into the detail fields.
     */
    private fun displayNetworkInfo(network: Network) {
        tvGateway.text = network.gateway
        tvNetMask.text = network.netMask
        tvBSSID.text = network.bssid
        tvMAC.text = network.macAddress
        tvDNS1.text = network.dns1
        tvDNS2.text = network.dns2
    }

    /**
     * Type 1 gives the solid download style with download colours; any other value gives the
     * dashed upload style. The 30 zero entries at x 0 to 29 give each line a flat start.
     */
    private fun createSpeedDataSet(type: Int): LineDataSet {
        val values: MutableList<Entry> = ArrayList()
        for (i in 0 until 30) {
            values.add(Entry(i.toFloat(), 0F))
        }
        val set = LineDataSet(values, "")

        set.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set.setCubicIntensity(0.2f)
        set.setDrawFilled(true)
        set.setDrawCircles(false)
        set.setLineWidth(1f)
        set.setCircleRadius(0f)
        set.setFillAlpha(100)
        set.setDrawHorizontalHighlightIndicator(false)

        // Fill runs down to the left axis minimum, which setupChart fixes at 0.
        set.setFillFormatter(IFillFormatter { dataSet, dataProvider ->
            val axis = findViewById<LineChart>(R.id.chart).axisLeft
            axis.axisMinimum
        })

        val colorRes: Int  = if (type == 1) {
            set.setColor(getColorCompat(R.color.colorDownload))
            R.color.colorDownloadBg
        } else {
            set.enableDashedLine(10f, 5f, 0f)
            set.setColor(getColorCompat(R.color.colorUpload))
            R.color.colorUploadBg
        }
        set.setFillColor(getColorCompat(colorRes))
        return set
    }

    /**
     * Context.getColor(int) exists from API 23; older versions use the Resources call instead.
     */
    private fun getColorCompat(@ColorRes color: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getColor(color)
        } else {
            resources.getColor(color)
        }
    }

    private fun setupChart() {
        val chart = findViewById<LineChart>(R.id.chart)
        // disable touch gestures
        chart.setTouchEnabled(false)
        // hide axes
        chart.xAxis.setEnabled(false)
        chart.axisLeft.setEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.setLogEnabled(false)
        // no description text
        chart.setDescription(null)

        // disable dragging
        chart.setDragEnabled(false)
        // disable scaling
        chart.setScaleEnabled(false)
        chart.setDrawBorders(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // The y range follows the visible data, and at most 100 x values are shown at once.
        chart.setAutoScaleMinMaxEnabled(true)
        chart.setVisibleXRangeMaximum(100f)
        val yAxis = chart.axisLeft
        // The y axis starts at 0 with 40% headroom above the highest visible point.
        yAxis.setAxisMinimum(0F)
        yAxis.setSpaceTop(0.4f)

        // The order here fixes index 0 as download and 1 as upload, which updateChart and
        // updateTrafficStats depend on.
        val data = LineData()
        // add empty data
        data.addDataSet(createSpeedDataSet(1))
        data.addDataSet(createSpeedDataSet(2))
        chart.data = data

        // legend
        val legend = chart.legend
        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setTextSize(11f)
        legend.setTextColor(Color.BLACK)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setDrawInside(false)
    }

    /**
     * Called on the UI thread through runOnUiThread; the lock is on the activity.
     */
    private fun updateTrafficStats() {
        synchronized(this) {

            val interval: Double
            val elapsedNanos: Long = System.nanoTime() - lastSampleNanos
            val tx: Long = TrafficStats.getTotalTxBytes()
            val rx: Long = TrafficStats.getTotalRxBytes()
            lastSampleNanos = System.nanoTime()
            // For example, 1.02e9 ns gives 1.02 s, and 510,000 new received bytes over that time
            // give 500,000 B/s, shown as "500 KBps".
            interval = elapsedNanos / 1e9
            totalSeconds += interval
            intervalSeconds += interval

            // onResume sets the baselines, so each tick covers roughly one period.
            val intervalTxBytes = tx - lastTxBytes
            val txBps = intervalTxBytes.toDouble() / interval
            val intervalRxBytes = rx - lastRxBytes
            val rxBps = intervalRxBytes.toDouble() / interval

            lastTxBytes = tx
            lastRxBytes = rx
            findViewById<TextView>(R.id.tvUP).text = formatSpeed(txBps)
            findViewById<TextView>(R.id.tvDown).text = formatSpeed(rxBps)

            // Received bytes go in as download and sent bytes as upload, matching the data set
            // order.
            updateChart(rxBps, txBps)
        }
    }

    private fun refreshInfoViews() {
            findViewById<TextView>(R.id.tvSSID).text = ssid
            findViewById<TextView>(R.id.tvSpeed).text = speed
            findViewById<TextView>(R.id.tvIP).text = ip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The chart setup needs the layout, so setContentView must come first.
        connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        net = Network(applicationContext)
        setupChart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_network_details, menu)
        return true
    }

    /**
     * Help opens the help screen, the Wi-Fi item opens system Wi-Fi settings and Home acts as
     * Back; anything else goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        when {
            id == R.id.action_help -> startActivity(Intent(this, HelpActivity::class.java))
            id == R.id.action_wifi -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            id == android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        try {
            // Errors such as unregistering a receiver that is not registered are ignored, so the
            // pause goes on.
            unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        // Cancelling stops further ticks, and purge drops the cancelled task from the queue;
        // errors here end onPause quietly.
        try {
            // Cancel it off the timer
            timer.cancel()
            //  Clears all cancelled TimerTasks from this Timer's queue.
            timer.purge()
        } catch (e: Exception){
            return
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Listens for the same three actions the receiver handles.
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            registerReceiver(receiver, filter)
        } catch (e: Exception) {
        }
        val timerTask = object : TimerTask() {
            override fun run() {
                // The task runs on the Timer's own thread, so the work is posted to the UI thread,
                // where the views are touched.
                runOnUiThread {
                    updateTrafficStats()
                }
            }
        }
        // The first tick measures from now, not from zero or from before a pause.
        lastSampleNanos = System.nanoTime()
        lastTxBytes = TrafficStats.getTotalTxBytes()
        lastRxBytes = TrafficStats.getTotalRxBytes()
        timer = Timer()
        timer.schedule(timerTask, initialDelay, period)
    }

    companion object {
        /**
         * The fully qualified class name, used as the log tag.
         */
        private val className: String = NetworkDetailActivity::class.java.name
        fun getTag(): String = className
    }
}
