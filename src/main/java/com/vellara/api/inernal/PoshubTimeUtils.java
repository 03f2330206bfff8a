/*
 * Formats the current time in the JVM's default time zone and locale.
 */
package com.vellara.api.inernal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PoshubTimeUtils {

    /**
     * The time now in the given pattern.
     */
    public static String formatter(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static String yyyyMMddHHmmss() {
        return formatter("yyyyMMddHHmmss");
    }
}
