// Stand-in for DroidParts' Strings (org.droidparts, not served by Maven Central).
package org.droidparts.util;

public class Strings {
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
