/*
 * Robolectric tests that drive the real activity: they take its WebView and registered proxy, call
 * the proxy as page script would, and read the shown dialog, clipboard, toasts, evaluated
 * JavaScript and started intents. Shares are checked through the package and extras of the intent
 * each one starts.
 */
package com.obsatec.scholarmate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.*;
import com.obsatec.scholarmate.hybrid.*;
import com.obsatec.scholarmate.service.share.wechat.AppJavaScriptProxy;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * A share request as the page sends it; JsShareFun names the script that the platform item
   * evaluates.
   */
  static final String REQ = "{\"shareUrl\":\"u\",\"title\":\"t\",\"description\":\"d\",\"JsShareFun\":\"f()\"}";
  /**
   * JUnit makes a new instance for each test, so every test gets a fresh activity, WebView, proxy
   * and clipboard.
   */
  MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  WebView webView = (WebView) shadowOf(activity).getContentView();
  AppJavaScriptProxy proxy = (AppJavaScriptProxy) shadowOf(webView).getJavascriptInterface("AppJavaScriptProxy");
  ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);

  // 页面在自己的线程上调用代理
  String menu(Runnable page) throws Exception {
    Thread thread = new Thread(page);
    thread.start();
    thread.join();
    ShadowLooper.idleMainLooper();
    return ShadowView.innerText(ShadowDialog.getLatestDialog().findViewById(android.R.id.content));
  }

  /**
   * Opens the menu that includes the platform item, taps the given item and requires the menu to
   * close; returns the next started intent's package followed by the listed extras,
   * space-separated, or null when nothing started.
   */
  String share(int itemId, String reqData, String... keys) throws Exception {
    menu(() -> proxy.showShareMenusIncludeScm(reqData));
    Dialog menu = ShadowDialog.getLatestDialog();
    menu.findViewById(itemId).performClick();
    assertFalse(menu.isShowing());
    Intent intent = shadowOf(activity).getNextStartedActivity();
    String sent = intent == null ? null
        : intent.getPackage() == null ? intent.getComponent().getPackageName() : intent.getPackage();
    for (String key : keys) {
      // Callers that expect no intent pass no keys, since this loop reads the intent's extras.
      sent += " " + intent.getExtras().get(key);
    }
    return sent;
  }

  @Test
  public void startsWebViewWithProxyAndHomePage() {
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    assertEquals("http://localhost:8080/", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void shareMenusShowTitleAndItems() throws Exception {
    String items = "微信 微信朋友圈 QQ QQ空间 微博 复制链接";
    assertEquals("分享到 " + items, menu(() -> proxy.showShareMenus(REQ)));
    assertEquals("分享到 智汇 " + items, menu(() -> proxy.showShareMenusIncludeScm(REQ)));
  }

  @Test
  public void copyLinkPutsUrlOnClipboardAndPrompts() throws Exception {
    share(R.id.copy_href, REQ);
    assertEquals("u", clipboard.getPrimaryClip().getItemAt(0).getText());
    assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
    // Advancing the main looper 1500 ms lets the prompt's delayed cancel run.
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
  }

  @Test
  public void platformItemEvaluatesPageShareFunction() throws Exception {
    share(R.id.obsatec, REQ);
    assertEquals("f()", shadowOf(webView).getLastEvaluatedJavascript());
  }

  @Test
  public void sharesToWechatQQAndWeibo() throws Exception {
    // Scene 0 is a chat session and 1 the timeline; QQ's target and Weibo's app key come from the
    // stubbed SDK intents.
    String scene = "_wxapi_sendmessagetowx_req_scene";
    assertEquals("com.tencent.mm u t d 0", share(R.id.wechat, REQ, "_wxwebpageobject_webpageUrl",
        "_wxobject_title", "_wxobject_description", scene));
    assertEquals("com.tencent.mm 1", share(R.id.moments, REQ, scene));
    assertEquals("com.tencent.mobileqq qq t d u", share(R.id.qq, REQ, "target", "title", "summary", "targetUrl"));
    assertEquals("com.tencent.mobileqq qzone", share(R.id.qzone, REQ, "target"));
    assertEquals("com.sina.weibo weibo_app_key u", share(R.id.weibo, REQ, "appKey", "actionUrl"));
  }

  @Test
  public void cutsTitleAndDescriptionTo100AndIgnoresReqDataThatIsNotJsonObject() throws Exception {
    String text = "长".repeat(101);
    // 101 characters exceed the limit of 100, so each is cut to 97 followed by three dots, 100
    // characters in all.
    String cut = " " + "长".repeat(97) + "...";
    assertEquals("com.sina.weibo" + cut + cut, share(R.id.weibo,
        "{\"title\":\"" + text + "\",\"description\":\"" + text + "\"}", "title", "description"));
    // Request data that is not a JSON object starts no share and, for copy, leaves the clipboard
    // empty.
    assertNull(share(R.id.wechat, "not json"));
    share(R.id.copy_href, "[1]");
    assertFalse(clipboard.hasPrimaryClip());
  }

  @Test
  public void obsatecAddressShowsShareMenuForItsData() {
    WebViewClient client = shadowOf(webView).getWebViewClient();
    assertTrue(client.shouldOverrideUrlLoading(webView, "obsatec://app/shareToOtherSite?reqData=" + Uri.encode(REQ)));
    ShadowDialog.getLatestDialog().findViewById(R.id.copy_href).performClick();
    assertEquals("u", clipboard.getPrimaryClip().getItemAt(0).getText());
    assertFalse(client.shouldOverrideUrlLoading(webView, "https://a.cn/"));
  }

  @Test
  public void callbackEvaluatesNameWithData() {
    ResponseBean bean = new ResponseBean();
    bean.setCallBackMethodName("done");
    bean.setResponseData("1");
    JsBridge.callback(bean, webView);
    assertEquals("done(1)", shadowOf(webView).getLastEvaluatedJavascript());
  }
}
