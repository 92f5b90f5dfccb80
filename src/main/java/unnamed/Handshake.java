/*
 * Value object describing a finished TLS handshake: the protocol version, the cipher suite, and
 * the peer and local certificate chains. One factory reads these from an SSLSession and turns a
 * missing peer or local chain into an empty list. Another factory builds the object from given
 * values after null checks. The principal accessors read the subject of the first certificate in a
 * chain, and equality and hashing cover all four fields.
 */
package unnamed;

import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class Handshake {
    public final List<Certificate> peerCertificates;
    public final List<Certificate> localCertificates;
    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;

    /**
     * The constructor does no null checks; the two get factories are the checked ways to build
     * one.
     */
    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    public CipherSuite cipherSuite() {
        return this.cipherSuite;
    }

    public List<Certificate> localCertificates() {
        return this.localCertificates;
    }

    /**
     * The first certificate must be an X509Certificate or the cast throws ClassCastException. An
     * empty chain gives null.
     */
    public Principal localPrincipal() {
        if (!this.localCertificates.isEmpty()) {
            return ((X509Certificate) this.localCertificates.get(0)).getSubjectX500Principal();
        }
        return null;
    }

    public List<Certificate> peerCertificates() {
        return this.peerCertificates;
    }

    public Principal peerPrincipal() {
        if (!this.peerCertificates.isEmpty()) {
            return ((X509Certificate) this.peerCertificates.get(0)).getSubjectX500Principal();
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Handshake)) {
            return false;
        }
        Handshake handshake = (Handshake) obj;
        // List equality compares element by element in order, so the same certificates in a
        // different order are unequal.
        if (!this.tlsVersion.equals(handshake.tlsVersion) || !this.cipherSuite.equals(handshake.cipherSuite) || !this.peerCertificates.equals(handshake.peerCertificates) || !this.localCertificates.equals(handshake.localCertificates)) {
            return false;
        }
        return true;
    }

    public TlsVersion tlsVersion() {
        return this.tlsVersion;
    }

    @Override
    public int hashCode() {
        // Starts from 17 × 31 = 527 and folds in each of the four fields that equals compares,
        // using the multiplier 31.
        return ((((((527 + this.tlsVersion.hashCode()) * 31) + this.cipherSuite.hashCode()) * 31) + this.peerCertificates.hashCode()) * 31) + this.localCertificates.hashCode();
    }

    public static Handshake get(SSLSession session) {
        Certificate[] peerCertificateArray;
        List<Certificate> peerCertificateList;
        // The cipher suite is checked before the protocol, so a session missing both reports
        // cipherSuite == null.
        String cipherSuiteName = session.getCipherSuite();
        if (cipherSuiteName == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteName);
        String protocol = session.getProtocol();
        if (protocol != null) {
            TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
            try {
                // SSLSession throws SSLPeerUnverifiedException when the peer wasn't authenticated;
                // that case becomes an empty peer list rather than a failure.
                peerCertificateArray = session.getPeerCertificates();
            } catch (SSLPeerUnverifiedException ignored) {
                peerCertificateArray = null;
            }
            if (peerCertificateArray != null) {
                peerCertificateList = Util.immutableList(peerCertificateArray);
            } else {
                peerCertificateList = Collections.emptyList();
            }
            // getLocalCertificates returns null when no local certificates were sent, which also
            // maps to an empty list.
            Certificate[] localCertificates = session.getLocalCertificates();
            return new Handshake(tlsVersion, cipherSuite, peerCertificateList, localCertificates != null ? Util.immutableList(localCertificates) : Collections.emptyList());
        }
        throw new IllegalStateException("tlsVersion == null");
    }

    /**
     * Both null checks raise NullPointerException, with tlsVersion checked first; the certificate
     * lists go through Util.immutableList with no check here.
     */
    public static Handshake get(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        if (tlsVersion == null) {
            throw new NullPointerException("tlsVersion == null");
        } else if (cipherSuite != null) {
            return new Handshake(tlsVersion, cipherSuite, Util.immutableList(peerCertificates), Util.immutableList(localCertificates));
        } else {
            throw new NullPointerException("cipherSuite == null");
        }
    }
}
