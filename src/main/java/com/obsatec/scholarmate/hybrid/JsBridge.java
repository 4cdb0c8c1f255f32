/*
 * Dispatches a JS message to native code. The processor first recognizes and parses the message.
 * Then every public JsProvider method whose JsMethod annotation matches the parsed name and
 * processor type is invoked reflectively with the call. Both collaborators are static fields set
 * by the constructor, so a JsBridge must be constructed before the static methods run.
 */
package com.obsatec.scholarmate.hybrid;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class JsBridge {

  private static IProcessor jsProcessor;

  private static JsProvider jsProvider;

  public JsBridge(IProcessor jsProcessor, JsProvider jsProvider) {
    JsBridge.jsProcessor = jsProcessor;
    JsBridge.jsProvider = jsProvider;
  }

  public static void callback(ResponseBean bean, WebView webView) {
    // Builds script text such as onShare({"ok":1}) from the name and data; resultCallback receives
    // the evaluated result.
    webView.evaluateJavascript(bean.getCallBackMethodName() + "(" + bean.getResponseData() + ")",
        bean.getResultCallback());
  }

  /**
   * 在这个方法里面分发JS的方法
   *
   * @param context
   * @param webView
   * @param message
   * @return
   */
  public static boolean parse(Context context, WebView webView, String message) {
    if (jsProcessor.isProtocol(message)) {
      IJsCall caller = jsProcessor.parse(context, webView, message, webView.getContext());
      // Must run before caller.method(), which returns the name this call sets.
      caller.parseData();
      for (Method method : jsProvider.getClass().getMethods()) {
        JsMethod jsMethod = method.getAnnotation(JsMethod.class);
        if (jsMethod != null && jsMethod.name().equals(caller.method())
            && jsMethod.processorType() == jsProcessor.getType()) {
          try {
            method.invoke(jsProvider, caller);
          } catch (ReflectiveOperationException e) {
            Log.e("JsBridge", "调用JS方法异常", e);
          }
        }
      }
    }

    return true;
  }

  public static boolean isProtocol(String message) {
    return jsProcessor.isProtocol(message);
  }
}
