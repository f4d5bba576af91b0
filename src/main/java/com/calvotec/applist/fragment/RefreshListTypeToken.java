/*
 * Gson type token that reads a JSON array into ArrayList of HashMap<String, Object>.
 */
package com.calvotec.applist.fragment;

public final class RefreshListTypeToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<java.util.HashMap<String, Object>>> {}
