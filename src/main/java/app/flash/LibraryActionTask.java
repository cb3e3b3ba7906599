/*
 * Performs one library or home-shortcut action, chosen by mode, for a ConfigLoader: hand a string
 * to the listener or load it as a URL, open the reader library in a given start mode, remove a
 * book from the shelf, or delete a home shortcut and hide its URL. Every mode except the first
 * does nothing unless the loader isReady(). Lists are saved back to settings and the home page is
 * refreshed where they change.
 */
package app.flash;

import android.content.Intent;
import android.content.SharedPreferences;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.RecentBookmark;
import app.browser.callbacks.BrowserWebView;
import app.download.HomeRepository;
import app.reader2.LocalBook;

public final class LibraryActionTask implements Runnable {
	public final int mode;
	public final ConfigLoader host;
	public final String arg;

	public LibraryActionTask(ConfigLoader configLoader, String str, int i) {
		this.mode = i;
		this.host = configLoader;
		this.arg = str;
	}

	@Override
	public final void run() {
		String str = this.arg;
		ConfigLoader configLoader = this.host;
		switch (this.mode) {
			case 0:
				PinchListener activityActionInterface = configLoader.listener;
				if (activityActionInterface == null) {
					activityActionInterface = null;
				}
				// With a listener, the string goes to onToken and is not loaded in the web view.
				if (activityActionInterface != null) {
					activityActionInterface.onToken(str);
				} else {
					configLoader.webView.loadUrl(str);
				}
				return;
			case 1:
				if (configLoader.isReady()) {
					activityActionInterface = configLoader.listener;
					if (activityActionInterface != null) {
						// The listener is cast to BrowserActivity, so this mode depends on it
						// being that activity.
						BrowserActivity browserActivity = (BrowserActivity) activityActionInterface;
						if (str == null) {
							str = "";
						}
						String obj2 = str.toLowerCase(Locale.ROOT);
						// Matching ignores case: "WiFi" becomes "wifi", "local" stays "local", and
						// anything else, including null or empty, becomes "chooser".
						obj2 = !obj2.equals("wifi") ? obj2.equals("local") ? "local" : "chooser" : "wifi";
						browserActivity.startActivity(new Intent(browserActivity, QuaralioReaderLibraryActivity.class).putExtra("quaralio.reader_library.start_mode", obj2));
					}
					return;
				}
				return;
			case 2:
				if (configLoader.isReady()) {
					List books = configLoader.settings().getBooks();
					ArrayList arrayList = new ArrayList();
					for (Object next : books) {
						if (!q5.j_2.a(((LocalBook) next).uri, str)) {
							arrayList.add(next);
						}
					}
					BrowserWebView browserWebView = configLoader.webView;
					String localizedString;
					// Every book with that uri is removed; when none was removed the sizes are
					// equal, a not-found message is shown and nothing is saved.
					if (arrayList.size() == books.size()) {
						localizedString = app.i18n.Strings.tr("\u672a\u627e\u5230\u4e66\u7c4d");
						i6.d_2.g0(browserWebView.getContext(), localizedString);
						return;
					}
					configLoader.settings().saveBooks(arrayList);
					HomeRepository.INSTANCE.refreshHomePage(browserWebView, false);
					localizedString = app.i18n.Strings.tr("\u5df2\u4ece\u4e66\u67b6\u79fb\u9664");
					i6.d_2.g0(browserWebView.getContext(), localizedString);
					return;
				}
				return;
			default:
				if (configLoader.isReady()) {
					AppSettings2 settings = configLoader.settings();
					String str2 = y5.k_2.X0(str).toString();
					if (!y5.k_2.x0(str2)) {
						List shortcuts = settings.getShortcuts();
						ArrayList arrayList2 = new ArrayList();
						for (Object next2 : shortcuts) {
							if (!AppSettings2.isSameUrl(((RecentBookmark) next2).url, str2)) {
								arrayList2.add(next2);
							}
						}
						// The shortcuts are saved only when at least one was removed.
						if (arrayList2.size() != shortcuts.size()) {
							settings.saveShortcuts(arrayList2);
						}
						// Remember the url so the default shortcut stays hidden
						str2 = y5.k_2.X0(str2).toString();
						if (!y5.k_2.x0(str2)) {
							LinkedHashSet plusElement = b5.K_2.b0(settings.getHiddenUrls(), str2);
							SharedPreferences.Editor edit = settings.prefs.edit();
							// Editor.apply writes the preferences asynchronously, so this call
							// does not block.
							edit.putStringSet("sp_hidden_home_shortcut_urls", b5.o_2.S0(plusElement));
							edit.apply();
						}
					}
					// The refresh and message follow whenever the loader is ready, even when the
					// trimmed URL was blank and nothing changed.
					HomeRepository homePageManager = HomeRepository.INSTANCE;
					BrowserWebView browserWebView2 = configLoader.webView;
					HomeRepository.INSTANCE.refreshHomePage(browserWebView2, false);
					str = app.i18n.Strings.tr("\u5df2\u5220\u9664\u5feb\u6377\u65b9\u5f0f");
					i6.d_2.g0(browserWebView2.getContext(), str);
					return;
				}
				return;
		}
	}
}
