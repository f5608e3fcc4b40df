/*
 * Gives an Activity or Fragment typed access to the device detail layout's toolbar, its device
 * image and seven TextViews, among them rename and delete. Every public getter casts its receiver
 * to AndroidExtensionsBase and reads a private inline getter. Because that getter is inline, its
 * findViewByIdCached call is copied into each public getter rather than called as a separate
 * function. A receiver that does not implement AndroidExtensionsBase throws ClassCastException on
 * read.
 */
package kotlinx.android.synthetic.main.activity_device_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * The toolbar is typed as MaterialToolbar, a subclass of the androidx Toolbar used by the other
 * layouts, so callers get the Material component's API directly.
 */
private inline val AndroidExtensionsBase.toolbar: MaterialToolbar
    get() = findViewByIdCached(this, R.id.toolbar, MaterialToolbar::class.java)

public val Activity.toolbar: MaterialToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast is applied to the Fragment receiver, so the Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.toolbar: MaterialToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.image_device: ImageView
    get() = findViewByIdCached(this, R.id.image_device, ImageView::class.java)

public val Activity.image_device: ImageView
    get() = (this as AndroidExtensionsBase).image_device

public val Fragment.image_device: ImageView
    get() = (this as AndroidExtensionsBase).image_device

private inline val AndroidExtensionsBase.device_title: TextView
    get() = findViewByIdCached(this, R.id.device_title, TextView::class.java)

public val Activity.device_title: TextView
    get() = (this as AndroidExtensionsBase).device_title

public val Fragment.device_title: TextView
    get() = (this as AndroidExtensionsBase).device_title

private inline val AndroidExtensionsBase.device_whice: TextView
    get() = findViewByIdCached(this, R.id.device_whice, TextView::class.java)

public val Activity.device_whice: TextView
    get() = (this as AndroidExtensionsBase).device_whice

public val Fragment.device_whice: TextView
    get() = (this as AndroidExtensionsBase).device_whice

/**
 * device_time, device_platform and device_ip follow the same pattern: one private inline getter
 * per id, then an Activity getter and a Fragment getter that cast and delegate.
 */
private inline val AndroidExtensionsBase.device_time: TextView
    get() = findViewByIdCached(this, R.id.device_time, TextView::class.java)

public val Activity.device_time: TextView
    get() = (this as AndroidExtensionsBase).device_time

public val Fragment.device_time: TextView
    get() = (this as AndroidExtensionsBase).device_time

private inline val AndroidExtensionsBase.device_platform: TextView
    get() = findViewByIdCached(this, R.id.device_platform, TextView::class.java)

public val Activity.device_platform: TextView
    get() = (this as AndroidExtensionsBase).device_platform

public val Fragment.device_platform: TextView
    get() = (this as AndroidExtensionsBase).device_platform

private inline val AndroidExtensionsBase.device_ip: TextView
    get() = findViewByIdCached(this, R.id.device_ip, TextView::class.java)

public val Activity.device_ip: TextView
    get() = (this as AndroidExtensionsBase).device_ip

public val Fragment.device_ip: TextView
    get() = (this as AndroidExtensionsBase).device_ip

/**
 * Rename and delete have no separate button type; like the fields above, they are looked up as
 * plain TextViews.
 */
private inline val AndroidExtensionsBase.device_rename: TextView
    get() = findViewByIdCached(this, R.id.device_rename, TextView::class.java)

public val Activity.device_rename: TextView
    get() = (this as AndroidExtensionsBase).device_rename

public val Fragment.device_rename: TextView
    get() = (this as AndroidExtensionsBase).device_rename

private inline val AndroidExtensionsBase.device_delete: TextView
    get() = findViewByIdCached(this, R.id.device_delete, TextView::class.java)

public val Activity.device_delete: TextView
    get() = (this as AndroidExtensionsBase).device_delete

public val Fragment.device_delete: TextView
    get() = (this as AndroidExtensionsBase).device_delete
