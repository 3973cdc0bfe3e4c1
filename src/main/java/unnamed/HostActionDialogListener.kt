package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.evvivan.whousemywifi.pro.MainActivity
import com.evvivan.whousemywifi.pro.RouterAdminActivity
import com.evvivan.whousemywifi.pro.network.HostBean

/**
 * Handles the host action dialog: the first item opens the router admin page
 * for the host, any other item copies the host's http URI to the clipboard.
 */
class HostActionDialogListener(
    val activity: MainActivity,
    val host: HostBean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == 0) {
            val intent = Intent(activity, RouterAdminActivity::class.java)
            // The receiving activity must read the IP under this same key.
            intent.putExtra("ping_ip_arg", host.ipAddress)
            activity.startActivity(intent)
        } else {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val uri = Uri.parse("http://${host.ipAddress}")
            val clip = ClipData.newUri(activity.contentResolver, "URI", uri)
            clipboard.setPrimaryClip(clip)
        }
        // Runs after either branch, so the dialog closes whichever item was picked.
        dialog.dismiss()
    }
}
