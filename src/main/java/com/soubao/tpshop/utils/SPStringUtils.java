/*
 * True for null or zero-length; a string of spaces counts as not empty.
 */
package com.soubao.tpshop.utils;

public class SPStringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
