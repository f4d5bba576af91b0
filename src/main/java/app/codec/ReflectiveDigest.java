/*
 * Computes a long value over a byte array by reflection. `MethodHolder` resolves a class and two
 * methods once, when the decoder is built. Each `decode` call creates a fresh instance, feeds
 * `data[0..size)` through the update method, reads the value method and wraps the result in a
 * `LongBitSet`.
 */
package app.codec;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveDigest extends AbstractDecoder {

	public ReflectiveDigest(int length, int offset) {
		this.flags = 32;
		this.length = length;
		this.offset = offset;
		this.holder = new MethodHolder();
	}

	public final MethodHolder holder;

	@Override
	public final LongBitSet decode(byte[] data, int size) {

		MethodHolder methodHolder = this.holder;

		long[] words;
		// Default returned when any reflective step fails, because the outer catch also swallows
		// the rethrown `CryptoException`s.
		long value = 4294967295L;

		try {

			// A new instance per call keeps state from carrying over between decodes;
			// `newInstance` needs an accessible no-arg constructor.
			Object instance = methodHolder.targetClass.newInstance();

			try {

				methodHolder.updateMethod.invoke(instance, data, 0, size);

			} catch (Exception ex) {

				throw new StringCipher.CryptoException();
			}

			try {

				value = (long)methodHolder.valueMethod.invoke(instance);

			} catch (Exception ex) {

				throw new StringCipher.CryptoException();
			}

		} catch (Exception ex) {
		}

		words = new long[]{value};
		int wordCount;

		// Drop trailing zero words.
		for (wordCount = words.length; wordCount > 0; --wordCount) {

			if (words[wordCount - 1] != 0L) {

				break;
			}
		}

		return new LongBitSet(Arrays.copyOf(words, wordCount));

	}


	public static final class MethodHolder {

		public Class<?> targetClass;
		public Method updateMethod;
		public Method valueMethod;

		public MethodHolder() {
			// A failed lookup prints the trace and leaves the remaining fields null, so `decode`
			// then falls back to its default value.
			try {
				// Loaded and initialised through `Object`'s class loader, so only classes visible
				// to that loader resolve.
				this.targetClass = Class.forName(StringCipher.decrypt(new byte[]{}), true, Object.class.getClassLoader());
				String methodName = StringCipher.decrypt(new byte[]{});
				this.updateMethod = this.targetClass.getDeclaredMethod(methodName, byte[].class, Integer.TYPE, Integer.TYPE);
				this.updateMethod.setAccessible(true);

				methodName = StringCipher.decrypt(new byte[]{});
				this.valueMethod = this.targetClass.getDeclaredMethod(methodName);
				this.valueMethod.setAccessible(true);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

}
