/*
 * Stand-in for the app's DNS resolver under the renamed name app.logging.AppDns, which the OkHttp
 * clients of DefaultProviderFactory kinds 21 and 22 (no code builds them) use: it hands each lookup
 * on to the system resolver.
 */
package app.logging;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class AppDns implements Dns {
    public static final AppDns INSTANCE = new AppDns();

    private AppDns() {
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
