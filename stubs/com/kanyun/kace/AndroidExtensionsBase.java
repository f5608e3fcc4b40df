// Stand-in for the Kace runtime (com.kanyun.kace), which no registry serves: what the generated
// kotlinx.android.synthetic accessors call on an Activity or Fragment.
package com.kanyun.kace;

import android.view.View;

public interface AndroidExtensionsBase {

    /** The view with this id in owner's layout, or null when the owner has no such view (yet). */
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);
}
