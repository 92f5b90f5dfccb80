package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Matches the host only against the peer certificate's subject alternative names; the subject
 * common name is never consulted.
 */
public final class CertHostnameVerifier implements HostnameVerifier {
  public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

  public static final int ALT_DNS_NAME = 2;
  public static final int ALT_IPA_NAME = 7;

  @Override public boolean verify(String host, SSLSession session) {
    try {
      // Only the first peer certificate is checked. An SSLException while reading the chain yields
      // false rather than an error.
      Certificate[] certificates = session.getPeerCertificates();
      return verify(host, (X509Certificate) certificates[0]);
    } catch (SSLException e) {
      return false;
    }
  }

  public boolean verify(String host, X509Certificate certificate) {
    // IP literals are compared only with IP address SANs (type 7), other hosts only with DNS SANs
    // (type 2), so an IP never matches a DNS entry.
    return HostUtil.isIpAddress(host)
        ? verifyIpAddress(host, certificate)
        : verifyDnsName(host, certificate);
  }

  private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
    List<String> altNames = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
    for (int i = 0, size = altNames.size(); i < size; i++) {
      // Comparison is textual, so two differently written forms of the same address do not match.
      if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
        return true;
      }
    }
    return false;
  }

  private boolean verifyDnsName(String hostName, X509Certificate certificate) {
    // Locale.US keeps lowercasing independent of the device locale; the pattern is lowercased the
    // same way below.
    String hostNameAscii = hostName.toLowerCase(Locale.US);
    List<String> altNames = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
    for (String altName : altNames) {
      if (matchesHostname(hostNameAscii, altName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if {@code hostName} matches the name or pattern {@code pattern}.
   *
   * @param hostName  the hostname to match.
   * @param pattern   a name or pattern from a certificate's subjectAltNames.
   */
  public boolean matchesHostname(String hostName, String pattern) {
    // Basic sanity checks
    if ((hostName == null) || (hostName.length() == 0) || hostName.startsWith(".")
        || hostName.endsWith("..")) {
      // Invalid domain name
      return false;
    }
    if ((pattern == null) || (pattern.length() == 0) || pattern.startsWith(".")
        || pattern.endsWith("..")) {
      // Invalid pattern/domain name
      return false;
    }

    // Normalize hostname and pattern by turning them into absolute domain names if they are not
    // yet absolute.
    //   www.android.com  matches www.android.com
    //   www.android.com  matches www.android.com.
    //   www.android.com. matches www.android.com.
    //   www.android.com. matches www.android.com
    if (!hostName.endsWith(".")) {
      hostName += '.';
    }

    if (!pattern.endsWith(".")) {
      pattern += '.';
    }

    pattern = pattern.toLowerCase(Locale.US);

    // hostName and pattern are now absolute domain names.

    if (!pattern.contains("*")) {
      // Not a wildcard pattern, so do a regular match.
      return hostName.equals(pattern);
    }

    // Wildcard pattern

    // WILDCARD PATTERN RULES:
    // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the
    //    only character in that label (i.e., must match the whole left-most label).
    //    For example, *.example.com is permitted, while *a.example.com, a*.example.com,
    //    a*b.example.com, a.*.example.com are not permitted.
    // 2. Asterisk (*) cannot match across domain name labels.
    //    For example, *.example.com matches test.example.com but does not match
    //    sub.test.example.com.
    // 3. Wildcard patterns for single-label domain names are not permitted.

    if (!pattern.startsWith("*.") || (pattern.indexOf('*', 1) != -1)) {
      // Asterisk (*) is only permitted in the left-most domain name label and must be the only
      // character in that label
      return false;
    }

    // hostName must be at least as long as the pattern.
    if (hostName.length() < pattern.length()) {
      // hostName too short to match the pattern.
      return false;
    }

    if ("*.".equals(pattern)) {
      // Wildcard pattern for single-label domain name -- not permitted.
      return false;
    }

    // hostName must end with the region of pattern following the asterisk.
    String suffix = pattern.substring(1);
    // The length check above leaves at least one character for the asterisk, so "example.com."
    // never matches "*.example.com.".
    if (!hostName.endsWith(suffix)) {
      // hostName does not end with the suffix
      return false;
    }

    // Check that asterisk did not match across domain name labels.
    int suffixStartIndexInHostName = hostName.length() - suffix.length();
    // Example: host "a.b.example.com." and suffix ".example.com." give start index 3; a dot at
    // index 1 lies before it, so the wildcard would span two labels and the match fails.
    if ((suffixStartIndexInHostName > 0)
        && (hostName.lastIndexOf('.', suffixStartIndexInHostName - 1) != -1)) {
      // Asterisk is matching across domain name labels -- not permitted.
      return false;
    }

    // hostName matches pattern
    return true;
  }

  /**
   * Returns the IP address and DNS name Subject Alternative Names (SANs) from the given
   * certificate.
   *
   * @param certificate the certificate to inspect
   * @return the IP address SANs followed by the DNS name SANs
   */
  public static List<String> getSubjectAltNames(X509Certificate certificate) {
    List<String> ipList = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
    List<String> domainList = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
    // IP SANs always come first and DNS SANs second, whatever their order in the certificate.
    List<String> names = new ArrayList<String>(ipList.size() + domainList.size());
    names.addAll(ipList);
    names.addAll(domainList);

    return names;
  }

  /**
   * Returns the Subject Alternative Names (SANs) of the given type from the given certificate.
   *
   * @param certificate the certificate to inspect
   * @param type the SAN type to collect
   * @return the matching SANs, or empty if none were found
   */
  public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<String>();
    try {
      // Each entry is a list of [Integer type, value].
      Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        // No SAN extension gives an immutable empty list, so callers must not add to the result.
        return Collections.emptyList();
      }

      for (List<?> subjectAltName : subjectAltNames) {
        // Entries without both a type and a value are skipped.
        if ((subjectAltName == null) || (subjectAltName.size() < 2)) {
          continue;
        }

        Integer altNameType = ((Integer) subjectAltName.get(0));
        if ((altNameType == null) || (altNameType != type)) {
          continue;
        }

        String altName = ((String) subjectAltName.get(1));
        if (altName != null) {
          result.add(altName);
        }
      }
    } catch (CertificateParsingException ignored) {
      // A parse failure also gives an empty list, so verification returns false instead of
      // throwing.
      return Collections.<String>emptyList();
    }
    return result;
  }
}
