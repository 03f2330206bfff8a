/*
 * Delegates to PoshubMD5Util.MD5 and adds nothing to its result.
 */
package com.vellara.api.inernal;

public class SignUtils {

    public static String md5(String str) {
        return PoshubMD5Util.MD5(str);
    }
}
