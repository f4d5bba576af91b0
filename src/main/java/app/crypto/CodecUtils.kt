/*
 * Groups stateless helpers that share only fixed tables: byte-array insertion, radix and stream
 * utilities, character tests, sRGB-aware colour blending, JSON colour parsing, coroutine exception
 * routing, Base64 encoding and map sizing. Every error message and the entries of tokens are built
 * at call time by decodeString, which reads a slice of stringTable with a per-call key.
 * encodeToString runs the input in 3-byte steps through encodeBlock, passing options 0, which
 * picks STANDARD_ALPHABET. parseColor and createMap are the implementations that ValueParser and
 * AppSettings.ObjectSupplier call into, while persistFlag and readContextString only act when a
 * Config flag allows it.
 */
package app.crypto

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.graphics.drawable.LinearStep
import androidx.appcompat.widget.MessageBuilder
import androidx.appcompat.widget.TextJoin
import app.codec.CacheKey
import app.codec.Config
import app.codec.DeviceUtil
import app.codec.RemoteConfig
import app.json.JsonReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.CoroutineExceptionHandler
import ufeafufee1u631u62f.UncaughtErrorHandler

object CodecUtils : ValueParser, AppSettings.ObjectSupplier {
    /**
     * Holds the character codes behind every message in this object; each message is a contiguous
     * slice that decodeString turns back into text with its own key.
     */
    private val stringTable: ShortArray = shortArrayOf(
        6444, 6447, 6445, 6446, 6445, 6446, 6447, 6445, 6523, 6518, 6524, 6506, 6523, 6518, 6526, 6525, 10300, 10293, 10345, 10254, 10269, 10293, 10255, 10350, 10349, 10345, 10249, 10252, 10274, 10348, 10261, 10268, 1273, 1192, 1224, 1245, 1216, 1278, 1240, 1247, 1238, 1222, 1256, 1246, 1235, 1224, 1224, 1274, -10265, -10321, -10317, -10318, -10328, -10267, -6451, -6445, -6450, -6446, -6510, -6433, -6444, -6450, -6456, -6445, -6433, -6455, -6508, -6445, -6450, -6433, -6456, -6437, -6450, -6443, -6456, -6510, -6509, -6508, -14692, -6445, -6444, -6435, -6442, -6433, -6450, -6443, -6444, -6409, -6437, -6454, -6510, -6447, -6433, -6461, -6506, -6502, -6452, -6437, -6442, -6449, -6433, -6509, -6502, -6457, 15421, 15419, 15429, 15401, 15419, 15403, 15393, 15393, 14013, 13983, 13968, 13968, 13969, 13962, 14046, 13974, 13983, 13960, 13979, 14046, 13969, 13976, 13976, 13965, 13979, 13962, 14046, 13969, 13976, 14046, 14043, 13978, 14046, 13983, 13968, 13978, 14046, 13970, 13979, 13968, 13977, 13962, 13974, 14046, 13969, 13976, 14046, 14043, 13978, 14046, 13961, 13975, 13962, 13974, 14046, 13983, 13964, 13964, 13983, 13959, 14046, 13969, 13976, 14046, 13970, 13979, 13968, 13977, 13962, 13974, 14046, 14043, 13978, 15859, 15825, 15838, 15838, 15839, 15812, 15760, 15832, 15825, 15814, 15829, 15760, 15836, 15829, 15838, 15831, 15812, 15832, 15760, 15839, 15830, 15830, 15811, 15829, 15812, 15754, 15760, 12621, 12655, 12640, 12640, 12641, 12666, 12590, 12669, 12651, 12668, 12647, 12655, 12642, 12647, 12660, 12651, 12590, 12655, 12590, 12640, 12667, 12642, 12642, 12590, 12655, 12668, 12668, 12655, 12663, 12576, 1192, 1211, 1214, 1203, 1186, 1274, 3398, 3345, 3335, 3349, 3398, 3336, 3337, 3346, 3398, 3343, 3336, 3398, 3344, 3335, 3338, 3343, 3330, 3398, 3348, 3335, 3336, 3329, 3331, 3398, 18333, 18336, 18363, 18365, 18344, 18348, 18353, 18359, 18358, 18424, 18351, 18352, 18353, 18356, 18365, 18424, 18348, 18346, 18337, 18353, 18358, 18367, 18424, 18348, 18359, 18424, 18352, 18361, 18358, 18364, 18356, 18365, 18424, 18363, 18359, 18346, 18359, 18349, 18348, 18353, 18358, 18365, 18424, 18365, 18336, 18363, 18365, 18344, 18348, 18353, 18359, 18358, -8219, -8222, -8201, -8220, -8222, -8266, -8219, -8194, -8199, -8221, -8198, -8206, -8266, -8204, -8205, -8266, -8198, -8205, -8219, -8219, -8266, -8222, -8194, -8201, -8200, -8276, -10749, -10732, -10733, -10681, -10746, -10731, -10731, -10746, -10722, -10681, -10741, -10750, -10743, -10752, -10733, -10737, -10681, -10732, -10737, -10744, -10734, -10741, -10749, -10681, -10747, -10750, -10681, -10741, -10744, -10743, -10752, -10750, -10731, -10681, -10733, -10737, -10746, -10743, -10659, -14189, -14190, -14205, -14144, -14207, -14190, -14190, -14207, -14183, -14144, -14189, -14200, -14193, -14187, -14196, -14204, -14144, -14194, -14193, -14188, -14144, -14206, -14203, -14144, -14194, -14187, -14196, -14196, -14144, -14193, -14190, -14144, -14203, -14195, -14192, -14188, -14183, -4679, -4690, -4695, -4611, -4676, -4689, -4689, -4676, -4700, -4611, -4690, -4683, -4686, -4696, -4687, -4679, -4611, -4685, -4686, -4695, -4611, -4673, -4680, -4611, -4685, -4696, -4687, -4687, -4611, -4686, -4689, -4611, -4680, -4688, -4691, -4695, -4700, -15272, -15265, -15286, -15271, -15265, -15349, -15272, -15293, -15292, -15266, -15289, -15281, -15349, -15287, -15282, -15349, -15290, -15292, -15271, -15282, -15349, -15265, -15293, -15286, -15291, -15349, -15279, -15282, -15271, -15292, -15350
    )

