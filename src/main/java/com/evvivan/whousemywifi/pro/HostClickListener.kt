/*
 * Adapts a host callback to a click listener by binding one HostBean, passed on each click.
 */
package com.evvivan.whousemywifi.pro

import android.view.View
import com.evvivan.whousemywifi.pro.network.HostBean

internal class HostClickListener(
    private val handler: (HostBean) -> Unit,
    private val bean: HostBean
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        handler(bean)
    }
}
