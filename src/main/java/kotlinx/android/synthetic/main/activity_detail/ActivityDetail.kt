package kotlinx.android.synthetic.main.activity_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * Owner-cached lookup of detail_recyclerview, typed as RecyclerView.
 */
private inline val AndroidExtensionsBase.detail_recyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.detail_recyclerview, RecyclerView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.detail_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).detail_recyclerview

public val Fragment.detail_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).detail_recyclerview
