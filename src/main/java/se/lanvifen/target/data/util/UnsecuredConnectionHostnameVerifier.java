package se.lanvifen.target.data.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * {@link HostnameVerifier} that delegates the host name check to the platform's default verifier.
 */
public final class UnsecuredConnectionHostnameVerifier implements HostnameVerifier {

    /**
     * Captured once at class load, so a default verifier set later through HttpsURLConnection is
     * not used.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
