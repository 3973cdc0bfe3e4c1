// Stands in for the Kotlin Android Extensions' synthetic views of activity_network_detail (its
// compiler plugin does not run with Maven here): each is a findViewById of the same id.
package kotlinx.android.synthetic.main.activity_network_detail

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.github.mikephil.charting.charts.LineChart

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.chart: LineChart get() = findViewById(R.id.chart)
val Activity.tvGateway: TextView get() = findViewById(R.id.tvGateway)
val Activity.tvNetMask: TextView get() = findViewById(R.id.tvNetMask)
val Activity.tvBSSID: TextView get() = findViewById(R.id.tvBSSID)
val Activity.tvMAC: TextView get() = findViewById(R.id.tvMAC)
val Activity.tvDNS1: TextView get() = findViewById(R.id.tvDNS1)
val Activity.tvDNS2: TextView get() = findViewById(R.id.tvDNS2)
