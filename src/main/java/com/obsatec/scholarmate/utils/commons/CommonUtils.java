/*
 * Copies text to the system clipboard as a plain-text clip with no label, replacing the current
 * primary clip.
 */
package com.obsatec.scholarmate.utils.commons;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CommonUtils {

  public static void doCopyContent(Context context, String content) {
    context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, content));
  }
}
