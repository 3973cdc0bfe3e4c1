/*
 * Screen that pings a host typed by the user, or handed in through an intent extra, and lists one
 * row per reply plus a final statistics row. doPing checks the input, locks the controls, clears
 * earlier results and starts a Pinger whose listener calls addResultRow for each reply and
 * addStatsRow when the run finishes. Those two methods build up the shared fields totalTime,
 * shareText and shareSubject, which doShare sends as plain text. doPing resets the fields at the
 * start of each run, so only the latest run is shared.
 */
package com.evvivan.whousemywifi.pro

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.format.Formatter
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.evvivan.whousemywifi.networkscanner.pro.R
import java.text.DecimalFormat
import unnamed.PingReply
import unnamed.PingSummary
import unnamed.Pinger

class PingActivity : AppCompatActivity() {

    /**
     * Sum of reply times in ms for the current run, shown in the statistics row and cleared there.
     */
    private var totalTime = 0f
    private var shareText = ""
    private var shareSubject = ""

    /**
     * Adds one reply row and appends its address, plus any error detail, to shareText; the view is
     * attached on the UI thread, so the listener may call this from any thread.
     */
    private fun addResultRow(address: String, time: Float?, err: String?) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_ping, null)
        val tvIP = view.findViewById<TextView>(R.id.tvIP)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val tvDes = view.findViewById<TextView>(R.id.tvDes)

        tvIP.text = address
        shareText += "- $address\n"

        if (time != null) {
            // Formatted with a grouping separator and no decimals, so a time of 1234.6 shows as
            // "1,235 ms".
            tvTime.text = "${DecimalFormat("#,##0").format(time)} ms"
            totalTime += time
        } else {
            tvTime.text = ""
        }

        if (err != null) {
            // Uses the second line of a multi-line error; a one-line error has no index 1, so the
            // catch shows the whole trimmed text, and that text is not added to shareText.
            try {
                val result = err.split("\n")
                val des = result[1]
                tvDes.text = des
                shareText += "$des\n"
            } catch (e: Exception) {
                val des = err.trim()
                tvDes.text = des
            }
        } else {
            tvDes.visibility = View.GONE
        }

        runOnUiThread { findViewById<LinearLayout>(ViewIds.llContainer).addView(view) }
    }

    /**
     * Builds the closing summary row, moves its header and details into the share fields and shows
     * the share button.
     */
    private fun addStatsRow(stats: PingSummary) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_ping, null)
        val tvIP = view.findViewById<TextView>(R.id.tvIP)
        val ivIcon = view.findViewById<ImageView>(R.id.ivThumbDown)
        val df = DecimalFormat("#,##0")
        val tvDes = view.findViewById<TextView>(R.id.tvDes)

        ivIcon.setImageResource(R.drawable.ic_chevron_right_2)
        tvIP.text = "${findViewById<TextInputEditText>(ViewIds.edUrl).text.toString().toUpperCase()} ${getString(R.string.action_ping).toUpperCase()} ${getString(R.string.txt_statistics).toUpperCase()}"
        // The loss percentage is lost * 100 / count, so 1 lost of 4 pings shows 25%.
        tvDes.text = "Pings: ${stats.pingCount()}\nPackets lost: ${stats.packetsLost()} (${df.format(stats.packetsLost() * 100.0 / stats.pingCount())}%)\nTimes: ${df.format(totalTime)}ms\nMin/Avg/Max Time:   ${df.format(stats.minTime())}ms/${df.format(stats.avgTime())}ms/${df.format(stats.maxTime())}ms"

        // Cleared once the total is formatted, so the next run counts from zero.
        totalTime = 0f
        shareText += "=> ${tvIP.text}\n"
        shareText += tvDes.text
        shareSubject = tvIP.text.toString()

        runOnUiThread {
            findViewById<Button>(ViewIds.btnShare).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.llContainer).addView(view)
        }
    }

    /**
     * With an address extra the field is filled and a ping starts at once through a button click;
     * otherwise the field is prefilled with the Wi-Fi gateway address.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ping)

        val ip = intent.getStringExtra(extraKeyName)
        if (!ip.isNullOrEmpty()) {
            findViewById<TextInputEditText>(ViewIds.edUrl).setText(ip)
            try {
                findViewById<Button>(ViewIds.btnPing).performClick()
            } catch (ignored: Exception) {
            }

        } else {
            findViewById<TextInputEditText>(ViewIds.edUrl).setText(gatewayIp)
        }
        findViewById<ImageButton>(ViewIds.btnBack).setOnClickListener { onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.action_help -> {
                startActivity(Intent(this, HelpActivity::class.java))
                true
            }
            R.id.action_wifi -> {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both checks use the framework's Patterns matchers, which must match the whole trimmed input.
     */
    private fun isIpAddress(str: String?): Boolean {
        return Patterns.IP_ADDRESS.matcher(str).matches()
    }

    private fun isUrl(str: String?): Boolean {
        return Patterns.WEB_URL.matcher(str).matches()
    }

    /**
     * Reads the gateway from the Wi-Fi DHCP info as an int and formats it as a dotted IPv4 string.
     */
    private val gatewayIp: String
        get() {
            val wm =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return Formatter.formatIpAddress(wm.dhcpInfo.gateway)
        }

    /**
     * Click handler for the ping button; the view argument is not used.
     */
    fun doPing(@Suppress("UNUSED_PARAMETER") v: View) {
        // On empty or invalid input the field shows the invalid-input text instead, and no ping
        // starts.
        if (findViewById<TextInputEditText>(ViewIds.edUrl).text.isNullOrEmpty()) {
            findViewById<TextInputEditText>(ViewIds.edUrl).setText(getString(R.string.txt_invalid_url_ip))
            return
        }
        var url = findViewById<TextInputEditText>(ViewIds.edUrl).text.toString()
        url = url.trim()
        if (!isIpAddress(url) && !isUrl(url)) {
            findViewById<TextInputEditText>(ViewIds.edUrl).setText(getString(R.string.txt_invalid_url_ip))
            runOnUiThread { findViewById<LinearLayout>(ViewIds.llContainer).removeAllViews() }
            return
        }

        // Runs the field's done action before the controls are disabled.
        findViewById<TextInputEditText>(ViewIds.edUrl).onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Controls stay disabled until onFinished turns them back on.
        runOnUiThread {
            findViewById<ProgressBar>(ViewIds.progressBar1).visibility = View.VISIBLE
            findViewById<TextInputEditText>(ViewIds.edUrl).isEnabled = false
            findViewById<Button>(ViewIds.btnPing).isEnabled = false
            findViewById<LinearLayout>(ViewIds.llContainer).removeAllViews()
            findViewById<Button>(ViewIds.btnShare).visibility = View.INVISIBLE
        }

        totalTime = 0f
        shareText = ""
        shareSubject = ""

        // Each reply waits at most 1000 ms, and packets are sent with a time to live of 5.
        Pinger.forHost(url).apply {
            setTimeOutMillis(1000)
            setTimeToLive(5)
            setPingListener(object : Pinger.PingListener {
                override fun onResult(reply: PingReply) {
                    addResultRow("${getString(R.string.action_ping).toUpperCase()} ${reply.address.hostAddress}",
                            reply.timeMs,
                            reply.error)
                }
                // On failure the input is replaced by the invalid-input text and the list is
                // cleared; the controls are not turned back on here.
                override fun onError(e: Exception) {
                    runOnUiThread {
                        findViewById<TextInputEditText>(ViewIds.edUrl)
                                .setText(getString(R.string.txt_invalid_url_ip))
                        findViewById<LinearLayout>(ViewIds.llContainer).removeAllViews()
                    }
                }
                // Turns the controls back on, then adds the summary row that holds the run totals.
                override fun onFinished(summary: PingSummary) {
                    runOnUiThread {
                        findViewById<ProgressBar>(ViewIds.progressBar1).visibility =
                                View.INVISIBLE
                        findViewById<Button>(ViewIds.btnPing).isEnabled = true
                        findViewById<TextInputEditText>(ViewIds.edUrl).isEnabled = true
                    }
                    addStatsRow(summary)
                }
            })
            start()
        }
    }

    /**
     * Sends the collected text through the system share chooser; if starting the activity throws,
     * its message is shown in a toast.
     */
    fun doShare(@Suppress("UNUSED_PARAMETER") v: View) {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sharingIntent.type = "text/plain"
            startActivity(sharingIntent)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Exposes the extra key that other screens use to pass an address to ping.
     */
    companion object {
        val extraKeyName: String
            get() = extraKey
        private var extraKey = "ping_ip_arg"
    }
}
