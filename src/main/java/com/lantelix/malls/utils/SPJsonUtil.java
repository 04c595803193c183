package com.lantelix.malls.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class SPJsonUtil {

    public interface ModelParser<T> {
        T parse(JSONObject json);
    }

    /**
     * One model per object of the array; a missing array gives an empty list.
     */
    public static <T> ArrayList<T> toList(JSONArray array, ModelParser<T> parser) {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and the parser then
            // gets null. The list keeps the array's order.
            list.add(parser.parse(array.optJSONObject(i)));
        }
        return list;
    }
}
