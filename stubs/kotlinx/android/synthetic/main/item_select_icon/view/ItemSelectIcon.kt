// Stands in for the Kotlin Android Extensions' synthetic views of item_select_icon (its compiler
// plugin does not run with Maven here): each is a findViewById of the same id.
package kotlinx.android.synthetic.main.item_select_icon.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.evvivan.whousemywifi.networkscanner.pro.R

val View.itemImg: ImageView get() = findViewById(R.id.itemImg)
val View.itemRowOuter: FrameLayout get() = findViewById(R.id.itemRowOuter)
