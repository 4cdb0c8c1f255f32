/*
 * Registration only stores the key, which shares send by Intent to Weibo.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

/** 替身（stub）：微博 SDK 注册要用 Android 的本地库，这里不能运行。记下注册，用 Intent 把分享交给微博 */
public class IWBAPI {
  private AuthInfo authInfo;

  public void registerApp(AuthInfo authInfo) {
    this.authInfo = authInfo;
  }

  public void shareMessage(Activity activity, WeiboMultiMessage message) {
    activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage("com.sina.weibo")
        .putExtra("appKey", authInfo.getAppKey()).putExtra("title", message.mediaObject.title)
        .putExtra("description", message.mediaObject.description)
        .putExtra("actionUrl", message.mediaObject.actionUrl));
  }
}
