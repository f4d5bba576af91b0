/*
 * Builds one three-entry row and appends it to the data source that AtlasActivity.access$800
 * returns for the callback's owning activity. The first entry comes from text after a decoded
 * substring is stripped and a decoded prefix is prepended, then passed through XorHelper.convert;
 * the other two are taken straight from values[0] and values[1].
 */
package app.callbacks;

import com.calvotec.filebrowser.AtlasActivity;
import com.calvotec.filebrowser.AtlasUiCallback;
import app.crypto.XorHelper;

import java.util.HashMap;

public final class AtlasDataLoadTask implements Runnable {
  private static int[] checkValues = {98576340,38689342,45333667,65334434,20379024,14817367,62482048};
  private static short[] encoded = {-18028,-18040,-18040,-18036,-16821,-16820,-16814,-16833,
      -16989,-16978,-16985,-16974,-19944,-19966,-19951,-19954};
  /**
   * Each output char is encoded[start+i] XOR key, so a call yields exactly end - start chars.
   */
  private static String decryptString(int start, int end, int key){char[] decrypted = new char[end-start];for(int i=0;i<end-start;i++){decrypted[i]=(char)(encoded[start+i]^key);}return new String(decrypted);}

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xFF ^ 0x17DB497E;
    bytes[2] = (value >> 16) & 0xFF ^ 0x17DB497E;
    bytes[1] = (value >> 8) & 0xFF ^ 0x17DB497E;
    bytes[0] = (value) & 0xFF ^ 0x17DB497E;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  public final AtlasUiCallback callback;

  public final String text;

  public final String[] values;

  public AtlasDataLoadTask(AtlasUiCallback callback,String text,String[] values) {
    this.callback = callback;
    this.text = text;
    this.values = values;
  }

  @Override
  public final void run() {
  try {
    HashMap<String, Object> item = new HashMap<String, Object>();
    item.put(decryptString(4, 7, -16834), XorHelper.convert(decryptString(0, 4, -17924)+text.replace(decryptString(7, 8, -16797),"")));
    item.put(decryptString(8, 12, -16937), values[0]);
    item.put(decryptString(12, 16, -19861), values[1]);
    AtlasActivity.access$800(callback.owner.activity).addData(item);
  } catch (Exception e) {
    e.printStackTrace();
  }

}
}
