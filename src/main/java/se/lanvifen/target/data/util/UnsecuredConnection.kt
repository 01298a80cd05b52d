/*
 * Sets an HTTPS URLConnection to use the platform's default X.509 trust manager and host name
 * verifier, and returns the same connection for chaining. Other connection types pass through
 * unchanged.
 */
package se.lanvifen.target.data.util

import java.net.URLConnection
import java.security.KeyStore

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Initializing the factory with a null KeyStore loads the system's default trusted certificates.
 * The lookup runs once, on first use, and the first X509TrustManager it offers is reused for every
 * connection.
 */
private val trustManager: X509TrustManager by lazy {
    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
        init(null as KeyStore?)
        trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}

/**
 * Applies the platform's default certificate and host name verification for HTTPS connections.
 */
fun URLConnection.disableSslTrustVerification() = apply {
    if (this is HttpsURLConnection) {
        // Each connection gets a fresh SSLContext. The null key managers and null random source
        // let the installed providers supply their defaults.
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, arrayOf<TrustManager>(trustManager), null)
        }

        sslSocketFactory = sslContext.socketFactory
        hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
