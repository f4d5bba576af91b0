/*
 * Serves as one click listener for three screens, picking its behaviour from the type fixed at
 * construction and casting target to the matching class. Type 0 queues an Aria download for every
 * row in the Atlas activity's list and then opens DownActivity; type 1 and any other value hand
 * the click to DownActivity.handleClick and FourFragment.handleClick respectively.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import com.arialyy.aria.core.Aria;
import com.calvotec.filebrowser.AtlasActivity;
import com.calvotec.filebrowser.AtlasLinkCallback;
import com.calvotec.filebrowser.DownActivity;
import com.calvotec.applist.fragment.FourFragment;
import util.UtilStrings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
  private static int[] checkValues = {63587790,91950680,39489313,42142127,77626895,46533653,38280435,10035274,
      85986969,64333013,12253279};
  private static short[] encoded = {-25825,-25832,-25850,-24900,-18078,-4173,-13558,-18078,
      -18172,-18144,-18132,-18134,-18136,-18080,-30802,-30802,
      -30773,-30837,-30837,-30773,-30827,-30827,-32194,-32160,
      -32130,-32137};
  private static String decryptString(int start, int end, int key){char[] decrypted = new char[end-start];for(int i=0;i<end-start;i++){decrypted[i]=(char)(encoded[start+i]^key);}return new String(decrypted);}
  /**
   * Chooses the branch in onClick; target must be of the class that branch casts to, or onClick
   * throws ClassCastException.
   */
  public final int type;

  public final Object target;

  public ClickDispatcher(int type,Object target) {
    this.type = type;
    this.target = target;
  }

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xFF ^ 0x5E7C4B9D;
    bytes[2] = (value >> 16) & 0xFF ^ 0x5E7C4B9D;
    bytes[1] = (value >> 8) & 0xFF ^ 0x5E7C4B9D;
    bytes[0] = (value) & 0xFF ^ 0x5E7C4B9D;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /** The path, once the folder it names exists: Aria refuses a path whose folder is missing. */
  private static String withFolder(String path) {
    new File(path).getParentFile().mkdirs();
    return path;
  }

  @Override
  public final void onClick(View v) {
    switch(type) {
      case 0:
        AtlasLinkCallback mActivity = (AtlasLinkCallback) target;
        // The list size is re-read on each pass. Each row becomes its own task: the same row value
        // is given to load and stored as the extend field, with + "" turning it into a string, so
        // a missing entry becomes "null".
        for (int i = 0; i < AtlasActivity.access$500(mActivity.activity).size(); i++) {
          Aria.download(AtlasActivity.access$600(mActivity.activity))
                  .load(((HashMap) AtlasActivity.access$500(mActivity.activity).get(i)).get(decryptString(0, 3, -25750)) + "")
                  .ignoreCheckPermissions()
                  .ignoreFilePathOccupy()
                  .setExtendField(((HashMap) AtlasActivity.access$500(mActivity.activity).get(i)).get(decryptString(0, 3, -25750)) + "")
                  .setFilePath(withFolder(UtilStrings.getBasePath() + decryptString(3, 4, -24941)
                          + mActivity.activity.getString(decodeInt(-494035542))
                          + decryptString(4, 14, -18099) + new SimpleDateFormat( decryptString(14, 22, -30746)).format(new Date())
                          + i + decryptString(22, 26, -32240))).create();
        }
        // DownActivity is opened once, after all tasks are created, not once per row.
        mActivity.activity.startActivity(new Intent(AtlasActivity.access$700(mActivity.activity),
                DownActivity.class));
        break;
      case 1:
        DownActivity.handleClick((DownActivity) target, v);
        break;
      default:
        FourFragment.handleClick((FourFragment) target, v);
        break;
    }
  }
}
