/*
 * Builds a dialog pinned to the bottom of the screen from menu resources: callers chain title,
 * orientation and inflateMenu, then call show, which builds the views on the UI thread. Under a
 * title text, each menu resource becomes one row of text views, and a tap hands an Item with that
 * entry's id and title to the listener given with its resource.
 */
package com.obsatec.scholarmate.model.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.obsatec.scholarmate.service.dialog.OnItemClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

/** 底部菜单对话框，每个菜单一行，在UI线程上显示 */
public class BottomDialog {
  private Activity activity;
  private int title;
  /**
   * The default 0 equals LinearLayout.HORIZONTAL, so rows lay their items side by side unless
   * another orientation is set.
   */
  private int orientation;
  /**
   * LinkedHashMap keeps rows in the order inflateMenu was called; adding the same resource again
   * replaces its listener without moving its row.
   */
  private Map<Integer, OnItemClickListener> menus = new LinkedHashMap<>();
  private Dialog dialog;

  public BottomDialog(Activity activity) {
    this.activity = activity;
  }

  public BottomDialog title(int title) {
    this.title = title;
    return this;
  }

  public BottomDialog orientation(int orientation) {
    this.orientation = orientation;
    return this;
  }

  public BottomDialog inflateMenu(int menuRes, OnItemClickListener listener) {
    menus.put(menuRes, listener);
    return this;
  }

  public void show() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(textView(activity.getText(title)));
        for (Map.Entry<Integer, OnItemClickListener> entry : menus.entrySet()) {
          // The PopupMenu is never shown; it only supplies an empty Menu for the inflater to fill
          // from the resource.
          Menu menu = new PopupMenu(activity, null).getMenu();
          activity.getMenuInflater().inflate(entry.getKey(), menu);
          LinearLayout row = new LinearLayout(activity);
          row.setOrientation(orientation);
          for (int i = 0; i < menu.size(); i++) {
            Item item = new Item(menu.getItem(i).getItemId(), menu.getItem(i).getTitle().toString());
            TextView itemView = textView(item.getTitle());
            itemView.setId(item.getId());
            itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                entry.getValue().click(item);
              }
            });
            row.addView(itemView);
          }
          content.addView(row);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
      }
    });
  }

  private TextView textView(CharSequence text) {
    TextView view = new TextView(activity);
    view.setText(text);
    return view;
  }

  public void dismiss() {
    // Works only after show's runnable has run on the UI thread, because the dialog field is
    // assigned there.
    dialog.dismiss();
  }
}
