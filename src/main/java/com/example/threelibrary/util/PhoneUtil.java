package com.example.threelibrary.util;

import java.util.regex.Pattern;

/**
 * Checks a mainland-China mobile number: 11 digits starting with 1 and a second digit 3-9.
 */
public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String number) {
        return number != null && MOBILE.matcher(number.trim()).matches();
    }

    public static boolean isValidPhone(String number) {
        return isMobileNumber(number);
    }
}
