package com.evbeno.app.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.evbeno.app.R
import com.evbeno.app.app.event.SelectTabEvent
import com.evbeno.app.ui.activity.WebActivity

internal class HhuodongLinkAction(
    private val indexJumpUrl: String?,
    private val jumpType: String?,
    private val fragment: VpnFragment,
) : () -> Unit {
    override fun invoke() {
        if ("app://" == indexJumpUrl && "0" == jumpType) {
            SelectTabEvent(1).post()
            return
        }
        if ("0" == jumpType && !indexJumpUrl.isNullOrEmpty()) {
            val intent = Intent(fragment.requireContext(), WebActivity::class.java)
            intent.putExtra("web_url", indexJumpUrl)
            intent.putExtra("web_title", fragment.getString(R.string.app_name))
            fragment.startActivity(intent)
            return
        }
        // Type "1" opens the link externally through ACTION_VIEW; other types, empty links or a
        // link no installed app handles do nothing.
        if ("1" == jumpType && !indexJumpUrl.isNullOrEmpty()) {
            val uri = Uri.parse(indexJumpUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
