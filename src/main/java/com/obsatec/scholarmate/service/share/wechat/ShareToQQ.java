/*
 * Shares a web page through the QQ SDK, mapping the page's title, description and shareUrl to the
 * SDK's title, summary and targetUrl parameters.
 */
package com.obsatec.scholarmate.service.share.wechat;

import android.app.Activity;
import android.os.Bundle;

import com.obsatec.scholarmate.R;
import com.tencent.tauth.Tencent;

import java.util.Map;

public class ShareToQQ {
    private Activity activity;
    private Tencent tencent;

    public ShareToQQ(Activity activity) {
        this.activity = activity;
        this.tencent = new Tencent(activity.getString(R.string.qq_app_id));
    }

    /** 分享网页到QQ好友或QQ空间 */
    public void doShareToQQ(Map<String, String> map) {
        Bundle params = new Bundle();
        params.putString("title", map.get("title"));
        params.putString("summary", map.get("description"));
        params.putString("targetUrl", map.get("shareUrl"));
        // shareType holds a menu item id as a decimal string; only the qzone id selects qzone, and
        // any other or missing value falls back to qq.
        params.putString("target", String.valueOf(R.id.qzone).equals(map.get("shareType")) ? "qzone" : "qq");
        tencent.shareToQQ(activity, params);
    }
}
