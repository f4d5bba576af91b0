/*
 * Gson type token that reads a JSON object into HashMap<String, Object>.
 */
package com.calvotec.applist.fragment;

public final class MoreMapType extends com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>> {}
