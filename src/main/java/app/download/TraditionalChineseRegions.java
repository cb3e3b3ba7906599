/*
 * Holds a fixed set of three region codes, TW, HK and MO, for membership checks.
 */
package app.download;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class TraditionalChineseRegions {
   public static final Set<String> regionCodes;

   static {
      Set<String> codes = SetsKt.setOf(new String[]{"TW", "HK", "MO"});
      regionCodes = codes;
   }
}
