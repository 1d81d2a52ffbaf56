/*
 * Turns the bracketed emoticon codes in a chat text into inline pictures, using an
 * application-wide instance that init must create before getInstance returns anything but null.
 * The regular expression and the code array list the same four codes, so every match has an index
 * in CODES. That index picks the drawable at the same position in ICONS.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.example.Shuaicai.R;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：把聊天文字里的表情代码（[微笑] [大笑] [流泪] [点赞]）换成表情图片
 */
public class SmileyParser {
    /**
     * CODES and ICONS are parallel arrays: a code's position selects its drawable, so both must
     * stay in the same order and length.
     */
    private static final String[] CODES = {"[微笑]", "[大笑]", "[流泪]", "[点赞]"};
    private static final int[] ICONS = {R.drawable.smiley_smile, R.drawable.smiley_laugh, R.drawable.smiley_cry, R.drawable.smiley_like};
    private static final Pattern PATTERN = Pattern.compile("\\[(微笑|大笑|流泪|点赞)]");
    private static SmileyParser instance;
    private final Context context;

    private SmileyParser(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Rebuilds the instance when the application context differs from the one held, so a new
        // application object never keeps a parser bound to an old one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SmileyParser(context.getApplicationContext());
        }
    }

    /**
     * Returns null until init has run.
     */
    public static SmileyParser getInstance() {
        return instance;
    }

    /**
     * Returns a copy of the text whose characters are unchanged; only image spans are added, so
     * toString still gives the raw codes.
     */
    public CharSequence addSmileySpans(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = PATTERN.matcher(text);
        while (matcher.find()) {
            // group() includes the brackets, so "[大笑]" is found at index 1 of CODES and draws
            // ICONS[1].
            Drawable drawable = ContextCompat.getDrawable(context, ICONS[Arrays.asList(CODES).indexOf(matcher.group())]);
            // Twenty density-independent pixels: at density 2.0 this gives 40 px, and the picture
            // is set to a 40 by 40 square.
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
            // EXCLUSIVE_EXCLUSIVE keeps the picture from spreading over text typed right before or
            // after the code.
            builder.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
