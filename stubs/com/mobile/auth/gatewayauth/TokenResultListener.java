// Stand-in for Aliyun's one-tap login SDK (com.mobile.auth.gatewayauth), a vendor AAR no registry
// serves: hears the result of PhoneNumberAuthHelper.getLoginToken, a TokenRet JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
