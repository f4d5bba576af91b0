package androidx.localbroadcastmanager;

public final class R {
  private R() {
  }

  private static int Jr(int value) {
    int[] parts = new int[4];
    parts[3] = value >> 24 & 0xFF;
    parts[2] = value >> 16 & 0xFF;
    parts[1] = value >> 8 & 0xFF;
    parts[0] = value & 0xFF;

    for (int index = 0; index < parts.length; index++) {
      parts[index] = parts[index] ^ 0x0FDB9B57;
    }

    return parts[0] & 0xFF
        | (parts[1] & 0xFF) << 8
        | (parts[2] & 0xFF) << 16
        | (parts[3] & 0xFF) << 24;
  }
}
