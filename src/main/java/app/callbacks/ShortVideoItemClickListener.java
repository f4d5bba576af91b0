/*
 * Hands each tapped row of a short-video list to ShortVideoActivity.handleItemClick, along with
 * the tapped view and its position; no state is kept between taps.
 */
package app.callbacks;

import android.view.View;

import com.calvotec.filebrowser.ShortVideoActivity;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

public final class ShortVideoItemClickListener implements BaseAdapter.ItemClickCallback {
  private static int[] checkValues = {15775052};

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xFF ^ 0x60126964;
    bytes[2] = (value >> 16) & 0xFF ^ 0x60126964;
    bytes[1] = (value >> 8) & 0xFF ^ 0x60126964;
    bytes[0] = (value) & 0xFF ^ 0x60126964;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  @Override
  public final void onItemClick(View view, int position, Object data) {
    // The row object is cast to HashMap, so an adapter supplying any other type throws
    // ClassCastException.
    ShortVideoActivity.handleItemClick(view, (HashMap)data, position);
  }
}
