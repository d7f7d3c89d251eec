/*
 * Returns the JVM's default TLS socket factory and the platform's default host name verifier.
 */
package com.valrorel.wysd.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS settings for the http client: the platform's default socket factory and host name check.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        // getDefault is declared to return SocketFactory, hence the cast.
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
