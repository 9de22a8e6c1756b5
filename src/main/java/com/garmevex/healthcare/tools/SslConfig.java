package com.garmevex.healthcare.tools;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;

/**
 * The TLS set-up for old Android versions. The backend's pins are not known here, so the pinner
 * holds none.
 */
public final class SslConfig {

    public static final CertificatePinner certificatePinner = new CertificatePinner.Builder().build();

    public static final Certificates certificates = new Certificates();

    private SslConfig() {
    }

    /**
     * The platform's trusted certificates and a socket factory that uses them.
     */
    public static final class Certificates {

        private Certificates() {
        }

        public X509TrustManager trustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        }

        public SSLSocketFactory sslSocketFactory() throws GeneralSecurityException {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager()}, null);
            return context.getSocketFactory();
        }
    }
}
