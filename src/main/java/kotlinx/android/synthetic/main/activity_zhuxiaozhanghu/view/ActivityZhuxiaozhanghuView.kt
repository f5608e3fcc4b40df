/*
 * Finds the activity_zhuxiaozhanghu views by id under any View through KaceViewUtils, for callers
 * holding a View rather than an AndroidExtensionsBase owner.
 */
package kotlinx.android.synthetic.main.activity_zhuxiaozhanghu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_title, TextView::class.java)

public val View.toolbar_center: Toolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_center, Toolbar::class.java)

public val View.speedecd_buzaitishi: View
    get() = KaceViewUtils.findViewById(this, R.id.speedecd_buzaitishi, View::class.java)

/**
 * ImageView here as in the owner-based getter, so both forms return one type for this id.
 */
public val View.zhuxiao_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.zhuxiao_image, ImageView::class.java)

public val View.zhuxiaozhanghaoaction: View
    get() = KaceViewUtils.findViewById(this, R.id.zhuxiaozhanghaoaction, View::class.java)
