/*
 * Checks that LoginMessages.translate picks the message for the JVM default locale, which each
 * test changes and restoreLocale puts back.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LoginMessagesTest {
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static String inLocale(String tag, String source) {
        Locale.setDefault(Locale.forLanguageTag(tag));
        return LoginMessages.translate(source);
    }

    @Test
    public void aMessageFollowsTheDefaultLocaleWithItsScriptAndRegionRules() {
        assertEquals("登錄成功", inLocale("zh-TW", "登录成功"));
        // An explicit Hant script gives Traditional Chinese even in Singapore, while the plain
        // Singapore tag stays Simplified.
        assertEquals("登錄成功", inLocale("zh-Hant-SG", "登录成功"));
        assertEquals("登录成功", inLocale("zh-SG", "登录成功"));
        assertEquals("Login bem-sucedido", inLocale("pt-PT", "登录成功"));
        // Dutch falls back to English. Under fr, an unmatched source comes back unchanged.
        assertEquals("Login successful", inLocale("nl", "登录成功"));
        assertEquals("没有这条", inLocale("fr", "没有这条"));
    }
}
