package com.talbetec.quranbangla.utility;

public class Utility {
    /**
     * Reads the server's flags, "1" or "0", "true" or "false".
     */
    public static boolean isTrue(String value) {
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
}
