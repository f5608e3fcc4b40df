// Stand-in for vivo's push SDK (com.vivo.push), a vendor AAR no registry serves: thrown by
// PushClient.initialize.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
