// Stand-in for Baidu's conversion-tracking SDK (com.baidu.mobads.action), a vendor AAR no registry
// serves: there is no Baidu service to report to here, so actions are not recorded.
package com.baidu.mobads.action;

public final class BaiduAction {

    private BaiduAction() {
    }

    public static void logAction(String action) {
    }
}
