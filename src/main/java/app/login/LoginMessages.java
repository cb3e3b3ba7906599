/*
 * Translates a fixed set of login status messages into the language of the JVM's default locale.
 * When the class initializes, a static block builds one lookup table from six OAuthCopy records,
 * each holding a single message in many languages, and keys each record by its textZhHans field.
 * translate looks up the given text in that table and then picks the record field that matches the
 * locale's language, or textEn when no case matches.
 */
package app.login;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so it is used through the class name rather
 * than through instances.
 */
public abstract class LoginMessages {

  // Keyed by the Simplified Chinese text of each message.
  public static final LinkedHashMap<String, OAuthCopy> translations;

  static {
    Iterable<OAuthCopy> copies = ArraysKt.asList(new OAuthCopy[] {
        new OAuthCopy(
            "登录成功",
            "Login successful",
            "登錄成功",
            "Inicio de sesión exitoso",
            "Login bem-sucedido",
            "Connexion réussie",
            "Anmeldung erfolgreich",
            "ログイン成功",
            "로그인 성공",
            "Đăng nhập thành công",
            "Login berhasil",
            "\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e2a\u0e4d\u0e32\u0e40\u0e23\u0e47\u0e08",
            "Accesso riuscito",
            "Giriş başarılı oldu",
            "تسجيل الدخول بنجاح",
            "Успешный вход",
            "Kirjautuminen onnistunut"),
        new OAuthCopy(
            "登录已取消",
            "Login has been canceled",
            "登錄已取消",
            "El inicio de sesión ha sido cancelado",
            "Login foi cancelado",
            "La connexion a été annulée",
            "Login wurde storniert",
            "ログインがキャンセルされました",
            "로그인이 취소되었습니다",
            "Đăng nhập đã bị hủy",
            "Login telah dibatalkan",
            "การเข้าสู่ระบบถูกยกเลิก",
            "L'accesso è stato cancellato",
            "Giriş iptal edildi",
            "تم إلغاء تسجيل الدخول",
            "Вход отменён",
            "Kirjautuminen on peruutettu"),
        new OAuthCopy(
            "QQ登录失败",
            "QQ login failed",
            "QQ登錄失敗",
            "Inicio de sesión de QQ fallido",
            "Login do QQ falhou",
            "Échec de la connexion QQ",
            "QQ-Login fehlgeschlagen",
            "QQログイン失敗",
            "QQ 로그인 실패",
            "Đăng nhập QQ không thành công",
            "Login QQ gagal",
            "การเข้าสู่ระบบ QQ ล้มเหลว",
            "Accesso QQ fallito",
            "QQ girişi başarısız oldu",
            "فشل تسجيل الدخول في QQ",
            "QQ вход failed",
            "QQ kirjautuminen failed"),
        new OAuthCopy(
            "微信登录失败",
            "WeChat login failed",
            "微信登錄失敗",
            "Error de inicio de sesión en WeChat",
            "Login do WeChat falhou",
            "Échec de la connexion WeChat",
            "WeChat-Login fehlschlug",
            "WeChatログイン失敗",
            "위챗 로그인 실패",
            "Đăng nhập WeChat không thành công",
            "Login WeChat gagal",
            "เข้าสู่ระบบ WeChat ล้มเหลว",
            "Accesso WeChat fallito",
            "WeChat girişi başarısız oldu",
            "فشل تسجيل الدخول إلى وي تشات",
            "Вход в WeChat failed",
            "WeChat-kirjautuminen failed"),
        new OAuthCopy(
            "未安装微信，无法调用微信登录",
            "WeChat is not installed, so you cannot call WeChat for login",
            "未安裝微信，無法調用微信登錄",
            "WeChat no está instalado, así que no puedes llamar a WeChat para iniciar sesión",
            "O WeChat não está instalado, então você não pode ligar para o WeChat para fazer login",
            "WeChat n’est pas installé, donc vous ne pouvez pas appeler WeChat pour vous connecter",
            "WeChat ist nicht installiert, daher können Sie WeChat nicht anrufen, um sich einzuloggen.",
            "WeChatはインストールされていないため、ログインのためにWeChatに電話することはできません",
            "위챗은 설치되어 있지 않아 위챗에 로그인할 수 없습니다",
            "WeChat chưa được cài đặt, vì vậy bạn không thể gọi WeChat để đăng nhập",
            "WeChat tidak diinstal, jadi Anda tidak dapat menghubungi WeChat untuk login",
            "ไม่ได้ติดตั้ง WeChat ดังนั้นคุณจึงไม่สามารถโทรหา WeChat เพื่อเข้าสู่ระบบได้",
            "WeChat non è installato, quindi non puoi chiamare WeChat per accedere",
            "WeChat yüklü değil, bu yüzden giriş için WeChat'i arayamazsınız",
            "وي تشات غير مثبت، لذلك لا يمكنك الاتصال ب وي تشات لتسجيل الدخول",
            "WeChat не установлен, поэтому вы не можете позвонить в WeChat для входа",
            "WeChat ei ole asennettu, joten et voi soittaa WeChatille kirjautumista varten"),
        new OAuthCopy(
            "微信登录启动失败",
            "WeChat login startup failed",
            "微信登錄啟動失敗",
            "Inicio de sesión fallido en WeChat",
            "Início do login do WeChat falhado",
            "Démarrage de connexion WeChat échoué",
            "WeChat-Login-Start fehlgeschlagen",
            "WeChatログイン起動失敗",
            "위챗 로그인 시작 실패",
            "Khởi động đăng nhập WeChat không thành công",
            "Startup login WeChat gagal",
            "การเริ่มต้นการเข้าสู่ระบบ WeChat ล้มเหลว",
            "Avvio di login WeChat fallito",
            "WeChat girişi başarısız oldu",
            "فشل بدء تسجيل الدخول إلى وي تشات",
            "WeChat Login Startup failed",
            "WeChat-kirjautuminen käynnistys failed"),
      });
    // collectionSizeOrDefault gives the list's size, 6, and mapCapacity turns that into a capacity
    // that holds six entries at the default load factor, which works out to 9.
    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(copies, 10));
    // Capacities under 16 are raised to 16, so the computed 9 becomes an initial capacity of 16.
    LinkedHashMap<String, OAuthCopy> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (OAuthCopy oAuthCopy : copies) {
      // A duplicate textZhHans would replace the earlier record while keeping its original
      // insertion position; the six keys here are all distinct.
      map.put(oAuthCopy.textZhHans, oAuthCopy);
    }
    // Assigned only after the loop finishes, so the final field is set once, with every record
    // already in the table.
    translations = map;
  }

  /**
   * Text with no record comes back unchanged, so unknown or already translated strings pass
   * straight through. A null source also finds nothing and is returned as null.
   */
  public static String translate(String source) {
    // The default locale is read on each call, so a change to it takes effect on the next
    // translation without rebuilding the table.
    Locale locale = Locale.getDefault();
    // The lookup is an exact string match against textZhHans, so any difference in characters or
    // spacing means no translation happens.
    OAuthCopy copy = translations.get(source);
    if (copy == null) {
      return source;
    }

    // Lowercasing with Locale.ROOT keeps the switch independent of the default locale's own casing
    // rules, such as Turkish dotted and dotless I.
    String language = locale.getLanguage().toLowerCase(Locale.ROOT);
    switch (language) {
      // Example: zh_CN yields textZhHans, while zh_TW, zh_HK and zh-Hant-CN all yield textZhHant.
      case "zh":
        // Traditional script or a TW/HK/MO region selects Traditional Chinese.
        if (!StringsKt.equals(locale.getScript(), "Hant", true)
            && !SetsKt.setOf("TW", "HK", "MO").contains(
                locale.getCountry().toUpperCase(Locale.ROOT))) {
          return copy.textZhHans;
        } else {
          return copy.textZhHant;
        }
      case "vi":
        return copy.textVi;
      case "ru":
        return copy.textRu;
      case "ar":
        return copy.textAr;
      case "es":
        return copy.textEs;
      case "th":
        return copy.textTh;
      case "fr":
        return copy.textFr;
      case "de":
        return copy.textDe;
      case "ja":
        return copy.textJa;
      case "ko":
        return copy.textKo;
      case "id":
      // Older Java runtimes report Indonesian as in rather than id, so both codes select the same
      // text.
      case "in":
        return copy.textId;
      // Every Portuguese locale, pt_PT included, gets textPtBr.
      case "pt":
        return copy.textPtBr;
      case "it":
        return copy.textIt;
      case "tr":
        return copy.textTr;
      case "fi":
        return copy.textFi;
      // Any other language, for example nl or an empty language code, gets textEn.
      default:
        return copy.textEn;
    }
  }
}
