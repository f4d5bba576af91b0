/*
 * Stores TimedLabel rows in a SQLite table set up by AbstractRecordStore, with table details from
 * decode. Through getOrCreateId, a name can look up an existing row's value or insert a new row.
 * Through getRecords, a range of rows can be read. All reads go through readRecords, which turns a
 * cursor into TimedLabel objects and leaves closing the cursor to its caller.
 */
package app.codec;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class RecordStore extends AbstractRecordStore {
    private static int[] idSeeds = {44209625};

    private static int[] rowSeeds = {7066814, 75673079};

    /**
     * Character table for decode. Each call reads the slice between its own start and end indexes.
     */
    private static short[] encodedChars = {4307, 4290, 4290, 4333, 4294, 4288, 4307, 4305, 4311, 4225, 2270, 2287, 2296,
            2300, 2281, 2296, 2237, 2281, 2300, 2303, 2289, 2296, 2237, 2292, 2299, 2237, 2291, 2290, 2281, 2237, 2296,
            2277, 2292, 2286, 2281, 2286, 2237, 2300, 2285, 2285, 2242, 2281, 2287, 2300, 2302, 2296, 2222, 2229, 2242,
            2292, 2297, 2237, 2260, 2291, 2281, 2296, 2298, 2296, 2287, 2237, 2285, 2287, 2292, 2288, 2300, 2287, 2276,
            2237, 2294, 2296, 2276, 2237, 2268, 2248, 2249, 2258, 2260, 2259, 2270, 2255, 2264, 2256, 2264, 2259, 2249,
            2225, 2281, 2292, 2288, 2296, 2237, 2251, 2268, 2255, 2270, 2261, 2268, 2255, 2229, 2216, 2221, 2228, 2225,
            2302, 2290, 2291, 2281, 2296, 2291, 2281, 2237, 2249, 2264, 2245, 2249, 2228, 2214, -13622, -13572, -13583,
            -15191, -15180, -15184, -15176, -13740, -13736, -13735, -13757, -13742, -13735, -13757, -22584, -22588,
            -22587, -22561, -22578, -22587, -22561, -22634, -22636, -22645, -29875, -29872, -29868, -29860, -29927,
            -29859, -29860, -29878, -29862, -26922, -23029, -23018, -23022, -23014, -30838, -30842, -30841, -30819,
            -30836, -30841, -30819,};

    /**
     * The second argument is an exclusive end index, so decode(0, 10, k) yields 10 chars. Each is
     * the table entry XORed with key.
     */
    private static String decode(int start, int length, int key) {
        int end = length;
        char[] buf = new char[end - start];

        for (int i = 0; i < end - start; i++) {
            buf[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(buf);
    }

    /**
     * Splits the int into four bytes, lowest first, and XORs each with kc. Only kc's low byte
     * survives the & 0xff when the bytes are joined back.
     */
    private static int maskInt(int data) {
        int bytesLen = 4;

        int[] bytes = new int[bytesLen];

        bytes[bytesLen - 1] = (data >> 24) & 0xff;

        bytes[bytesLen - 2] = (data >> 16) & 0xff;

        bytes[bytesLen - 3] = (data >> 8) & 0xff;

        bytes[bytesLen - 4] = data & 0xff;

        for (int i = 0; i < bytes.length; i++) {
            int kc = 84825078;

            bytes[i] = bytes[i] ^ kc;
        }

        return (bytes[0] & 0xff | // 最低位
                (bytes[1] & 0xff) << 8 | // 次低位
                (bytes[2] & 0xff) << 16 | // 次高位
                (bytes[3] & 0xff) << 24 // 最高位
        );
    }

    /**
     * Both table strings passed to the parent come from decode.
     */
    public RecordStore(Context emphasis) {
        super(emphasis, RecordStore.decode(0, 10, 4274), RecordStore.decode(10, 117, 2205));
    }

    @Override
    public final boolean exists(long id) {
        return isPresent(id);
    }

    /**
     * Does not close the cursor, so callers must. A null or empty cursor returns an empty list
     * instead of failing.
     */
    public final ArrayList<TimedLabel> readRecords(Cursor response) {
        ArrayList<TimedLabel> userMessages = new ArrayList<>();
        if (response == null) {
            return userMessages;
        }
        if (response.getCount() == 0) {
            return userMessages;
        }
        // 获取指定数据列的索引
        int emphasis = response.getColumnIndex(RecordStore.decode(117, 120, -13675));
        int preview = response.getColumnIndex(RecordStore.decode(120, 124, -15139));
        int mentions = response.getColumnIndex(RecordStore.decode(124, 131, -13769));
        // moveToNext starts before the first row, so the cursor must not have been moved already.
        // Each row yields a TimedLabel made from the long in the first column and the string in
        // the third column.
        while (response.moveToNext()) {
            long screenReference = response.getLong(emphasis);
            String content = response.getString(preview);
            String eventTypeId = response.getString(mentions);
            TimedLabel delays = new TimedLabel(screenReference, eventTypeId);
            userMessages.add(delays);
            int seed = idSeeds[0];
            if (seed >= 0) {
                int remainder = seed % (25570812 ^ seed);
            }
        }
        return userMessages;
    }

    @Override
    public final long getOrCreateId(String urls, String name) {
        // Selection, order and limit strings for the lookup. name is the only selection argument.
        String statements =
                RecordStore.decode(131, 141, -22613);
        String[] relatedTo = {name};
        String issue = RecordStore.decode(141, 150, -29895);
        String isRecording =
                RecordStore.decode(150, 151, -26905);
        SQLiteDatabase wrapper = database.db;
        String opportunity = database.table;
        Cursor tokens =
                wrapper.query(opportunity,
                        null,
                        statements,
                        relatedTo,
                        null,
                        null,
                        issue,
                        isRecording);
        // Read the results first, then close the cursor, since readRecords leaves it open.
        ArrayList<TimedLabel> exclamations = readRecords(tokens);
        if (tokens != null) {
            tokens.close();
        }
        // An existing row wins. Its first column, read into timestamp, is returned, and nothing is
        // inserted.
        if (exclamations.size() != 0) {
            return exclamations.get(0).timestamp;
        } else {
            // No match was found, so a new row is stored holding both urls and name. The result of
            // insertRecord is returned as is.
            ContentValues application =
                    new ContentValues();
            String reactions =
                    RecordStore.decode(151, 155, -22913);
            application.put(reactions, urls);
            int firstSeed = rowSeeds[0];
            if (firstSeed >= 0) {
                while ((firstSeed % (23108424 ^ firstSeed)) <= 0) {
                }
            }
            String percentage =
                    RecordStore.decode(155, 162, -30743);
            application.put(percentage, name);
            int secondSeed = rowSeeds[1];
            if (secondSeed >= 0) {
                int masked;
                do {
                    masked = secondSeed & (66098856 ^ secondSeed);
                    secondSeed = 67250519;
                } while (masked <= 0);
            }
            long lines = insertRecord(application);
            return lines;
        }
    }

    @Override
    public final ArrayList<TimedLabel> getRecords(int metric, int routing) {
        Cursor preview = queryRange(metric, routing);
        ArrayList<TimedLabel> channel = readRecords(preview);
        if (preview != null) {
            preview.close();
        }
        return channel;
    }

}
