// Stand-in for the Kace runtime (com.kanyun.kace), which no registry serves: the lookup behind the
// kotlinx.android.synthetic.*.view accessors, rooted at the given view and not cached.
package com.kanyun.kace;

import android.view.View;

public final class KaceViewUtils {

    private KaceViewUtils() {
    }

    public static <T extends View> T findViewById(View view, int id, Class<T> viewClass) {
        return viewClass.cast(view.findViewById(id));
    }
}
