/*
 * Recognizes bridge messages, parses them into IJsCall objects, and reports its processor type.
 */
package com.obsatec.scholarmate.hybrid;

import android.content.Context;
import android.webkit.WebView;

public interface IProcessor {

  IJsCall parse(Context context, WebView webView, String message, Object extData);

  boolean isProtocol(String message);

  int getType();
}
