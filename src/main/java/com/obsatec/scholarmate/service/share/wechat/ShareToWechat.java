/*
 * Shares a web page to WeChat: the constructor creates the API for the app id from resources and
 * registers it, and doShareToWechat sends a webpage message carrying the page's shareUrl, title
 * and description.
 */
package com.obsatec.scholarmate.service.share.wechat;

import android.app.Activity;

import com.obsatec.scholarmate.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ShareToWechat {
    private IWXAPI api;

    public ShareToWechat(Activity activity) {
        String appId = activity.getString(R.string.wechat_app_id);
        // The third argument false turns off the SDK's app-signature check.
        this.api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
    }

    /** 分享网页到微信好友或朋友圈 */
    public void doShareToWechat(Map<String, String> map) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = map.get("shareUrl");
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = map.get("title");
        message.description = map.get("description");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        // Only the moments item id, as a decimal string, picks the timeline scene (1 in the
        // tests); any other value sends to a chat session (0).
        req.scene = String.valueOf(R.id.moments).equals(map.get("shareType"))
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
