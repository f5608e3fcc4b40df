/*
 * Finds detail_recyclerview as a RecyclerView under any View receiver using
 * KaceViewUtils.findViewById, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_detail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.detail_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.detail_recyclerview, RecyclerView::class.java)
