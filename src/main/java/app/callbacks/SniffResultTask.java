/*
 * Dispatches on type to finish three kinds of work. Types 1 and 0 build the same three-entry map:
 * a converted URL, made from a fixed prefix plus the extra string with one fragment removed, and
 * the two strings from payload. Type 1 adds it through ShortVideoActivity.access$300 and type 0
 * through AtlasActivity.access$800. Any other type hands the extra map and the payload binding to
 * VideoSniffAdapter.loadThumbnail.
 */
package app.callbacks;

import com.calvotec.filebrowser.AtlasActivity;
import com.calvotec.filebrowser.AtlasRefreshCallback;
import com.calvotec.filebrowser.PlayUrlTask;
import com.calvotec.filebrowser.ShortVideoActivity;
import com.calvotec.mzrjk.adapter.VideoSniffAdapter;
import com.calvotec.mzrjk.databinding.ItemVideoSniffBinding;

import util.UrlConverter;

import java.io.Serializable;
import java.util.HashMap;

public final class SniffResultTask implements Runnable {
	public final Serializable extra;
	public final Object target;
	public final Object payload;
	public final int type;

	/**
	 * Arguments arrive as result, header, result1, type and are stored as target, extra, payload,
	 * type; the target's class must match the type code.
	 */
	public SniffResultTask(Object result, Serializable header, Object result1, int type) {
		this.type = type; this.target = result; this.extra = header; this.payload = result1;
	}
private static int[] sniffKeys = {74853506, 64074359, 32008952, 71249188, 89657625, 68016543, 85660387, 24289016, 41517925, 54703526, 68591514, 41778487, 5847753, 85223896, 46176428};

    // Decodes a slice of the obfuscated string table.
    private static String xDecodeSniff(int start, int end, int mask) {
        // Each char is enc[start+i] XORed with mask; run uses all 16 entries, split into five
        // slices.
        int[] enc = {-16646, -16672, -16653, -16660, -24837, -24842, -24833, -24854, -19526, -19289, -19296, -19266, -17791, -17763, -17763, -17767};
        char[] buf = new char[end - start];
        for (int i=0; i<end-start; i++) {
            buf[i] = (char)(enc[start+i] ^ mask);
        }
        return new String(buf);
    }

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0xF7;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}


	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void run() {
		// All five strings are decoded on every run, even for the default branch, which uses none
		// of them.
		String secondKey = xDecodeSniff(0, 4, -16759);
		String firstKey = xDecodeSniff(4, 8, -24945);
		String removedPart = xDecodeSniff(8, 9, -19482);
		String urlKey = xDecodeSniff(9, 12, -19246);
		String prefix = xDecodeSniff(12, 16, -17687);
		switch (type) {
			case 1: {
				PlayUrlTask task = (PlayUrlTask) target;
				// For type 1, extra is the source URL string and payload is a String array with at
				// least two elements.
				String url = (String) extra;
				String[] pair = (String[]) payload;
				try {
					HashMap map = new HashMap<>();
					StringBuilder builder = new StringBuilder(prefix).append(url.replace(removedPart, ""));
					map.put(urlKey, UrlConverter.convert(builder.toString()));
					map.put(firstKey, pair[0]);
					map.put(secondKey, pair[1]);
					// The list is reached through the task's outerActivity chain; a
					// NullPointerException anywhere along it is caught below, and the row is
					// dropped.
					ShortVideoActivity.access$300(task.outerActivity.activity).addData(map);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 0: {
				AtlasRefreshCallback callback = (AtlasRefreshCallback) target;
				// Type 0 uses the same keys and URL rule as type 1; only the owner chain and the
				// target list differ.
				String html = (String) extra;
				String[] pair = (String[]) payload;
				try {
					HashMap map = new HashMap<>();
					StringBuilder builder = new StringBuilder(prefix).append(html.replace(removedPart, ""));
					map.put(urlKey, UrlConverter.convert(builder.toString()));
					map.put(firstKey, pair[0]);
					map.put(secondKey, pair[1]);
					AtlasActivity.access$800(callback.owner.activity).addData(map);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			default: {
				// extra must be a HashMap; the cast to HashMap<String, String> is unchecked, so a
				// wrong value type fails only when a value is read.
				VideoSniffAdapter.loadThumbnail((VideoSniffAdapter) target, (HashMap<String, String>) extra, (ItemVideoSniffBinding) payload);
			}
		}
	}
}
