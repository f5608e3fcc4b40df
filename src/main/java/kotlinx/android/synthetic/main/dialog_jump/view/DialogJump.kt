/*
 * Exposes the dialog_jump layout's views as typed extension properties on View, each read calling
 * KaceViewUtils.findViewById with the receiver, its R.id constant and the declared class.
 */
package kotlinx.android.synthetic.main.dialog_jump.view

import android.view.View
import android.widget.TextView

import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.tip_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tip_title, TextView::class.java)

public val View.tip_des: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tip_des, TextView::class.java)

public val View.view_1: View
    /**
     * Pins the JVM getter name to getView_1, the name Java callers use.
     */
    @JvmName("getView_1")
    get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java)

public val View.tip_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tip_cancel, TextView::class.java)
