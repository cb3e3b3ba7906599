/*
 * Keeps a fixed set of three domains and tests whether a host name is one of them or sits under
 * one.
 */
package app.download;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class TrustedDomains {
   public static final Set<String> trustedDomains;

   static {
      Set<String> domains = SetsKt.setOf(new String[]{"vendor.example", "alipay.com", "tenpay.com"});
      trustedDomains = domains;
   }

   // True for a trusted domain itself or any of its subdomains.
   public static boolean isTrustedHost(String host) {
      if (host != null) {
         String trimmed = StringsKt.trim((CharSequence) host).toString();
         // Trimming spaces and trailing dots and then lowercasing makes "Pay.Alipay.com." compare
         // as pay.alipay.com, which matches as a subdomain.
         String withoutTrailingDot = StringsKt.trimEnd(trimmed, '.');
         String normalized = withoutTrailingDot.toLowerCase(Locale.ROOT);
         if (StringsKt.isBlank(normalized)) {
            normalized = null;
         }

         if (normalized != null) {
            for (String domain : trustedDomains) {
               // The leading dot in the suffix stops lookalike hosts: notalipay.com does not end
               // with ".alipay.com", so it is rejected; null or blank hosts return false.
               if (normalized.equals(domain) || normalized.endsWith("." + domain)) {
                  return true;
               }
            }
         }
      }

      return false;
   }
}
