/*
 * Performs one home-page action on a ConfigLoader's web view, chosen by mode: start a download,
 * share a local book, create a launcher shortcut, add a home shortcut, or rename a book. Every
 * mode except the download returns at once unless the loader isReady(). Book and shortcut lists
 * are read from settings and, when changed, saved back, followed by a home-page refresh. Problems
 * are reported through i6.d_2.g0 or f0 with a localized message rather than thrown.
 */
package app.flash;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.RecentBookmark;
import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import app.download.HomeRepository;
import app.download.ShortcutHelper;
import app.reader2.LocalBook;

public final class HomeItemAction implements Runnable {
	/**
	 * 0 is download, 1 share, 2 launcher shortcut and 3 add shortcut; every other value falls to
	 * the rename branch.
	 */
	public final int mode;
	public final ConfigLoader host;
	/**
	 * The two strings change meaning with mode: for sharing they are the book URI and a fallback
	 * title, for adding the name and URL, and for renaming the new title and the book URI.
	 */
	public final String primary;
	public final String secondary;

	public HomeItemAction(ConfigLoader configLoader, String str, String str2, int i) {
		this.mode = i;
		this.host = configLoader;
		this.primary = str;
		this.secondary = str2;
	}

	@Override
	public final void run() {
		// obj keeps this initial value unless a guarded call below throws and replaces it with a
		// failure; a non-null a5.l.a(obj) then selects the error message.
		Object obj = a5.y_2.a;
		String str = this.primary;
		String str2 = this.secondary;
		ConfigLoader configLoader = this.host;
		Object valueOf;
		String localizedString;
		switch (this.mode) {
			case 0:
				BrowserWebView browserWebView = configLoader.webView;
				Context context = browserWebView.getContext();
				valueOf = str2 == null ? null : str2;
				// A null secondary string, or one that y5.k_2.x0 accepts, is passed on as an empty
				// string.
				if (valueOf == null || y5.k_2.x0(str2)) {
					str2 = "";
				}
				// The third argument is always empty, and the request uses the view's own user
				// agent.
				BrowserUtils.handleDownload(context, str, str2, "", browserWebView, browserWebView.getSettings().getUserAgentString());
				return;
			case 1:
				if (configLoader.isReady()) {
					boolean z;
					Iterator it = configLoader.settings().getBooks().iterator();
					while (true) {
						if (!it.hasNext()) {
							valueOf = null;
							break;
						} else if (q5.j_2.a(((LocalBook) (valueOf = it.next())).uri, str)) {
							break;
						}
					}
					LocalBook localBook = (LocalBook) valueOf;
					BrowserWebView browserWebView2 = configLoader.webView;
					String localizedString2;
					Object createFailure;
					if (localBook == null) {
						localizedString2 = app.i18n.Strings.tr("\u672a\u627e\u5230\u4e66\u7c4d");
						i6.d_2.g0(browserWebView2.getContext(), localizedString2);
						return;
					}
					String str3 = localBook.uri;
					try {
						createFailure = Uri.parse(str3);
					} catch (Throwable th) {
						createFailure = kotlin.ResultKt.createFailure(th);
					}
					// A URI that fails to parse becomes null and gets the same message as a book
					// that cannot be shared.
					if (createFailure instanceof kotlin.Result.Failure) {
						createFailure = null;
					}
					Uri uri = (Uri) createFailure;
					if (uri == null) {
						localizedString2 = app.i18n.Strings.tr("\u65e0\u6cd5\u5206\u4eab\u8be5\u4e66\u7c4d");
						i6.d_2.g0(browserWebView2.getContext(), localizedString2);
						return;
					}
					String str4 = localBook.title;
					// A title is chosen in order: the book's own title, then secondary, then a
					// part cut from the URI, then a localized default.
					if (y5.k_2.x0(str4)) {
						if (str2 != null) {
							str4 = str2;
						} else {
							str4 = "";
						}
					}
					if (y5.k_2.x0(str4)) {
						// Fall back to the last path segment of the book's uri
						String afterLastChar = y5.k_2.R0(str3, '/', str3);
						afterLastChar = y5.k_2.R0(afterLastChar, '\\', afterLastChar);
						afterLastChar = y5.k_2.U0(afterLastChar, str3);
						if (y5.k_2.x0(afterLastChar)) {
							str4 = app.i18n.Strings.tr("\u672c\u5730\u4e66\u7c4d");
						} else {
							str4 = afterLastChar;
						}
					}
					Intent intent = new Intent("android.intent.action.SEND");
					try {
						createFailure = browserWebView2.getContext().getContentResolver().getType(uri);
					} catch (Throwable th2) {
						createFailure = kotlin.ResultKt.createFailure(th2);
					}
					if (createFailure instanceof kotlin.Result.Failure) {
						createFailure = null;
					}
					String str5 = (String) createFailure;
					if (str5 == null) {
						z = true;
					} else {
						z = false;
					}
					if (z || y5.k_2.x0(str5)) {
						// Guess the MIME type from the title and uri extension
						str5 = String.valueOf(str4);
						localizedString = String.valueOf(uri);
						Locale locale = Locale.ROOT;
						String str6 = str5 + " " + localizedString;
						localizedString = str6.toLowerCase(locale);
						if (y5.k_2.k0(localizedString, ".txt", false)) {
							str5 = "text/plain";
						} else if (y5.k_2.k0(localizedString, ".zip", false)) {
							str5 = "application/zip";
						} else if (y5.k_2.k0(localizedString, ".rar", false)) {
							str5 = "application/vnd.rar";
						} else if (y5.k_2.k0(localizedString, ".pdf", false)) {
							str5 = "application/pdf";
						} else if (y5.k_2.k0(localizedString, ".epub", false)) {
							str5 = "application/epub+zip";
						} else {
							str5 = "*/*";
						}
					} else {
						str5 = (String) createFailure;
					}
					intent.setType(str5);
					// The URI goes in the ClipData as well as in EXTRA_STREAM, so the
					// read-permission flag also covers it for the app that receives the share.
					intent.setClipData(ClipData.newUri(browserWebView2.getContext().getContentResolver(), str4, uri));
					intent.putExtra("android.intent.extra.STREAM", uri);
					intent.putExtra("android.intent.extra.TITLE", str4);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					Intent chooser = Intent.createChooser(intent, browserWebView2.getContext().getString(R.string.share_text));
					// A failure to start the chooser, such as having no activity to handle it, is
					// caught and reported instead of thrown.
					try {
						browserWebView2.getContext().startActivity(chooser);
					} catch (Throwable th3) {
						obj = kotlin.ResultKt.createFailure(th3);
					}
					if (a5.l.a(obj) != null) {
						localizedString = app.i18n.Strings.tr("\u65e0\u6cd5\u5206\u4eab\u8be5\u4e66\u7c4d");
						i6.d_2.g0(browserWebView2.getContext(), localizedString);
						return;
					}
					return;
				}
				return;
			case 2:
				BrowserWebView browserWebView3 = configLoader.webView;
				if (configLoader.isReady()) {
					try {
						ShortcutHelper shortcutHelper = ShortcutHelper.INSTANCE;
						Context context2 = browserWebView3.getContext();
						ShortcutHelper.createShortcut(context2, str, str2);
					} catch (Throwable th4) {
						obj = kotlin.ResultKt.createFailure(th4);
					}
					if (a5.l.a(obj) != null) {
						localizedString = app.i18n.Strings.tr("\u65e0\u6cd5\u5206\u4eab\u8be5\u5feb\u6377\u65b9\u5f0f");
						i6.d_2.g0(browserWebView3.getContext(), localizedString);
						return;
					}
					return;
				}
				return;
			case 3:
				if (configLoader.isReady()) {
					// The name is checked before the URL; only the URL is checked for null.
					if (y5.k_2.x0(str)) {
						localizedString = app.i18n.Strings.tr("\u8bf7\u8f93\u5165\u540d\u5b57");
						i6.d_2.g0(configLoader.webView.getContext(), localizedString);
					} else if (str2 == null || y5.k_2.x0(str2)) {
						localizedString = app.i18n.Strings.tr("\u8bf7\u8f93\u5165\u6b63\u786e\u7684URL");
						i6.d_2.g0(configLoader.webView.getContext(), localizedString);
					} else {
						AppSettings2 settings = configLoader.settings();
						String name = y5.k_2.X0(str).toString();
						String url = y5.k_2.X0(str2).toString();
						if (!y5.k_2.x0(name) && !y5.k_2.x0(url)) {
							// Unhides the URL first, which pairs with the hidden set that the
							// delete path in LibraryActionTask adds to.
							settings.unhideUrl(url);
							Iterable shortcuts = settings.getShortcuts();
							ArrayList kept = new ArrayList<>();
							for (Object shortcut : shortcuts) {
								// Existing shortcuts with the same URL under isSameUrl are
								// dropped, so adding one again moves it to the front with no
								// duplicate.
								if (!AppSettings2.isSameUrl(((RecentBookmark) shortcut).url, url)) {
									kept.add(shortcut);
								}
							}
							// Newest shortcut goes first, at most 24 are kept
							ArrayList updated = b5.o_2.P0(kept);
							updated.add(0, new RecentBookmark(1, name, url));
							settings.saveShortcuts(b5.o_2.I0(updated, 24));
						}
						BrowserWebView browserWebView4 = configLoader.webView;
						HomeRepository.INSTANCE.refreshHomePage(browserWebView4, false);
						localizedString = app.i18n.Strings.tr("\u5df2\u6dfb\u52a0\u5feb\u6377\u65b9\u5f0f");
						i6.d_2.g0(browserWebView4.getContext(), localizedString);
					}
				}
				return;
			default:
				if (!configLoader.isReady()) {
					return;
				}
				if (y5.k_2.x0(str)) {
					i6.d_2.f0(configLoader.webView.getContext(), R.string.zx_home_name_required);
					return;
				}
				ArrayList books = configLoader.settings().getBooks();
				Iterator it2 = books.iterator();
				int i2 = 0;
				while (true) {
					if (!it2.hasNext()) {
						// Stays -1 when no book's uri equals secondary, which selects the
						// not-found message.
						i2 = -1;
						break;
					} else if (q5.j_2.a(((LocalBook) it2.next()).uri, str2)) {
						break;
					} else {
						i2++;
					}
				}
				if (i2 < 0) {
					localizedString = app.i18n.Strings.tr("\u672a\u627e\u5230\u4e66\u7c4d");
					i6.d_2.g0(configLoader.webView.getContext(), localizedString);
					return;
				} else if (q5.j_2.a(((LocalBook) books.get(i2)).title, str)) {
					return;
				} else {
					AppSettings2 settings = configLoader.settings();
					ArrayList copyOf = b5.o_2.P0(books);
					String str7 = ((LocalBook) copyOf.get(i2)).uri;
					// The book is replaced at its own index with the same URI, so its place on the
					// shelf is kept.
					copyOf.set(i2, new LocalBook(str, str7));
					settings.saveBooks(copyOf);
					BrowserWebView browserWebView5 = configLoader.webView;
					HomeRepository.INSTANCE.refreshHomePage(browserWebView5, false);
					i6.d_2.f0(browserWebView5.getContext(), R.string.zx_home_rename_success);
					return;
				}
		}
	}
}
