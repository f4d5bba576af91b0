package app.codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names registered for view classes; a name found here is used instead of a CodeIndex code.
 */
public final class ViewClassRegistry {
    public static final ViewClassRegistry INSTANCE = new ViewClassRegistry();
    public final Map<String, String> nameMap = new ConcurrentHashMap<>();
}
