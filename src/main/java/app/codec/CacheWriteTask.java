/*
 * Writes the held name string to a file through NetworkUtil.writeFile, then attaches the manager
 * store to the application context. The file name is a decoded prefix followed by the current time
 * in milliseconds. A null context makes run() return without doing anything. Any Throwable from
 * the write or the attach goes to ErrorSink and is not rethrown.
 */
package app.codec;

import android.content.Context;

public final class CacheWriteTask implements Runnable {
    // opaque values mixed into the control flow of run()
    private static int[] runGuards = {48088631, 91404846, 54319670, 17125717, 36025697};
    /**
     * Characters XOR-coded against a key; decode() turns a slice of them back into text at run
     * time.
     */
    private static short[] encodedChars = {-20019, -20019, -19999, -19977, -19972, -19978, -20019, -19970, -19971, -19979, -20019, -19978, -19981, -19994, -19981, -20019};
    public final ReportConfigStore manager;
    public final Context context;
    public final String name;

    /**
     * Rebuilds entries start to end-1 of encodedChars by XORing each with the low 16 bits of key.
     * The result has end - start chars, so both bounds must lie within the 16-entry array and end
     * must not be below start.
     */
    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int j = 0; j < end - start; j++) {
            chars[j] = (char) (encodedChars[start + j] ^ key);
        }
        return new String(chars);
    }

    public CacheWriteTask(ReportConfigStore manager, Context context, String name) {
        this.manager = manager;
        this.context = context;
        this.name = name;
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0xb38f303f;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The loop repeats only when a guard test reaches continue; otherwise every pass, normal
        // or failing, ends at the return below.
        while (true) {
            ReportConfigStore configStore = this.manager;
            Context context = this.context;
            if (context == null) {
                return;
            }
            try {
                String value = this.name;
                int startGuard = runGuards[0];
                // Appending the millisecond clock to the prefix gives a new file name on each run
                // that lands in a different millisecond.
                StringBuilder key = new StringBuilder(decode(0, 16, -20078)).append(System.currentTimeMillis());
                int saveGuard = runGuards[1];
                if (saveGuard >= 0 && saveGuard % (0x178c66c ^ saveGuard) == 0) {
                    continue;
                }
                NetworkUtil.writeFile(context, key.toString(), value);
                int attachGuard = runGuards[2];
                // Attaching runs only after writeFile returns; if the write throws, control jumps
                // to the catch and the attach is skipped.
                ReportConfigStore.attach(configStore, context.getApplicationContext());
                int endGuard = runGuards[3];
                if (endGuard >= 0 && (endGuard & (0x552156d ^ endGuard)) == 0) {
                    continue;
                }
            } catch (Throwable error) {
                // The error is reported and swallowed, so a failure here does not end the thread
                // running this task.
                kotlinx.coroutines.scheduling.ErrorSink.print(error);
                int errorGuard = runGuards[4];
                if (errorGuard >= 0 && errorGuard % (0x2a601c4 ^ errorGuard) == 0) {
                    continue;
                }
            }
            return;
        }
    }

}
