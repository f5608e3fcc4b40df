// Stand-in for the system's VPN interface under Robolectric (test build only; registered in
// src/test/resources/robolectric.properties). The real VpnService.Builder needs Android-only
// address parsing and the connectivity service to make a TUN device, which this host lacks: this
// shadow keeps what the service asked for and gives back a plain file as the interface.
package com.evbeno.app.robolectric;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {

    private static ShadowVpnServiceBuilder lastEstablished;

    @RealObject private VpnService.Builder realBuilder;

    private final List<String> addresses = new ArrayList<>();
    private final List<String> routes = new ArrayList<>();
    private final List<String> dnsServers = new ArrayList<>();
    private final List<String> disallowedApps = new ArrayList<>();
    private String session;

    /** The builder whose establish() was called last, or null since the last reset. */
    public static ShadowVpnServiceBuilder getLastEstablished() {
        return lastEstablished;
    }

    @Resetter
    public static void reset() {
        lastEstablished = null;
    }

    /** "address/prefix" for each addAddress. */
    public List<String> getAddresses() {
        return Collections.unmodifiableList(addresses);
    }

    /** "address/prefix" for each addRoute. */
    public List<String> getRoutes() {
        return Collections.unmodifiableList(routes);
    }

    public List<String> getDnsServers() {
        return Collections.unmodifiableList(dnsServers);
    }

    public List<String> getDisallowedApps() {
        return Collections.unmodifiableList(disallowedApps);
    }

    public String getSession() {
        return session;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
        return addAddress(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        return addRoute(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(InetAddress address) {
        return addDnsServer(address.getHostAddress());
    }

    /** As on a device, a package that is not installed is refused. */
    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName)
            throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        disallowedApps.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder setSession(String session) {
        this.session = session;
        return realBuilder;
    }

    /** The interface: a descriptor of a scratch file. */
    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        lastEstablished = this;
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
