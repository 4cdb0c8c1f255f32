/*
 * Native handlers reachable from the JS bridge; sharing is delegated to AppJavaScriptProxy.
 */
package com.obsatec.scholarmate.hybrid;

import android.net.Uri;

import com.obsatec.scholarmate.service.share.wechat.AppJavaScriptProxy;

public class JsProvider {
  private AppJavaScriptProxy proxy;

  public JsProvider(AppJavaScriptProxy proxy) {
    this.proxy = proxy;
  }

  @JsMethod(name = "shareToOtherSite",permission ="high",processorType = JsProcessor.TYPE_PROCESSOR)
  public void shareToOtherSite(IJsCall call){
    // Passes the decoded reqData query parameter, which the proxy parses as JSON, to the share
    // menu.
    proxy.showShareMenus(Uri.parse(call.url()).getQueryParameter("reqData"));
  }
}
