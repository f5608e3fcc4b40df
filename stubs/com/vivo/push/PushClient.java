// Stand-in for vivo's push SDK (com.vivo.push), a vendor AAR no registry serves. Push goes through
// the vivo system's push service, which does not exist here: turnOnPush and getRegId report that.
package com.vivo.push;

import android.content.Context;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public final class PushClient {

    /** The state and error code reported for the missing system push service. */
    public static final int NO_PUSH_SERVICE = 101;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /** Checks the config; there is no push service to register with. */
    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("The privacy statement must be agreed to before push starts");
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(NO_PUSH_SERVICE);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(NO_PUSH_SERVICE);
    }
}
