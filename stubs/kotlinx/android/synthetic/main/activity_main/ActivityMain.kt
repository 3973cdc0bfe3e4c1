// Stands in for the Kotlin Android Extensions' synthetic views of activity_main (its compiler
// plugin does not run with Maven here): each is a findViewById of the same id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.flipboard.bottomsheet.BottomSheetLayout
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.navigation.NavigationView
import mbanje.kurt.fabbutton.FabButton

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.navigationView: NavigationView get() = findViewById(R.id.navigationView)
val Activity.bottomSheetLayout: BottomSheetLayout get() = findViewById(R.id.bottomSheetLayout)
val Activity.coordinateLayout: CoordinatorLayout get() = findViewById(R.id.coordinateLayout)
val Activity.chart: LineChart get() = findViewById(R.id.chart)
val Activity.fab: FabButton get() = findViewById(R.id.fab)
val Activity.rvHome: RecyclerView get() = findViewById(R.id.rvHome)
val Activity.tvHostDiscovered: TextView get() = findViewById(R.id.tvHostDiscovered)
val Activity.tvSSID: TextView get() = findViewById(R.id.tvSSID)
val Activity.tvSpeed: TextView get() = findViewById(R.id.tvSpeed)
val Activity.tvIP: TextView get() = findViewById(R.id.tvIP)
val Activity.ivConnected: ImageView get() = findViewById(R.id.ivConnected)
