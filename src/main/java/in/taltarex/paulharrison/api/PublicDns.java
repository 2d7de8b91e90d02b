package in.taltarex.paulharrison.api;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * The system's resolver. The services' fixed address is sent to the host named by the system
 * property paulharrison.services.host when it is set (a run on this machine sets 127.0.0.1).
 */
public class PublicDns implements Dns {

    private static final String SERVICES_ADDRESS = "203.0.113.10";

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String servicesHost = System.getProperty("paulharrison.services.host", "");
        if (SERVICES_ADDRESS.equals(hostname) && !servicesHost.isEmpty()) {
            hostname = servicesHost;
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}
