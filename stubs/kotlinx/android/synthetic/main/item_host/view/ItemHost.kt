// Stands in for the Kotlin Android Extensions' synthetic views of item_host (its compiler plugin
// does not run with Maven here): each is a findViewById of the same id.
package kotlinx.android.synthetic.main.item_host.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvivan.whousemywifi.networkscanner.pro.R

val View.number: TextView get() = findViewById(R.id.number)
val View.name: TextView get() = findViewById(R.id.name)
val View.vendor: TextView get() = findViewById(R.id.vendor)
val View.ip: TextView get() = findViewById(R.id.ip)
val View.logo: ImageView get() = findViewById(R.id.logo)
