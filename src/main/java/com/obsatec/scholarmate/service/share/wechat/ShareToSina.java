/*
 * Shares a web page through the Weibo SDK: the page's title, description and shareUrl go into a
 * webpage object, which is wrapped in a multi-message and sent with the activity.
 */
package com.obsatec.scholarmate.service.share.wechat;

import android.app.Activity;

import com.obsatec.scholarmate.R;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import java.util.Map;

public class ShareToSina {
    private Activity activity;
    private IWBAPI api;

    public ShareToSina(Activity activity) {
        this.activity = activity;
        this.api = WBAPIFactory.createWBAPI();
    }

    /**
     * Registration is kept apart from construction, so callers must run it before doShareToSina.
     */
    public void registerApp() {
        api.registerApp(new AuthInfo(activity.getString(R.string.weibo_app_key)));
    }

    public void doShareToSina(Map<String, String> map) {
        WebpageObject webpage = new WebpageObject();
        webpage.title = map.get("title");
        webpage.description = map.get("description");
        webpage.actionUrl = map.get("shareUrl");
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.mediaObject = webpage;
        api.shareMessage(activity, message);
    }
}
