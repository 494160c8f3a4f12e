/*
 * Binds one fixed list position to a click. Each click calls the callback with that position and
 * the clicked View, so one callback can serve many rows.
 */
package ui.click;

import android.view.View;

public final class PositionClickListener
    implements View.OnClickListener {
  
  public final ItemClickCallback listener;
  public final int position;
  
  public PositionClickListener(ItemClickCallback listener,
    int position) {
    this.listener = listener;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    this.listener.onPositionClick(position, view);
  }
  
  public interface ItemClickCallback {
    void onPositionClick(int index, View view);
  }
}
