/*
 * Exposes the widgets of the device detail layout as extension properties on View. Each getter
 * passes the receiver, one R.id and the expected widget class to KaceViewUtils.findViewById and
 * returns the typed result. Nothing is stored here, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_device_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar: MaterialToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, MaterialToolbar::class.java)

public val View.image_device: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image_device, ImageView::class.java)

public val View.device_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_title, TextView::class.java)

/**
 * Property names mirror the R.id names as they stand, so renaming an id in the layout means
 * renaming the matching property and every caller.
 */
public val View.device_whice: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_whice, TextView::class.java)

public val View.device_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_time, TextView::class.java)

public val View.device_platform: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_platform, TextView::class.java)

public val View.device_ip: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_ip, TextView::class.java)

public val View.device_rename: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_rename, TextView::class.java)

public val View.device_delete: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_delete, TextView::class.java)
