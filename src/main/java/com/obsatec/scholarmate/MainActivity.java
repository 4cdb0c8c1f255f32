/*
 * Builds the app's single screen: a JavaScript-enabled WebView that loads the home URL from string
 * resources, with a native proxy exposed to page scripts under the name AppJavaScriptProxy.
 */
package com.obsatec.scholarmate;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obsatec.scholarmate.hybrid.JsBridge;
import com.obsatec.scholarmate.hybrid.JsProcessor;
import com.obsatec.scholarmate.hybrid.JsProvider;
import com.obsatec.scholarmate.service.share.wechat.AppJavaScriptProxy;

public class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    AppJavaScriptProxy proxy = new AppJavaScriptProxy(this, webView);
    webView.addJavascriptInterface(proxy, "AppJavaScriptProxy");
    new JsBridge(new JsProcessor(), new JsProvider(proxy));
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps the WebView from loading the address, so only addresses JsBridge
        // treats as its protocol, and that parse then accepts, are taken over; an https link, for
        // example, loads normally.
        return JsBridge.isProtocol(url) && JsBridge.parse(MainActivity.this, view, url);
      }
    });
    setContentView(webView);
    webView.loadUrl(getString(R.string.home_url));
  }
}
