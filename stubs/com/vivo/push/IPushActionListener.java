// Stand-in for vivo's push SDK (com.vivo.push), a vendor AAR no registry serves: hears the state
// PushClient.turnOnPush ends in, 0 when push is on.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
