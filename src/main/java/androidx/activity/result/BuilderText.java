package androidx.activity.result;

/** The app's helper that finishes a built text: builder + a + b (MusicOneFragment's addresses). */
public final class BuilderText {
    public static String finish(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
