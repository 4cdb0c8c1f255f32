/*
 * One parsed JS message: its method name, data, URL and reply.
 */
package com.obsatec.scholarmate.hybrid;

import android.webkit.WebView;

public interface IJsCall<T,E> {
  String method();

  T parseData();

  String url();

  void callback(E response, WebView webView);
}
