/*
 * Holds mutable settings for building an HTTP client. The constructor fills every field with
 * library defaults or fixed values, and the two timeout setters overwrite single values
 * afterwards. Fields are public and unsynchronized, so whatever builds the client reads them
 * directly and should finish configuring before it does.
 */
package unnamed;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.OkHostnameVerifier;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfig {

   public Dispatcher dispatcher = new Dispatcher();
   public Proxy proxy;
   public ProxySelector proxySelector;
   public SignInHelper proxyAuthenticator;
   public SocketFactory socketFactory;
   public SSLSocketFactory sslSocketFactory;
   public Objects2 certificateChainCleaner;
   public X509TrustManager trustManager;
   public List connectionSpecs;
   public List protocols;
   public HostnameVerifier hostnameVerifier;
   public CertificatePinner certificatePinner;
   /**
    * Timeouts are kept in milliseconds. The constructor sets all three to 10000 (10 seconds), and
    * the setters below convert from seconds.
    */
   public int connectTimeoutMillis;
   public int readTimeoutMillis;
   public int writeTimeoutMillis;
   public short bufferSize;
   public int callTimeout;
   public SignInHelper authenticator;
   public ConnectionPool connectionPool;
   public boolean followSslRedirects;
   public boolean followRedirects;
   public boolean retryOnConnectionFailure;
   public SignInHelper backupAuthenticator;
   public SignInHelper fallbackAuthenticator;
   public final ArrayList interceptors;
   public final ArrayList networkInterceptors;
   public EventListener.Factory eventListenerFactory;
   public int maxRetries;
   public RouteDatabase routeRegistry;

   public ClientConfig() {
      this.connectionPool = new ConnectionPool();
      this.interceptors = new ArrayList();
      this.networkInterceptors = new ArrayList();
      this.eventListenerFactory = Util.asFactory(EventListener.NONE);
      this.retryOnConnectionFailure = true;
      this.authenticator = SignInHelper.STATE_2;
      this.followRedirects = true;
      this.followSslRedirects = true;
      this.proxyAuthenticator = SignInHelper.STATE_14;
      this.backupAuthenticator = SignInHelper.STATE_17;
      // The fallback is the same object as the primary authenticator, so replacing authenticator
      // later does not change fallbackAuthenticator.
      this.fallbackAuthenticator = this.authenticator;
      SocketFactory socketFactory = SocketFactory.getDefault();
      // getClass() here only forces a null check, so a null default factory would throw
      // NullPointerException before the field is set.
      socketFactory.getClass();
      this.socketFactory = socketFactory;
      // Connection specs and protocols start as the library's own client defaults.
      this.connectionSpecs = OkHttpClient.Companion.getDEFAULT_CONNECTION_SPECS$okhttp();
      this.protocols = OkHttpClient.Companion.getDEFAULT_PROTOCOLS$okhttp();
      this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
      this.certificatePinner = CertificatePinner.DEFAULT;
      this.connectTimeoutMillis = 10000;
      this.readTimeoutMillis = 10000;
      this.writeTimeoutMillis = 10000;
      this.bufferSize = 1024;
   }

   /**
    * Takes whole seconds and stores milliseconds via checkDuration, which rejects negative or
    * out-of-range values; for example 15 becomes 15000.
    */
   public final void connectTimeout(long timeout) {
      TimeUnit unit = TimeUnit.SECONDS;
      unit.getClass();
      this.connectTimeoutMillis = Util.checkDuration("timeout", timeout, unit);
   }

   /**
    * Same conversion as connectTimeout, applied to the read timeout only; the write timeout keeps
    * its default.
    */
   public final void readTimeout(long timeout) {
      TimeUnit unit = TimeUnit.SECONDS;
      unit.getClass();
      this.readTimeoutMillis = Util.checkDuration("timeout", timeout, unit);

   }
}
