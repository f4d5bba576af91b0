/*
 * Opens the next screen when a search result row is tapped. A decoded field of the tapped row is
 * checked for a decoded marker: rows without it start AppDetailsActivity with several extras
 * copied or derived from the row, and rows with it start LanzouFolderActivity. Both intents carry
 * a link built from text held by SearchAppActivity and a row value, plus the index given at
 * construction.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.filebrowser.SearchAppActivity;
import com.calvotec.filebrowser.SearchAppPageCallback;
import com.calvotec.filebrowser.SearchAppCallback;
import com.calvotec.mzrjk.base.BaseAdapter;
import util.CardPaddingUtil;

import java.util.HashMap;

public final class SearchResultItemClickListener implements BaseAdapter.ItemClickCallback {
  private static int[] checkValues = {69266440,65121637,64658452,24174079,36152997,76716090,10316716,36353393,
      80057051,55943550,3363072,3753271,75767091,44750123,67371807,29023206,
      83636560,31025087,56019400,68581880};
  private static short[] encoded = {-2301,-2274,-2278,-2286,-26629,-17270,-21691,-7761,
      -7760,-7764,-7754,-7765,-7754,-7760,-7759,-1124,
      -1135,-6543,-6538,-6552,-2831,-2884,-2896,-2894,
      -2832,-4990,-4962,-4962,-4966,-2502,-2507,-2503,
      -2511,-2549,-2507,-2504,-2504,-2705,-2784,-2767,
      -2774,-12397,-12402,-12397,-12405,-12414,-9,-19,
      -2,-31,-4371,-4367,-4367,-4363,-4362,-4417,
      -4438,-4438,-4372,-4376,-4380,-4382,-4384,-4437,
      -4366,-4374,-4374,-4353,-4374,-4374,-4374,-4437,
      -4378,-4374,-4376,-4438,-4372,-4376,-4380,-4382,
      -4384,-4438,-4372,-4378,-4374,-4438,-12532,-12538,
      -12534,-202,-206,-194,-200,-198};
  private static String decryptString(int start, int end, int key){char[] decrypted = new char[end-start];for(int i=0;i<end-start;i++){decrypted[i]=(char)(encoded[start+i]^key);}return new String(decrypted);}
  public final SearchAppCallback callback;
  /**
   * Sent with both intents under the same decoded key; it is fixed per listener, unlike position.
   */
  public final int index;

 public SearchResultItemClickListener(SearchAppCallback callback, int index) {
    this.callback = callback;
    this.index = index;
  }

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xFF ^ 0x56372882;
    bytes[2] = (value >> 16) & 0xFF ^ 0x56372882;
    bytes[1] = (value >> 8) & 0xFF ^ 0x56372882;
    bytes[0] = (value) & 0xFF ^ 0x56372882;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

 @Override
 public final void onItemClick(View view, int position, Object data) {
    HashMap map = (HashMap) data;
    SearchAppPageCallback owner = callback.owner;
    // String.valueOf turns a missing or null value into the text "null", so such a row is tested
    // as that text rather than throwing.
    if (!String.valueOf(map.get(decryptString(0, 4, -2185))).contains(decryptString(4, 7, -3460))) {
      Intent intent=new Intent(SearchAppActivity.access$800(owner.activity), AppDetailsActivity.class);
      // This extra holds another field of the row with every occurrence of a decoded substring
      // removed, as String.replace removes all matches.
      intent.putExtra(decryptString(41, 46, -12313), String.valueOf(map.get(decryptString(29, 37, -2476))).replace(decryptString(37, 41, -2751), ""));
      intent.putExtra(decryptString(46, 50, -124), String.valueOf(map.get(decryptString(46, 50, -124))));
      intent.putExtra(decryptString(0, 4, -2185), String.valueOf(map.get(decryptString(0, 4, -2185))));
      // Unlike the extras above, this one skips String.valueOf: a decoded prefix is concatenated
      // with the raw row value, which reads "null" when absent.
      intent.putExtra(decryptString(89, 94, -161), decryptString(50, 86, -4475) + map.get(decryptString(86, 89, -12443)));
      SearchAppActivity activity = owner.activity;
      SearchAppActivity.access$900(activity);
      // The link is the decoded opening text, the output of CardPaddingUtil.getSubString on the
      // activity's access$700 text with two decoded delimiters, the second delimiter again, and a
      // field read from the access$200 list at position, not from data.
      intent.putExtra(decryptString(17, 20, -6652), decryptString(25, 29, -4886) + CardPaddingUtil.getSubString(SearchAppActivity.access$700(activity), decryptString(25, 29, -4886), decryptString(20, 25, -2849)) + decryptString(20, 25, -2849) + ((HashMap) SearchAppActivity.access$200(activity).get(position)).get(decryptString(15, 17, -1035)));
      intent.putExtra(decryptString(7, 15, -7713), index);
      activity.startActivity(intent);
    } else {
      Intent intent=new Intent(SearchAppActivity.access$500(owner.activity), LanzouFolderActivity.class);
      SearchAppActivity activity = owner.activity;
      SearchAppActivity.access$600(activity);
      // Here the last part of the link is read from the tapped row itself rather than from the
      // activity's list.
      intent.putExtra(decryptString(17, 20, -6652), decryptString(25, 29, -4886) + CardPaddingUtil.getSubString(SearchAppActivity.access$700(activity), decryptString(25, 29, -4886), decryptString(20, 25, -2849)) + decryptString(20, 25, -2849) + map.get(decryptString(15, 17, -1035)));
      intent.putExtra(decryptString(7, 15, -7713), index);
      activity.startActivity(intent);
    }
    }
}