    private val flowGuard1 = intArrayOf(75402965, 79651609, 20209419)

    // The mode XorHelper.createSource builds its sources with.
    val DEFAULT: XorMode = XorMode.DEFAULT

    /**
     * Builds a string of exactly end - start characters by XOR-ing each table entry in [start,
     * end) with key and keeping the low 16 bits as a char, so slice (0, 16) always yields 16
     * characters; an end beyond the table throws ArrayIndexOutOfBoundsException.
     */
    private fun decodeString(start: Int, end: Int, key: Int): String {
        val sb = CharArray(end - start)
        for (i in 0 until end - start) {
            sb[i] = (stringTable[start + i].toInt() xor key).toChar()
        }
        return String(sb)
    }

    /**
     * Splits value into four bytes and XORs each with the constant, but keeping only the low 8
     * bits means only its lowest byte, 0x3D, matters; since arr[0] (the low byte) goes back to the
     * low position, byte order is kept and the result is value xor 0x3D3D3D3D, e.g. 0 becomes
     * 0x3D3D3D3D.
     */
    private fun mixInt(value: Int): Int {
        var v = value
        val b0 = (v shr 24) and 0xFF
        val b1 = (v shr 16) and 0xFF
        val b2 = (v shr 8) and 0xFF
        val b3 = v and 0xFF
        val arr = intArrayOf(b3, b2, b1, b0)
        for (i in arr.indices) {
            arr[i] = arr[i] xor 0x7FF8AA3D.toInt()
        }
        return (arr[0] and 0xFF) or
            ((arr[1] and 0xFF) shl 8) or
            ((arr[2] and 0xFF) shl 16) or
            ((arr[3] and 0xFF) shl 24)
    }

