/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters. If anything throws, including
 * a null input, the catch swallows it and the method returns null.
 */
package com.bravavio.util;

import java.security.MessageDigest;

/**
 * 功能：计算字符串的MD5值（小写十六进制）
 *
 */
public class Md5Util {
    public static final String md5(final String s) {
        final char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
                'b', 'c', 'd', 'e', 'f'};

        String str = null;
        try {
            byte[] btInput = s.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] val = mdInst.digest();
            int j = val.length;
            char[] strs = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte val2 = val[i];
                // Take byte -91 (0xA5). It widens to 0xFFFFFFA5, and >>> 4 followed by & 0xf gives
                // 0xA, so 'a'. The next line gives '5'. >>> binds before &.
                strs[k++] = hexDigits[val2 >>> 4 & 0xf];
                strs[k++] = hexDigits[val2 & 0xf];
            }
            str = new String(strs);
        } catch (Exception e) {
        }
        return str;
    }
}
