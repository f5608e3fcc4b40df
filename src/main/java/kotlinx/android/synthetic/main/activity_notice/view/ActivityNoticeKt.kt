/*
 * Finds the activity_notice title and toolbar by id below a given View.
 */
package kotlinx.android.synthetic.main.activity_notice.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

/**
 * View-rooted forms of the activity_notice ids.
 */
public val View.toolbar_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.toolbar_title, TextView::class.java)

/**
 * Typed as the appcompat Toolbar, matching the owner-based getter for the same id.
 */
public val View.toolbar_center: Toolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar_center, Toolbar::class.java)
