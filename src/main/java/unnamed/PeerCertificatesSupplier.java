/*
 * Wraps a certificate-list supplier so that an SSLPeerUnverifiedException from it yields an empty
 * list instead of propagating; other exceptions still pass through.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class PeerCertificatesSupplier extends FunctionBase<List<? extends Certificate>> implements Function0<List<? extends Certificate>> {
   public final Function0 delegate;

   @Override
   @NotNull
   public final List<Certificate> invoke() {
      List certificates;
      try {
         // Lets the checked exception thrown by the delegate be caught here
         if (false) {
            throw (SSLPeerUnverifiedException)null;
         }
         certificates = (List)this.delegate.invoke();
      } catch (SSLPeerUnverifiedException e) {
         // An unverified peer is treated as having no certificates at all.
         certificates = ListUtilsKt.emptyList();
      }

      return certificates;
   }

   public PeerCertificatesSupplier(Function0 delegate) {
      super(0);
      this.delegate = delegate;
   }
}
