/*
 * Holds static helpers on a companion object, plus a Factory implementation whose create returns a
 * fresh list. Four factory methods pass an input and options to SourceBuilder.build with a
 * different scale, mode and final flag, then wrap the result in a matching Source type. The other
 * helpers format a magnitude with a unit suffix, match text against a pattern, write a FINE log
 * entry, compute a rectangle-corner distance and XOR two byte buffers. Every pattern, suffix and
 * message they use comes from one shared short table through decodeString. No shown method writes
 * to that table after it is initialised.
 */
package app.crypto

import factory.Factory
import helper.HelperMode
import input.Input
import input.InputException
import input.ScaledInput
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.logging.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern
import logging.LogSource
import logging.LogTarget
import logging.Logging
import mode.ScaledMode
import options.Options
import scale.ScaleSource
import source.HelperSource
import source.ScaledXorSource
import source.Source
import source.XorSource

class XorHelper : Factory {
   companion object {
      /**
       * Each entry is one character XORed with a key that belongs to its string. A string is
       * addressed by a half-open range [start, end) plus that key, so decodeString(0, 3, ...)
       * reads entries 0, 1 and 2. The start, end and key at each call site must stay in step with
       * this layout when entries are added or moved.
       */
      private var stringTable = shortArrayOf(
         15777,
         15858,
         15777,
         8548,
         8489,
         8503,
         16121,
         15980,
         16042,
         15177,
         15194,
         15135,
         10103,
         10108,
         10091,
         10108,
         10035,
         10097,
         10108,
         10099,
         10106,
         10035,
         10062,
         10089,
         10095,
         10100,
         10099,
         10106,
         10035,
         10107,
         10098,
         10095,
         10096,
         10108,
         10089,
         10037,
         10107,
         10098,
         10095,
         10096,
         10108,
         10089,
         10033,
         10045,
         10039,
         10108,
         10095,
         10106,
         10094,
         10036,
         15383,
         15383,
         15447,
         15435,
         15435,
         15439,
         15427,
         15449,
         15435,
         15439,
         15427,
         15447,
         15435,
         15435,
         15439,
         15436,
         15382,
         15365,
         15376,
         15376,
         15382,
         15383,
         15383,
         15460,
         15454,
         15378,
         15429,
         15486,
         15378,
         15461,
         15375,
         15378,
         15366,
         15459,
         15377,
         15456,
         15378,
         15458,
         15380,
         15459,
         15377,
         15460,
         15454,
         15378,
         15429,
         15486,
         15378,
         15461,
         15458,
         15428,
         15373,
         15379,
         15369,
         15426,
         15382,
         15427,
         15383,
         15460,
         15375,
         15378,
         15366,
         15458,
         15428,
         15374,
         15379,
         15372,
         15426,
         15459,
         15377,
         15460,
         15375,
         15378,
         15366,
         15458,
         15428,
         15374,
         15379,
         15372,
         15426,
         15459,
         15377,
         15460,
         15375,
         15378,
         15366,
         15458,
         15428,
         15374,
         15379,
         15372,
         15426,
         15459,
         15377,
         15460,
         15375,
         15378,
         15366,
         15458,
         15428,
         15374,
         15379,
         15372,
         15426,
         15382,
         15382,
         15383,
         15365,
         15460,
         15375,
         15378,
         15366,
         15458,
         15428,
         15374,
         15379,
         15371,
         15426,
         15382,
         15381,
         15383,
         15376,
         15460,
         15454,
         15378,
         15429,
         15486,
         15378,
         15461,
         15375,
         15378,
         15366,
         15459,
         15385,
         15386,
         15456,
         15459,
         15377,
         15376,
         15378,
         15425,
         15378,
         15458,
         15381,
         15382,
         15360,
         -21072,
         -21064,
         -21081,
         -21081,
         -21018,
         -19364,
         -19369,
         -19392,
         -19369,
         -19432,
         -19366,
         -19369,
         -19368,
         -19375,
         -19432,
         -19355,
         -19390,
         -19388,
         -19361,
         -19368,
         -19375,
         -19432,
         -19376,
         -19367,
         -19388,
         -19365,
         -19369,
         -19390,
         -19426,
         -19376,
         -19367,
         -19388,
         -19365,
         -19369,
         -19390,
         -19430,
         -19434,
         -19428,
         -19369,
         -19388,
         -19375,
         -19387,
         -19425,
         -23161,
         -23139,
         -17393,
         -17357,
         -17350,
         -17361,
         -17285,
         -17352,
         -17356,
         -17354,
         -17351,
         -17358,
         -17355,
         -17350,
         -17361,
         -17358,
         -17356,
         -17355,
         -17285,
         -17356,
         -17347,
         -17285,
         -17351,
         -17362,
         -17347,
         -17347,
         -17346,
         -17367,
         -17368,
         -17289,
         -17285,
         -17356,
         -17347,
         -17347,
         -17368,
         -17346,
         -17361,
         -17368,
         -17285,
         -17350,
         -17355,
         -17345,
         -17285,
         -17353,
         -17346,
         -17355,
         -17348,
         -17361,
         -17357,
         -17285,
         -17361,
         -17356,
         -17285,
         -17373,
         -17356,
         -17367,
         -17285,
         -17367,
         -17346,
         -17368,
         -17362,
         -17353,
         -17361,
         -17285,
         -17358,
         -17355,
         -17285,
         -17356,
         -17362,
         -17361,
         -17290,
         -17356,
         -17347,
         -17290,
         -17351,
         -17356,
         -17355,
         -17345,
         -17285,
         -17350,
         -17352,
         -17352,
         -17346,
         -17368,
         -17368,
         -17346,
         -17368,
         -17291
      )

      /**
       * Builds with scale 1.0F, CodecUtils.DEFAULT and a false last argument. Any InputException
       * from SourceBuilder.build passes through to the caller unchanged.
       */
      @JvmStatic
      @Throws(InputException::class)
      fun createSource(input: Input, options: Options): Source {
         return Source(
            SourceBuilder.build(input, options, 1.0F, CodecUtils.DEFAULT, false)
         )
      }

      /**
       * Matches createSource except that HelperMode.INSTANCE is the mode and the result is wrapped
       * as a HelperSource.
       */
      @JvmStatic
      @Throws(InputException::class)
      fun createHelper(input: Input, options: Options): HelperSource {
         return HelperSource(
            SourceBuilder.build(input, options, 1.0F, HelperMode.INSTANCE, false)
         )
      }

      /**
       * This is the only factory shown that passes true as the last build argument. It reads
       * ScaleSource.currentScale() at call time, so the built source depends on the scale in
       * effect at that moment.
       */
      @JvmStatic
      @Throws(InputException::class)
      fun createXorSource(input: Input, options: Options): XorSource {
         return XorSource(
            SourceBuilder.build(
               input, options, ScaleSource.currentScale(), XorMode.DEFAULT, true
            )
         )
      }

      /**
       * When scaled is false the scale is fixed at 1.0F. When it is true the current scale is
       * read, as in createXorSource.
       */
      @JvmStatic
      @Throws(InputException::class)
      fun createScaledXorSource(input: ScaledInput, options: Options, scaled: Boolean): ScaledXorSource {
         return ScaledXorSource(
            SourceBuilder.build(
               input,
               options,
               if (scaled) ScaleSource.currentScale() else 1.0F,
               ScaledMode.INSTANCE,
               false
            )
         )
      }

      // The address AtlasDataLoadTask builds goes through the app's one URL converter.
      @JvmStatic
      fun convert(address: String): String {
         return util.UrlConverter.convert(address)
      }

      /**
       * Flag 2 is Pattern.CASE_INSENSITIVE. The pattern is decoded and compiled again on every
       * call. When nothing matches, the result is an empty string rather than null.
       */
      @JvmStatic
      fun findFirstMatch(text: String): String {
         val matcher: Matcher = Pattern.compile(decodeString(50, 195, 15423), 2).matcher(text)
         return if (matcher.find()) matcher.group() else ""
      }

      // Rounds the value to the nearest thousand, million or billion and appends the matching suffix.
      @JvmStatic
      fun formatDuration(duration: Long): String {
         val builder: StringBuilder = StringBuilder()
         val gigaSuffix: String = decodeString(0, 3, 15745)
         val megaSuffix: String = decodeString(3, 6, 8516)
         val kiloSuffix: String = decodeString(6, 9, 16089)
         // Each threshold sits half a unit below the next unit, so a value that would round up to
         // 1000 moves to the larger unit. For example, 999_499 gives (500 + 999_499) / 1000 = 999
         // with the kilo suffix. 999_500 gives (500_000 + 999_500) / 1_000_000 = 1 with the mega
         // suffix.
         if (duration >= 999500000L) {
            builder.append((500000000L + duration) / 1000000000L)
            builder.append(gigaSuffix)
         } else if (duration >= 999500L) {
            builder.append((500000L + duration) / 1000000L)
            builder.append(megaSuffix)
         } else if (duration > 0L) {
            builder.append((500L + duration) / 1000L)
            builder.append(kiloSuffix)
         } else if (duration > -999500L) {
            builder.append((duration - 500L) / 1000L)
            builder.append(kiloSuffix)
         } else if (duration > -999500000L) {
            builder.append((duration - 500000L) / 1000000L)
            builder.append(megaSuffix)
         } else {
            builder.append((duration - 500000000L) / 1000000000L)
            builder.append(gigaSuffix)
         }

         // The rounded number with its suffix is the single argument to a decoded format pattern.
         // Arrays.copyOf(args, 1) passes a one-element copy as the varargs.
         val pattern: String = decodeString(9, 12, 15212)
         val args: Array<Any> = arrayOf<Any>(builder.toString())
         val formatted: String = String.format(pattern, *Arrays.copyOf(args, 1))

         return formatted
      }

      // Decodes the characters between start and end of the masked table with the given key.
      private fun decodeString(start: Int, end: Int, key: Int): String {
         // end is exclusive. If start is greater than end, the array size is negative and
         // construction throws. A range beyond the table throws ArrayIndexOutOfBoundsException in
         // the loop.
         val chars = CharArray(end - start)
         for (index in 0 until end - start) {
            // The XOR happens in Int. toChar keeps only the low 16 bits, so a negative key works
            // the same as its 16-bit equivalent.
            chars[index] = (stringTable[start + index].toInt() xor key).toChar()
         }
         return String(chars)
      }

      /**
       * Produces the source label, a space, the message formatted through a decoded five-character
       * pattern, a decoded two-character separator, and the target's name. The string is built
       * before logger.fine is called, so the work is done even when FINE is not enabled.
       */
      @JvmStatic
      fun logEntry(target: LogTarget, source: LogSource, message: String) {
         val logger: Logger = Logging.LOGGER
         val builder = StringBuilder()
         builder.append(source.label)
         builder.append(' ')
         val pattern: String = decodeString(195, 200, -21099)
         val args: Array<Any> = arrayOf<Any>(message)
         val formatted: String = String.format(pattern, *Arrays.copyOf(args, 1))
         builder.append(formatted)
         builder.append(decodeString(238, 240, -23107))
         builder.append(target.name)
         logger.fine(builder.toString())
      }

      // Largest distance from (x, y) to a corner of the rectangle spanning (0, 0) to (width, height).
      @JvmStatic
      fun maxDistance(x: Float, y: Float, width: Float, height: Float): Float {
         // distance starts as the distance to corner (0, 0). It is kept only if it is strictly
         // greater than each of the other three.
         var distance: Float = Math.hypot((0.0F - x).toDouble(), (0.0F - y).toDouble()).toFloat()
         val toTopRight: Float = Math.hypot((width - x).toDouble(), (0.0F - y).toDouble()).toFloat()
         val toBottomRight: Float = Math.hypot((width - x).toDouble(), (height - y).toDouble())
            .toFloat()
         val toBottomLeft: Float = Math.hypot((0.0F - x).toDouble(), (height - y).toDouble())
            .toFloat()
         // Otherwise the largest of the other three wins, and ties go to the later candidate. For
         // example, x = 1, y = 1, width = 4, height = 2 gives √2, √10, √10 and √2. toTopRight is
         // not strictly greater than toBottomRight, so toBottomRight (√10) is returned.
         if (!(distance > toTopRight) || !(distance > toBottomRight) || !(distance > toBottomLeft)) {
            distance = if (toTopRight > toBottomRight && toTopRight > toBottomLeft) toTopRight
               else if (toBottomRight > toBottomLeft) toBottomRight else toBottomLeft
         }

         return distance
      }

      // XORs every byte of the value with a fixed mask.
      private fun scrambleInt(value: Int): Int {
         val bytes = IntArray(4)
         // bytes[0] holds the least significant byte and bytes[3] the most significant. The same
         // order is used to rebuild the value below.
         bytes[3] = value shr 24 and 0xFF
         bytes[2] = value shr 16 and 0xFF
         bytes[1] = value shr 8 and 0xFF
         bytes[0] = value and 0xFF
         for (index in bytes.indices) {
            // The mask is a full Int, but each element is masked with 0xFF on reassembly, so only
            // the mask's lowest byte affects the result. Because XOR reverses itself, applying
            // this function twice returns the original value.
            bytes[index] = bytes[index] xor 0x27f80cb1
         }
         return bytes[0] and 0xFF or (bytes[1] and 0xFF shl 8) or (bytes[2] and 0xFF shl 16) or (bytes[3] and 0xFF shl 24)
      }

      @JvmStatic
      fun xorBuffers(output: ByteBuffer, first: ByteBuffer, second: ByteBuffer, length: Int) {
         // All four conditions are checked before anything is read. A negative length or too
         // little remaining space in any buffer therefore throws without moving any position. A
         // length of 0 passes and changes nothing.
         if (length >= 0 && first.remaining() >= length && second.remaining() >= length && output.remaining() >= length) {
            // Each get and put advances its buffer's position, so after the loop all three
            // positions have moved forward by exactly length.
            for (index in 0 until length) {
               output.put((first.get().toInt() xor second.get().toInt()).toByte())
            }
         } else {
            throw IllegalArgumentException(decodeString(240, 326, -17317))
         }
      }
   }

   // Supplies a new empty list.
   override fun create(): Any {
      return ArrayList<Any?>()
   }
}
