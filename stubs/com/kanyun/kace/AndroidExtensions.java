// Stand-in for the Kace runtime (com.kanyun.kace), which no registry serves: the interface an
// Activity or Fragment implements, delegating to AndroidExtensionsImpl. Java, so that a Kotlin
// override may declare `fun <T : View> findViewByIdCached(...): T`.
package com.kanyun.kace;

import android.view.View;

public interface AndroidExtensions extends AndroidExtensionsBase {

    /** Kace's compiler plugin fills this in; without it, an implementer must override it. */
    @Override
    default <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        throw new IllegalStateException("Never called.");
    }
}
