/*
 * Each call returns a fresh ordered set of the never-show popup task ids.
 */
package com.evbeno.app.ui.fragment

import com.evbeno.app.popup.PopupNeverShowStore

internal val buildSuppressedIds: () -> LinkedHashSet<Long> = {
    LinkedHashSet<Long>().apply {
        addAll(PopupNeverShowStore.getTaskIds())
    }
}
