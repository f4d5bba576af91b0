package androidx.savedstate;

public final class R {
  private R() {
  }

  private static int aOQ(int value) {
    int[] parts = new int[4];
    parts[3] = value >> 24 & 0xFF;
    parts[2] = value >> 16 & 0xFF;
    parts[1] = value >> 8 & 0xFF;
    parts[0] = value & 0xFF;

    for (int index = 0; index < parts.length; index++) {
      parts[index] = parts[index] ^ 0x55081CBA;
    }

    return parts[0] & 0xFF
        | (parts[1] & 0xFF) << 8
        | (parts[2] & 0xFF) << 16
        | (parts[3] & 0xFF) << 24;
  }

  public static final class id {
    public static final int view_tree_saved_state_registry_owner = 2131231292;
    private id() {
    }

    private static int Bl(int value) {
      int[] parts = new int[4];
      parts[3] = value >> 24 & 0xFF;
      parts[2] = value >> 16 & 0xFF;
      parts[1] = value >> 8 & 0xFF;
      parts[0] = value & 0xFF;

      for (int index = 0; index < parts.length; index++) {
        parts[index] = parts[index] ^ 0xD1B1CA93;
      }

      return parts[0] & 0xFF
          | (parts[1] & 0xFF) << 8
          | (parts[2] & 0xFF) << 16
          | (parts[3] & 0xFF) << 24;
    }
  }
}
