/*
 * Adapts a dialog to a view click listener that closes that dialog when clicked.
 */
package com.evvivan.whousemywifi.pro

import android.app.Dialog
import android.view.View

internal class DismissDialogListener(private val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
