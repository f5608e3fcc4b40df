package com.evbeno.app.ui.fragment

import com.evbeno.app.config.Setting

// Checked means the promotion is hidden from now on.
internal val HHUODONG_PROMOTE_SWITCH: (Boolean) -> Unit = { checked ->
    Setting.HomeIndexInfo.indexPromoteShow = !checked
}
