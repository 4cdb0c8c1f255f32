/*
 * Success text is shown as a Toast, cancelled after stayDuration milliseconds.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.widget.Toast;

/** 替身（stub）：提示框库，没有注册中心提供。显示文字，停留设定的时间后关闭 */
public class PromptDialog {
  private Activity activity;
  private long stayDuration;

  public PromptDialog(Activity activity) {
    this.activity = activity;
  }

  public PromptDialog getDefaultBuilder() {
    return this;
  }

  public PromptDialog stayDuration(long stayDuration) {
    this.stayDuration = stayDuration;
    return this;
  }

  public void showSuccess(String text) {
    Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
    toast.show();
    activity.getWindow().getDecorView().postDelayed(new Runnable() {
      @Override
      public void run() {
        toast.cancel();
      }
    }, stayDuration);
  }
}
