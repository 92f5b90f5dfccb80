/*
 * X509 trust manager that accepts a server chain only if the first certificate is within its dates
 * and the platform's default trust manager also accepts the chain. getTrustManagers lazily builds
 * and caches a one-element array holding a new instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertValidityTrustManager implements X509TrustManager {
   public static TrustManager[] trustManagers;

   /**
    * Synchronized so that concurrent first calls still create one array; every later call returns
    * that same array object.
    */
   public static synchronized TrustManager[] getTrustManagers() {
      if (trustManagers == null) {
         trustManagers = new TrustManager[]{new CertValidityTrustManager()};
      }

      return trustManagers;
   }

   // The platform's default trust manager, backed by the system trust store
   private static X509TrustManager getSystemTrustManager() throws GeneralSecurityException {
      // A null KeyStore makes the factory load the platform's default trust store.
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore)null);
      // Returns the first X509 manager the factory yields; with none, the exception below is
      // thrown and folded into the caller's failure.
      for (TrustManager manager : factory.getTrustManagers()) {
         if (manager instanceof X509TrustManager) {
            return (X509TrustManager)manager;
         }
      }

      throw new CertificateException("No system trust manager available.");
   }

   @Override
   public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
   }

   @Override
   public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
      // A null or empty chain, or a null or empty auth type, is rejected with
      // IllegalArgumentException rather than CertificateException.
      if (certificates != null && certificates.length != 0) {
         if (authType != null && authType.length() != 0) {
            try {
               // Only the first certificate has its dates checked; checkValidity throws if it is
               // expired or not yet valid.
               certificates[0].checkValidity();
               // A valid date alone says nothing about the issuer, so the chain must also be trusted by the system
               getSystemTrustManager().checkServerTrusted(certificates, authType);
            } catch (Exception e) {
               // Every failure, including a missing system trust manager, becomes this same
               // exception, and the original cause is not attached.
               throw new CertificateException("Certificate not valid or trusted.");
            }
         } else {
            throw new IllegalArgumentException("parameter is not used");
         }
      } else {
         throw new IllegalArgumentException("parameter is not used");
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }
}
