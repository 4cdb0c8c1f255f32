/*
 * Handles messages that start with "obsatec". Each one is wrapped in an anonymous IJsCall that
 * reads only the message text and answers through JsBridge.callback.
 */
package com.obsatec.scholarmate.hybrid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

public class JsProcessor implements IProcessor {

  /**
   * Matched against JsMethod.processorType, whose default is this value.
   */
  public static final int TYPE_PROCESSOR = 1;

  @Override
  public boolean isProtocol(String message) {
    // Null or empty messages are rejected before startsWith is checked.
    return !TextUtils.isEmpty(message) && message.startsWith("obsatec");
  }

  @Override
  public IJsCall parse(Context context, WebView webView, String message, Object extData) {
    return new IJsCall<RequestBean, ResponseBean>() {
      private String mMethodName;

      /**
       * 处理JS回调的公共方法
       * @param response
       * @param webview
       */
      @Override
      public void callback(ResponseBean response, WebView webview) {
        JsBridge.callback(response,webview);
      }

      @Override
      public String url() {
        return message;
      }

      @Override
      public RequestBean parseData() {
        if (TextUtils.isEmpty(message)) {
          return null;
        }
        mMethodName = Uri.parse(message).getPath().replace("/", "");
        return new RequestBean(message);
      }

      @Override
      public String method() {
        return mMethodName;
      }
    };
  }

  @Override
  public int getType() {
    return TYPE_PROCESSOR;
  }


}
