package com.brataren.oneapps.service.push;

public class ExampleUtil {

    /**
     * True for null, "" or text of spaces only.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
