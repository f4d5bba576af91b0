/*
 * Captures HashMap<String, Object> as a full generic type for Gson, so JSON objects parse into
 * string-keyed maps.
 */
package com.calvotec.filebrowser;

public final class LoadMoreResponseTypeToken extends com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>> {}