    /**
     * Overwrites target[position until position + source.size] with source; the checks run in
     * order (position, target, source, relative size, end fit), and each failing require throws
     * IllegalArgumentException with its own message.
     */
    fun insertAt(position: Int, target: ByteArray?, source: ByteArray) {
        require(position >= 0) {
            decodeString(455, 486, -15317)
        }
        require(target != null && target.isNotEmpty()) {
            decodeString(418, 455, -4643)
        }
        require(source.isNotEmpty()) {
            decodeString(381, 418, -14112)
        }
        require(target.size >= source.size) {
            val prefix = decodeString(342, 381, -10649)
            prefix + source.size
        }
        // Example: target of 10 and source of 4 allow positions 0 to 6; position 7 gives endIndex
        // 11 and fails, and the message appends 6, the largest valid position.
        val endIndex = position + source.size
        require(target.size >= endIndex) {
            val prefix = decodeString(316, 342, -8298)
            prefix + (target.size - source.size)
        }
        System.arraycopy(source, 0, target, position, source.size)
        val guard = flowGuard1[0]
        if (guard >= 0 && guard % (0x191FE98 xor guard) == 75402965) {
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive and returns silently; any other value throws
     * IllegalArgumentException whose message MessageBuilder assembles from two decoded pieces, the
     * rejected radix and the range 2..36.
     */
    fun checkRadix(radix: Int) {
        if (radix >= 2 && radix <= 36) {
            return
        }
        val prefix = decodeString(234, 240, 1242)
        val suffix = decodeString(240, 264, 3430)
        val builder = MessageBuilder.start(prefix, radix, suffix)
            .append(IntRange(2, 36))
        val guard = flowGuard4[0]
        if (guard >= 0) {
            while (guard % (0x8B2EF2 xor guard) <= 0) {
            }
        }
        throw IllegalArgumentException(builder.toString())
    }

    private val flowGuard2 = intArrayOf(96500217)

    /**
     * Returns false without touching either stream when one is null; otherwise copies in 4048-byte
     * chunks until read returns -1. An IOException yields false with whatever was already written
     * left in output, and neither stream is closed here.
     */
    fun copyStream(input: InputStream?, output: OutputStream?): Boolean {
        if (input == null || output == null) {
            return false
        }
        val buffer = ByteArray(4048)
        return try {
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
                val guard = flowGuard2[0]
                if (guard >= 0 && guard % (0x2DD0156 xor guard) == 96500217) {
                }
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Identical chars match at once; with ignoreCase, chars match if their uppercase forms agree
     * or, failing that, the lowercase forms of those uppercase forms agree, which covers letters
     * whose uppercase forms differ but fold to one lowercase form. Example: 'a' and 'A' both
     * uppercase to 'A' and match.
     */
    fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean {
        if (a == b) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val upperA = Character.toUpperCase(a)
        val upperB = Character.toUpperCase(b)
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
    }

    /**
     * Combines two tests so that Unicode space separators such as the no-break space (rejected by
     * isWhitespace) and control whitespace such as tab and newline (rejected by isSpaceChar) both
     * count.
     */
    fun isSpace(char: Char): Boolean {
        return Character.isSpaceChar(char) || Character.isWhitespace(char)
    }

    /**
     * Keeps only the first entry in the map's own iteration order as an immutable one-entry map;
     * an empty map throws NoSuchElementException.
     */
    fun singleEntryMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    /**
     * Blends two packed ARGB ints: colour channels are scaled to 0..1 and moved to linear light
     * before LinearStep.step combines each with ratio, then converted back to sRGB and rounded to
     * 0..255; alpha is blended without conversion. Equal inputs return immediately.
     */
    fun blendColors(from: Int, ratio: Float, to: Int): Int {
        if (from == to) {
            return from
        }
        val r1 = ((from shr 16) and 0xFF) / 255.0f
        val g1 = ((from shr 8) and 0xFF) / 255.0f
        val b1 = (from and 0xFF) / 255.0f
        val a1 = ((from shr 24) and 0xFF) / 255.0f
        val r2 = ((to shr 16) and 0xFF) / 255.0f
        val g2 = ((to shr 8) and 0xFF) / 255.0f
        val b2 = (to and 0xFF) / 255.0f
        val a2 = ((to shr 24) and 0xFF) / 255.0f
        val fr = srgbToLinear(r1)
        val fg = srgbToLinear(g1)
        val fb = srgbToLinear(b1)
        val fa = a1
        val tr = srgbToLinear(r2)
        val tg = srgbToLinear(g2)
        val tb = srgbToLinear(b2)
        val ta = a2
        val mixedA = LinearStep.step(ta, fa, ratio, fa)
        val mixedR = LinearStep.step(tr, fr, ratio, fr)
        val mixedG = LinearStep.step(tg, fg, ratio, fg)
        val mixedB = LinearStep.step(tb, fb, ratio, fb)
        val finalR = Math.round(linearToSrgb(mixedR) * 255.0f)
        val finalG = Math.round(linearToSrgb(mixedG) * 255.0f)
        val finalB = Math.round(linearToSrgb(mixedB) * 255.0f)
        val finalA = Math.round(mixedA * 255.0f)
        // Repacks alpha into bits 24-31, red into 16-23, green into 8-15 and blue into 0-7.
        return (finalR shl 16) or (finalA shl 24) or (finalG shl 8) or finalB
    }

    /**
     * Applies the sRGB decoding curve: a linear segment up to 0.04045, then a 2.4 power. Example:
     * 0.5 becomes (0.555 / 1.055)^2.4, about 0.214, while 0 and 1 map to themselves.
     */
    fun srgbToLinear(value: Float): Float {
        return if (value <= 0.04045f) value / 12.92f else ((value + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
    }

    /**
     * Inverse of srgbToLinear: the threshold 0.0031308 is 0.04045 / 12.92 and the exponent is 1 /
     * 2.4, so about 0.214 maps back to about 0.5.
     */
    fun linearToSrgb(value: Float): Float {
        return if (value <= 0.0031308f) value * 12.92f else (value.toDouble().pow(0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }

    /**
     * Reads three or four numbers, wrapped in beginArray/endArray when peek reports 1; a fourth
     * value is read as alpha only when peek returns 7, otherwise alpha is 1.0. A null reader fails
     * with NullPointerException at the first nextDouble.
     */
    override fun parseColor(jsonReader: JsonReader?, overrideColor: Float): Any {
        val isArray = (jsonReader?.peek() == 1)
        if (isArray) {
            jsonReader!!.beginArray()
            val guard = flowGuard9[0]
            if (guard >= 0) {
                while ((guard and (0x3514156 xor guard)) <= 0) {
                }
            }
        }
        var red = jsonReader!!.nextDouble()
        var green = jsonReader!!.nextDouble()
        var blue = jsonReader!!.nextDouble()
        var alpha = if (jsonReader!!.peek() == 7) jsonReader!!.nextDouble() else 1.0
        if (isArray) {
            jsonReader!!.endArray()
            val guard = flowGuard9[1]
            if (guard >= 0 && (guard and (0x44064EB xor guard)) == 0) {
            }
        }
        // When red, green and blue are all at most 1.0 they are taken as fractions and scaled to
        // 0..255, with alpha scaled only if it is also at most 1.0; toInt then truncates. Example:
        // [1, 0.5, 0, 1] gives alpha 255, red 255, green 127, blue 0.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    private val flowGuard3 = intArrayOf(76975060, 34780866, 30040312)

    /**
     * Gives throwable to the CoroutineExceptionHandler in context when one is present and stops
     * there; without one, it goes to UncaughtErrorHandler.handle.
     */
    fun dispatchException(context: CoroutineContext, throwable: Throwable) {
        do {
            try {
                val handler = context[CoroutineExceptionHandler.Key]
                if (handler != null) {
                    handler.handleException(context, throwable)
                    return
                }
            } catch (exception: Throwable) {
                // If the handler itself fails with a different exception, that failure becomes the
                // cause of a new RuntimeException with the original attached as suppressed, so
                // neither is lost; if the handler rethrew the same object, it is passed on
                // unchanged.
                val objRef = if (throwable !== exception) {
                    RuntimeException(decodeString(264, 316, 18392), exception).also {
                        it.addSuppressed(throwable)
                    }
                } else {
                    throwable
                }
                UncaughtErrorHandler.handle(context, objRef)
                val guard = flowGuard3[2]
                if (guard >= 0) {
                    while (guard % (0x206002C xor guard) <= 0) {
                    }
                }
                return
            }
            UncaughtErrorHandler.handle(context, throwable)
            val guard = flowGuard3[0]
        } while (guard >= 0 && (guard and (0xCFAB61 xor guard)) == 0)
    }

    /**
     * Three 16-character strings decoded from consecutive table slices, stored in the order
     * 32..48, 0..16, 16..32.
     */
    val tokens: Array<String> = arrayOf(decodeString(32, 48, 1169), decodeString(0, 16, 6431), decodeString(16, 32, 10328))

    fun getPublicKeyDer(): ByteArray = "PUBLIC_KEY_DER_PLACEHOLDER".toByteArray()

    private val flowGuard4 = intArrayOf(40557551)

    /**
     * Calls Config.getInstance before reading the flag and returns without side effects unless
     * Config.getFlag(true) is true. The write is made under ConfigStore.Holder.lock so concurrent
     * callers do not interleave, and only then is the current time recorded in RemoteConfig under
     * FLAG_ON or FLAG_OFF, matching the value written.
     */
    fun persistFlag(context: Context, flag: Boolean) {
        Config.getInstance()
        if (!Config.getFlag(true)) {
            return
        }
        synchronized(ConfigStore.Holder.lock) {
            ConfigStore.Holder.write(context, flag)
        }
        val timestamp = System.currentTimeMillis()
        val remoteConfig = RemoteConfig.getInstance(context)
        remoteConfig.recordTime(if (flag) CacheKey.FLAG_ON else CacheKey.FLAG_OFF, timestamp)
    }

    private val flowGuard5 = intArrayOf(55925852, 84098937)

    /**
     * With a transform, its result is appended and must be a CharSequence or null, otherwise the
     * cast throws ClassCastException. Without one, a Char is appended as a character, other
     * non-CharSequence objects through toString, and a null input is appended by StringBuilder as
     * the text "null".
     */
    fun appendTransformed(builder: StringBuilder, input: Any?, transform: ((Any?) -> Any)?) {
        var source: Any? = input
        if (transform != null) {
            source = transform(input)
        } else if (input != null && input !is CharSequence) {
            if (input is Char) {
                builder.append(input)
                return
            }
            source = input.toString()
        }
        builder.append(source as CharSequence?)
        var guard = flowGuard5[1]
        if (guard >= 0) {
            var step: Int
            do {
                step = guard % (0x3B713A4 xor guard)
                guard = 84098937
            } while (step != 84098937)
        }
    }

    /**
     * Base64-encodes the first length bytes of data into 4 * ceil(length / 3) characters; null
     * data throws NullPointerException, and a negative length or one past data.size throws
     * IllegalArgumentException.
     */
    fun encodeToString(data: ByteArray?, length: Int): String {
        if (data == null) {
            throw NullPointerException(decodeString(204, 234, 12558))
        }
        require(!(length < 0)) {
            TextJoin.join(decodeString(177, 204, 15792), length)
        }
        require(!(length > data.size)) { String.format(decodeString(112, 177, 14078), 0, length, data.size) }
        val padded = if (length % 3 > 0) 4 else 0
        var output: ByteArray? = ByteArray(4 * (length / 3) + padded)
        var inputOffset = 0
        var outputOffset = 0
        val limit = length - 2
        // Full 3-byte groups run while at least three bytes remain; the tail of one or two bytes
        // still gets a padded 4-character block. Example: length 5 encodes bytes 0..2, then bytes
        // 3..4 with one pad byte, giving 8 characters.
        while (inputOffset < limit) {
            encodeBlock(data, 3 + inputOffset - 3, 3, output, outputOffset, 0)
            inputOffset += 3
            outputOffset += 4
        }
        if (inputOffset < length) {
            encodeBlock(data, inputOffset + 0, length - inputOffset, output, outputOffset, 0)
            outputOffset += 4
        }
        if (outputOffset <= output!!.size - 1) {
            val trimmed = ByteArray(outputOffset)
            System.arraycopy(output, 0, trimmed, 0, outputOffset)
            output = trimmed
        }
        return try {
            // Falls back to the platform default charset if the decoded charset name is
            // unsupported.
            java.lang.String(output, decodeString(104, 112, 15464)) as String
        } catch (e: UnsupportedEncodingException) {
            String(output)
        }
    }

    /**
     * Returns negative input unchanged and adds 1 below 3; from 2^30 upward it returns a fixed
     * value produced by mixInt. Otherwise it gives requiredIndex / 0.75 + 1, the size at which
     * requiredIndex entries stay within a 0.75 load factor, e.g. 12 gives 17.
     */
    fun expandCapacity(requiredIndex: Int): Int {
        if (requiredIndex < 0) {
            return requiredIndex
        } else if (requiredIndex < 3) {
            return requiredIndex + 1
        } else if (requiredIndex >= 1073741824) {
            return mixInt(1120060098)
        }
        return (requiredIndex / 0.75f + 1.0F).toInt()
    }

    /**
     * Writes exactly four bytes at targetOffset for 1 to 3 input bytes and nothing for other
     * counts; options bit 16 selects URL_SAFE_ALPHABET and is tested before bit 32, which selects
     * ORDERED_ALPHABET.
     */
    fun encodeBlock(source: ByteArray?, sourceOffset: Int, numberOfBytes: Int, target: ByteArray?, targetOffset: Int, options: Int) {
        val alphabet: ByteArray = when {
            options and 16 == 16 -> URL_SAFE_ALPHABET
            options and 32 == 32 -> ORDERED_ALPHABET
            else -> STANDARD_ALPHABET
        }
        // Each byte is shifted left 24 to drop its sign extension, then shifted right unsigned
        // into its slot. Example: byte -1 becomes 0xFF000000, then 0x00FF0000 as the first of the
        // three bytes.
        val block = (if (numberOfBytes > 0) source!![sourceOffset].toInt() shl 24 ushr 8 else 0) or (if (numberOfBytes > 1) source!![sourceOffset + 1].toInt() shl 24 ushr 16 else 0) or (if (numberOfBytes > 2) source!![sourceOffset + 2].toInt() shl 24 ushr 24 else 0)
        when (numberOfBytes) {
            // One input byte fills two 6-bit symbols and pads the last two positions with code 61;
            // two bytes fill three symbols and pad one.
            1 -> {
                target!![targetOffset] = alphabet[block ushr 18]
                target[targetOffset + 1] = alphabet[block ushr 12 and 63]
                target[targetOffset + 2] = 61.toByte()
                target[targetOffset + 3] = 61.toByte()
            }
            2 -> {
                target!![targetOffset] = alphabet[block ushr 18]
                target[targetOffset + 1] = alphabet[block ushr 12 and 63]
                target[targetOffset + 2] = alphabet[block ushr 6 and 63]
                target[targetOffset + 3] = 61.toByte()
            }
            3 -> {
                target!![targetOffset] = alphabet[block ushr 18]
                target[targetOffset + 1] = alphabet[block ushr 12 and 63]
                target[targetOffset + 2] = alphabet[block ushr 6 and 63]
                target[targetOffset + 3] = alphabet[block and 63]
            }
        }
    }

    /**
     * Indexed by each 6-bit group, so it must hold exactly 64 entries.
     */
    val STANDARD_ALPHABET: ByteArray = byteArrayOf(65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47)

    /**
     * Matches STANDARD_ALPHABET except for its last two entries.
     */
    val URL_SAFE_ALPHABET: ByteArray = byteArrayOf(65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 45, 95)

    /**
     * Its codes ascend strictly, so encoded output compares in the same order as the input bits it
     * came from.
     */
    val ORDERED_ALPHABET: ByteArray = byteArrayOf(45, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 95, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122)

    /**
     * Returns a concurrent map sorted by the keys' natural order; keys must be mutually
     * comparable, and neither null keys nor null values are accepted.
     */
    override fun createMap(): Any = ConcurrentSkipListMap<Any?, Any?>()

    /**
     * Does nothing for null and swallows any Throwable that close throws, including Errors.
     */
    fun closeQuietly(resource: Closeable?) {
        if (resource != null) {
            try {
                resource!!.close()
            } catch (throwable: Throwable) {
            }
        }
    }

    /**
     * Returns an empty string unless Config.getFlag(false) is true; a DeviceUtil failure or a null
     * or empty identifier also yields an empty string, so the result is never null.
     */
    fun readContextString(context: Context): String {
        Config.getInstance()
        val guard = flowGuard10[0]
        if (guard >= 0) {
            while ((guard and (0x443E19A xor guard)) <= 0) {
            }
        }
        if (!Config.getFlag(false)) {
            return ""
        }
        val identifier = try {
            DeviceUtil.getDeviceId(context)
        } catch (throwable: Throwable) {
            ""
        }
        return if (!TextUtils.isEmpty(identifier)) identifier else ""
    }

    private val flowGuard9 = intArrayOf(86940480, 93634011)

    private val flowGuard10 = intArrayOf(80746853)
}
