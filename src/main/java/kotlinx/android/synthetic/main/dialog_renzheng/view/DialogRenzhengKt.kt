/*
 * Finds the dialog_renzheng views by id below any View through KaceViewUtils, using the same ids
 * and types as the owner-based getters.
 */
package kotlinx.android.synthetic.main.dialog_renzheng.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

/**
 * View-rooted forms of the dialog_renzheng ids.
 */
public val View.renzheng_cancel: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.renzheng_cancel, ImageView::class.java)

public val View.btn_geren_renzheng: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_geren_renzheng, TextView::class.java)

public val View.btn_qiye_renzheng: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_qiye_renzheng, TextView::class.java)
