/*
 * Callback that BottomDialog runs with the Item of a tapped menu entry.
 */
package com.obsatec.scholarmate.service.dialog;

import com.obsatec.scholarmate.model.dialog.Item;

public interface OnItemClickListener {
  void click(Item item);
}
