/*
 * Acts as an Int callback that shows a drawable in an ImageView and records that resource id in an
 * IntHolder.
 */
package com.evvivan.whousemywifi.pro

import android.widget.ImageView
import unnamed.IntHolder

internal class ImageResourceSetter(private val imageView: ImageView, private val state: IntHolder) :
    (Int) -> Unit {
    override fun invoke(newResId: Int) = applyImageResource(newResId)

    /**
     * Records the id after setting the image, so the holder reflects what the view currently
     * shows.
     */
    fun applyImageResource(newResId: Int) {
        imageView.setImageResource(newResId)
        state.value = newResId
    }
}
