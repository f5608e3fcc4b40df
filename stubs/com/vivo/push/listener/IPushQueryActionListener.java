// Stand-in for vivo's push SDK (com.vivo.push), a vendor AAR no registry serves: hears the answer to
// PushClient.getRegId.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(int errorCode);
}
