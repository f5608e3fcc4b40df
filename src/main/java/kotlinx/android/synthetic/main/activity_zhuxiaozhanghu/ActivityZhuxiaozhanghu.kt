/*
 * Gives an Activity or Fragment five views of the activity_zhuxiaozhanghu layout: the title
 * TextView, the toolbar, the ImageView zhuxiao_image and the plain views speedecd_buzaitishi and
 * zhuxiaozhanghaoaction. Each public getter casts its receiver to AndroidExtensionsBase and
 * inlines the private getter's cached lookup by id and class; a receiver lacking that interface
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_zhuxiaozhanghu

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * toolbar_title and toolbar_center resolve the same R.id constants as the same-named properties in
 * other layout packages, so the import alone decides which declaration is called.
 */
private inline val AndroidExtensionsBase.toolbar_title: TextView
    get() = findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

public val Fragment.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

private inline val AndroidExtensionsBase.toolbar_center: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center

public val Fragment.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center

/**
 * Typed as plain View, like zhuxiaozhanghaoaction, so only View members are available without a
 * cast.
 */
private inline val AndroidExtensionsBase.speedecd_buzaitishi: View
    get() = findViewByIdCached(this, R.id.speedecd_buzaitishi, View::class.java)

public val Activity.speedecd_buzaitishi: View
    get() = (this as AndroidExtensionsBase).speedecd_buzaitishi

public val Fragment.speedecd_buzaitishi: View
    get() = (this as AndroidExtensionsBase).speedecd_buzaitishi

private inline val AndroidExtensionsBase.zhuxiao_image: ImageView
    get() = findViewByIdCached(this, R.id.zhuxiao_image, ImageView::class.java)

public val Activity.zhuxiao_image: ImageView
    get() = (this as AndroidExtensionsBase).zhuxiao_image

public val Fragment.zhuxiao_image: ImageView
    get() = (this as AndroidExtensionsBase).zhuxiao_image

private inline val AndroidExtensionsBase.zhuxiaozhanghaoaction: View
    get() = findViewByIdCached(this, R.id.zhuxiaozhanghaoaction, View::class.java)

public val Activity.zhuxiaozhanghaoaction: View
    get() = (this as AndroidExtensionsBase).zhuxiaozhanghaoaction

public val Fragment.zhuxiaozhanghaoaction: View
    get() = (this as AndroidExtensionsBase).zhuxiaozhanghaoaction
