/*
 * A Runnable with two jobs chosen by type. Type 0 builds a request URL from a fixed prefix plus
 * the given URL with one fragment removed, converts it with UrlConverter, and enqueues an
 * HttpRequest whose result goes to a PlayUrlTask holding the fragment and the original URL. Any
 * other type applies a Bitmap to a short-video item binding through
 * ShortVideoAdapter.runApplyBitmap.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.calvotec.filebrowser.PlayUrlTask;
import com.calvotec.filebrowser.ShortVideoLinkCallback;
import com.calvotec.mzrjk.adapter.ShortVideoAdapter;
import com.calvotec.mzrjk.databinding.ItemShortVideoBinding;

import http.HttpRequest;
import util.UrlConverter;

public final class ShortVideoTask implements Runnable {

	public final Object target;
	public final Object payload;
	public final int type;

	public ShortVideoTask(int type, Object who, Object what) {
		this.type = type; this.target = who; this.payload = what;
	}
private static int[] shortVideoKeys = {93199890, 59984713, 22903124, 70258511};

    // Decodes a slice of the obfuscated string table.
    private static String xDecodeShort(int start, int end, int mask) {
        // Each output char is enc[start+i] XORed with mask and narrowed to char. An end beyond the
        // five entries throws, and so does an end smaller than start.
        int[] enc = {-19102, -19074, -19074, -19078, -16943};
        char[] buf = new char[end - start];
        for (int i=0; i<end-start; i++) {
            buf[i] = (char)(enc[start+i] ^ mask);
        }
        return new String(buf);
    }

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0xCB;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	@Override
	public void run() {
			switch (type) {
				case 0: {
					ShortVideoLinkCallback fragment = (ShortVideoLinkCallback) target;
					String url = (String) payload;
					HttpRequest request = new HttpRequest();
					// The prefix comes from entries 0 to 3 and the removed fragment from entry 4;
					// replace removes every occurrence, not just the first.
					StringBuilder builder = new StringBuilder(xDecodeShort(0, 4, -19190)).append(url.replace(xDecodeShort(4, 5, -17011), ""));
					request.url = UrlConverter.convert(builder.toString());
					// PlayUrlTask receives the original url, not the rewritten request URL.
					request.build().enqueue(new PlayUrlTask(fragment, url));
					break;
				}
				default: {
					// Any type other than 0 lands here, so target and payload must then be the
					// binding and the Bitmap.
					ShortVideoAdapter.runApplyBitmap((ItemShortVideoBinding) target, (Bitmap) payload);
					break;
				}
			}
	}
}
