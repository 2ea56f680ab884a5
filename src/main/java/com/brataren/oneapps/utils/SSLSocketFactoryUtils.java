/*
 * Builds TLS socket factories and trust managers that use the platform's default trust store, plus
 * a hostname verifier that defers to the default HttpsURLConnection rule. createSSLSocketFactory
 * puts the trust manager from createDefaultTrustManager into a TLS context, and both return null
 * when setup throws.
 */
package com.brataren.oneapps.utils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryUtils {

    /**
     * 使用系统默认证书校验
     *
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, while the trust manager
            // checks server chains against the system CAs.
            sc.init(null, new TrustManager[]{createDefaultTrustManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        // Stays null when getting or initialising the TLS context throws, since the exception is
        // swallowed, so callers must check for null.
        return ssfFactory;

    }

    /**
     * 创建使用系统默认证书校验的TrustManager
     */
    public static X509TrustManager createDefaultTrustManager() {
        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CA
            // certificates.
            tmf.init((KeyStore) null);
            // The first X509TrustManager found is used; if none exists or init throws, the method
            // returns null.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return trustManager;
    }

    /**
     * 使用系统默认规则校验主机名的主机验证器。
     *
     */
    public static class DefaultHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default is fetched on each call, so a later setDefaultHostnameVerifier change
            // takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }


}
