/*
 * Exposes the webcontent container to Activity and Fragment receivers, typed as LinearLayout.
 */
package kotlinx.android.synthetic.main.activity_agent_webview

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * The activity_agent_webview ids: a cached lookup through the owner, which must implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.webcontent: LinearLayout
  get() = this.findViewByIdCached(this, R.id.webcontent, LinearLayout::class.java)

/**
 * Calls findViewByIdCached directly on the cast receiver rather than through the private getter; a
 * receiver without AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.webcontent: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webcontent, LinearLayout::class.java)

public val Fragment.webcontent: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webcontent, LinearLayout::class.java)
