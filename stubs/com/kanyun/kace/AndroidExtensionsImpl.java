// Stand-in for the Kace runtime (com.kanyun.kace), which no registry serves: finds views in an
// Activity or androidx Fragment (a DialogFragment without a view of its own: in its dialog) and
// caches them per id until the owner's root view changes.
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

public class AndroidExtensionsImpl implements AndroidExtensions {

    private final Map<Integer, View> cache = new HashMap<>();
    private View cachedRoot;

    public AndroidExtensionsImpl() {
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        View root = rootOf(owner);
        if (root != cachedRoot) {
            cache.clear();
            cachedRoot = root;
        }
        if (root == null) {
            return null;
        }
        View view = cache.get(id);
        if (view == null) {
            view = root.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return viewClass.cast(view);
    }

    /** The view the owner's layout hangs from: an Activity's content view, a Fragment's view or its dialog's. */
    private static View rootOf(AndroidExtensionsBase owner) {
        if (owner instanceof Activity) {
            Activity activity = (Activity) owner;
            if (activity.getWindow() == null || activity.getWindow().peekDecorView() == null) {
                return null;
            }
            View content = activity.findViewById(android.R.id.content);
            return content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                    ? ((ViewGroup) content).getChildAt(0) : content;
        }
        if (owner instanceof Fragment) {
            View view = ((Fragment) owner).getView();
            if (view == null && owner instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) owner).getDialog();
                if (dialog != null && dialog.getWindow() != null) {
                    return dialog.getWindow().peekDecorView();
                }
            }
            return view;
        }
        throw new IllegalArgumentException("Not an Activity or Fragment: " + owner);
    }
}
