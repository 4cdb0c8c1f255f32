/*
 * Shares by Intent to QQ, with params plus appId as extras.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** 替身（stub）：QQ SDK，没有注册中心提供。用 Intent 把分享交给 QQ 应用 */
public class Tencent {
  private String appId;

  public Tencent(String appId) {
    this.appId = appId;
  }

  public void shareToQQ(Activity activity, Bundle params) {
    activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq")
        .putExtras(params).putExtra("appId", appId));
  }
}
