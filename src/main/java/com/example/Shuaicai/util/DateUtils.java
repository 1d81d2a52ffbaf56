/*
 * Turns picker date text into epoch seconds as a decimal string, and returns the input unchanged
 * when it does not match.
 */
package com.example.Shuaicai.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 选择器的日期文字转成秒级时间戳；无法解析的文字（如"至今"）原样返回
 */
public class DateUtils {
    /* yyyy-M-d */
    public static String dataOne(String time) {
        return toTimestamp(time, "yyyy-M-d");
    }

    /* yyyy-M */
    public static String dataTwo(String time) {
        return toTimestamp(time, "yyyy-M");
    }

    private static String toTimestamp(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects out-of-range parts such as month 13 instead of rolling them over.
        format.setLenient(false);
        try {
            return String.valueOf(format.parse(time).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }
}
