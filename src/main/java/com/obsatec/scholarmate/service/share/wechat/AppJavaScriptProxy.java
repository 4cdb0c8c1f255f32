/*
 * Shows a native share sheet for a web page and routes the chosen entry to a sharing target. Page
 * script calls either show method, which builds a bottom dialog from two menus; every click goes
 * to dealWithShareItemClick with the same JSON reqData. That method parses the JSON into a map,
 * adds shareType and shortens title and description. By item id, it then copies the link, runs
 * page script, or hands the map to the WeChat, QQ or Weibo helper. The activity and WebView are
 * kept for dialogs, UI-thread work and script evaluation.
 */
package com.obsatec.scholarmate.service.share.wechat;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obsatec.scholarmate.R;
import com.obsatec.scholarmate.model.dialog.BottomDialog;
import com.obsatec.scholarmate.model.dialog.Item;
import com.obsatec.scholarmate.service.dialog.OnItemClickListener;
import com.obsatec.scholarmate.utils.commons.CommonUtils;
import com.obsatec.scholarmate.utils.commons.JacksonUtils;

import java.util.HashMap;
import java.util.Objects;

import me.leefeng.promptlibrary.PromptDialog;

import org.apache.commons.lang.StringUtils;

public class AppJavaScriptProxy {
    private static final String TAG = "AppJavaScriptProxy";
    private Activity activity;
    private ShareToWechat shareToWechat;
    private ShareToQQ shareToQQ;
    private ShareToSina shareToSina;
    private WebView webView;

    /**
     * Creates one helper per target for this activity; Weibo registration happens here, so it
     * precedes any share click.
     */
    public AppJavaScriptProxy(Activity activity, WebView webView) {
        this.activity = activity;
        this.shareToWechat = new ShareToWechat(activity);
        this.shareToQQ = new ShareToQQ(activity);
        this.shareToSina = new ShareToSina(activity);
        this.webView = webView;
        //撰写微博新浪需要注册
        shareToSina.registerApp();
    }

    /**
     * app显示原生分享菜单
     */
    @JavascriptInterface
    public void showShareMenus(String reqData) {
        // Both menus use one handler and dismiss the dialog after a click; any exception while
        // building or showing the dialog is logged and swallowed.
        try {
            BottomDialog shareDialog = new BottomDialog(activity);
            shareDialog.title(R.string.share_title).orientation(LinearLayout.HORIZONTAL).inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                @Override
                public void click(Item item) {
                    dealWithShareItemClick(item, reqData);
                    shareDialog.dismiss();
                }
            }).inflateMenu(R.menu.menu_share_second, new OnItemClickListener() {
                @Override
                public void click(Item item) {
                    dealWithShareItemClick(item, reqData);
                    shareDialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            Log.e(TAG, "显示原生分享菜单异常", e);
        }
    }

    /**
     * app显示原生分享菜单，包含智汇平台
     */
    @JavascriptInterface
    public void showShareMenusIncludeScm(String reqData) {
        // Same flow as showShareMenus, but inflates the menu pair that includes the obsatec item,
        // which leads to evaluateJsShareToScm.
        try {
            BottomDialog shareDialog = new BottomDialog(activity);
            shareDialog.title(R.string.share_title).orientation(LinearLayout.HORIZONTAL)
                    .inflateMenu(R.menu.menu_share_include_scm, new OnItemClickListener() {
                        @Override
                        public void click(Item item) {
                            dealWithShareItemClick(item, reqData);
                            shareDialog.dismiss();
                        }
                    }).inflateMenu(R.menu.menu_share_second_include_scm, new OnItemClickListener() {
                        @Override
                        public void click(Item item) {
                            dealWithShareItemClick(item, reqData);
                            shareDialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            Log.e(TAG, "显示原生分享菜单异常", e);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public ShareToQQ getShareToQQ() {
        return shareToQQ;
    }

    public ShareToSina getShareToSina() {
        return shareToSina;
    }

    private void dealWithShareItemClick(Item item, String reqData) {
        // 原生分享，通过id判断是什么分享
        int id = item.getId();
        // If parsing yields null, no action runs, though the click handler still dismisses the
        // dialog.
        HashMap<String, String> map = JacksonUtils.jsonMapUnSerializer(reqData);
        if (map != null) {
            // shareType carries the clicked id as text, so the helpers reached by the paired ids
            // below receive which entry was chosen.
            map.put("shareType", Objects.toString(id, ""));
            // Mutates and returns the same map instance.
            map = subShareParams(map);
            switch (id) {
                // 复制链接
                case R.id.copy_href:
                    // 复制链接成功的弹窗提示
                    CommonUtils.doCopyContent(activity, map.get("shareUrl"));
                    // Runs after shareUrl has been copied; the success prompt is created on the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PromptDialog promptDialog = new PromptDialog(activity);
                            //设置弹窗显示时间
                            promptDialog.getDefaultBuilder().stayDuration(1500L);
                            promptDialog.showSuccess(activity.getString(R.string.copy_href_success));
                        }
                    });
                    break;
                // 智汇
                case R.id.obsatec:
                    evaluateJsShareToScm(map);
                    break;
                // 微信
                case R.id.wechat:
                    // 微信朋友圈
                case R.id.moments:
                    // wechat and moments fall through to the same call; only shareType tells them
                    // apart.
                    shareToWechat.doShareToWechat(map);
                    break;
                // qq
                case R.id.qq:
                    // qq空间
                case R.id.qzone:
                    // qq and qzone also share one call, told apart by shareType.
                    shareToQQ.doShareToQQ(map);
                    break;
                // 微博
                case R.id.weibo:
                    shareToSina.doShareToSina(map);
                    break;
                // Unknown ids do nothing beyond the shareType and truncation already applied to
                // the map.
                default:
                    break;
            }
        }
    }

    private void evaluateJsShareToScm(HashMap<String, String> map) {
        try {
            // The page supplies the script text to run in its JsShareFun field; a blank or missing
            // value means no action.
            String jsShareFun = map.get("JsShareFun");
            if (StringUtils.isNotBlank(jsShareFun)) {
                // WebView methods must be called on the UI thread, so evaluation is posted there;
                // the empty callback discards the script's result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(jsShareFun, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            // Only failures before posting are caught here; errors inside the posted runnable are
            // not.
            Log.e(TAG, "调用js分享方法异常", e);
        }
    }

    /**
     * Shortens title and description in place to at most 100 characters and returns the same map.
     * A 150-character title becomes its first 97 characters plus "...", and a missing value stays
     * null.
     */
    private HashMap<String, String> subShareParams(HashMap<String, String> map) {
        String title = StringUtils.abbreviate(map.get("title"), 100);
        String description = StringUtils.abbreviate(map.get("description"), 100);
        map.put("title", title);
        map.put("description", description);
        return map;
    }

}
