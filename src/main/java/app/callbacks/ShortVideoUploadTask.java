/*
 * Adds one row to a short-video list. run builds a map holding a converted URL and the two strings
 * from pair, then passes it to addData on the object that ShortVideoActivity.access$300 returns
 * for the holder's outer activity. The URL is a decoded prefix plus url with one decoded fragment
 * removed, passed through UrlConverter. Any exception, including a null url or a short pair, is
 * printed and the row is skipped.
 */
package app.callbacks;

import com.calvotec.filebrowser.PlayUrlResultTask;
import com.calvotec.filebrowser.ShortVideoActivity;

import util.UrlConverter;

import java.util.HashMap;

public final class ShortVideoUploadTask implements Runnable {
	public final String[] pair;
	public final PlayUrlResultTask holder;
	public final String url;

	public ShortVideoUploadTask(PlayUrlResultTask holder, String url, String[] pair) {
		this.holder = holder; this.url = url; this.pair = pair;
	}
private static int[] uploadKeys = {60614458, 60890723, 62072857, 75753668, 50358798, 78545983, 82188719};

    // Decodes a slice of the obfuscated string table.
    private static String xDecodeUpload(int start, int end, int mask) {
        // Each char is enc[start+i] XORed with mask; run reads this 16-entry table in five
        // consecutive slices: 0–4, 4–7, 7–8, 8–12 and 12–16.
        int[] enc = {-21488, -21492, -21492, -21496, -18777, -18784, -18754, -17000, -23010, -23021, -23014, -23025, -16509, -16487, -16502, -16491};
        char[] buf = new char[end - start];
        for (int i=0; i<end-start; i++) {
            buf[i] = (char)(enc[start+i] ^ mask);
        }
        return new String(buf);
    }

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0x55;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void run() {
		String prefix = xDecodeUpload(0, 4, -21384);
		try {
			HashMap map = new HashMap<>();
			String urlKey = xDecodeUpload(4, 7, -18734);
			StringBuilder builder = new StringBuilder(prefix).append(url.replace(xDecodeUpload(7, 8, -16956), ""));
			map.put(urlKey, UrlConverter.convert(builder.toString()));
			// A pair with fewer than two elements throws ArrayIndexOutOfBoundsException, which is
			// caught below, so no row is added.
			map.put(xDecodeUpload(8, 12, -22934), pair[0]);
			map.put(xDecodeUpload(12, 16, -16400), pair[1]);
			// addData runs only after all three puts succeed, so a partly built map is never
			// added.
			ShortVideoActivity.access$300(holder.outerTask.activity).addData(map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
