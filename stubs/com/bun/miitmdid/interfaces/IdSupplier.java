// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor AAR no registry serves: the device
// identifiers the SDK found.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOaid();
}
