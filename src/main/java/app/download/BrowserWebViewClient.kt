package app.download

import android.webkit.WebViewClient

/** The client of a web view that BrowserUtils.createWebView makes: pages and links load in that view. */
class BrowserWebViewClient : WebViewClient()
