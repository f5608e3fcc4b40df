// Stand-in for Aliyun's one-tap login SDK (com.mobile.auth.gatewayauth), a vendor AAR no registry
// serves. One-tap login asks the carrier's network for a token; none exists here, so every
// getLoginToken fails with code 600008 and the app falls back to its other sign-in.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    public static final String CODE_NO_CARRIER_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String authSdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** The app's secret from the Aliyun console; kept, as no request is made with it here. */
    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    /** Reports onTokenFailed at once: there is no carrier network to get a token from. */
    public void getLoginToken(Context context, int timeoutMs) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"" + CODE_NO_CARRIER_NETWORK + "\",\"msg\":\"No mobile carrier network\"}");
        }
    }

    /** No login page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }
}
