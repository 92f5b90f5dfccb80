/*
 * Indexes certificates by subject name and finds the indexed certificate whose public key verifies
 * a given certificate's signature. The constructor groups certificates into insertion-ordered sets
 * per subject, and the lookup reads the set under the certificate's issuer name. Equality and
 * hashing depend only on that map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateChainIndex implements IssuerCertificateLookup {
    public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

    /**
     * Equal certificates under one subject are stored once, because the set drops duplicates; with
     * no arguments the map stays empty and every lookup returns null.
     */
    public CertificateChainIndex(X509Certificate... certificates) {
        for (X509Certificate certs : certificates) {
            X500Principal subjectX500Principal = certs.getSubjectX500Principal();
            Set<X509Certificate> set = certificatesBySubject.get(subjectX500Principal);
            if (set == null) {
                Set<X509Certificate> linkedHashSet = new LinkedHashSet<>(1);
                certificatesBySubject.put(subjectX500Principal, linkedHashSet);
                set = linkedHashSet;
            }
            set.add(certs);
        }
    }

    @Override
    public int hashCode() {
        return certificatesBySubject.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertificateChainIndex) && ((CertificateChainIndex) obj).certificatesBySubject.equals(certificatesBySubject);
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        // The issuer name only narrows the candidates, and the signature check decides, so
        // certificates that share a subject but hold different keys are told apart.
        Set<X509Certificate> set = certificatesBySubject.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            PublicKey publicKey = candidate.getPublicKey();
            // Any verification failure is swallowed and the next candidate is tried; the first
            // candidate that verifies is returned.
            try {
                certificate.verify(publicKey);
                return candidate;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
