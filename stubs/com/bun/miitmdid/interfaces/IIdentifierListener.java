// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor AAR no registry serves: hears the
// IdSupplier once MdidSdkHelper.InitSdk has an answer (null when there is none).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
