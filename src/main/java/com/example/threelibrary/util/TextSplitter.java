/*
 * Breaks text into short sentence pieces in two passes. splitSentences turns tabs and line breaks
 * into the full stop 。, splits on a fixed set of Chinese and ASCII marks, and glues each mark back
 * onto the piece before it. splitLongSentences then trims each piece. A piece holding Han
 * characters loses a trailing mark and is cut by splitByChinese into Han runs and the text between
 * them; each run but the last gets 。, and the last gets the removed mark back. Pieces with no Han
 * characters pass through trimmed.
 */
package com.example.threelibrary.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextSplitter {
    private final static Integer defaultCount = 5;


    //判断是否含有中文
    public static boolean containsChinese(String str) {
        // The range is the basic CJK Unified Ideographs block, so characters from the extension
        // blocks count as non-Chinese.
        String regEx = "[\u4e00-\u9fa5]"; // 匹配中文的正则表达式
        Pattern pattern = Pattern.compile(regEx);

        Matcher matcher = pattern.matcher(str);

        // One Han character anywhere is enough; an empty string gives false.
        return matcher.find(); // 如果匹配成功，则表示字符串中包含汉字
    }

    //判断一个字符是否为中文标点
    public static boolean isChinesePunctuation(char character) {
        // Full-width Chinese marks sit beside ASCII ones, so a trailing ASCII period, comma or
        // quote also counts.
        String punctuation = "。！？、；，：“”‘’（）《》【】——……,.!?;:\"'()[]{}-—";

        return punctuation.indexOf(character) >= 0;
    }

    /**
     * Accepts only Han characters, ASCII letters and ASCII punctuation; a single digit or
     * whitespace character makes the whole match fail.
     */
    private static final Pattern chineseOrEnglishPattern = Pattern.compile(
            "^[\u4e00-\u9fa5a-zA-Z\\p{Punct}]+$"
    );

    /**
     * 判断字符串是否只由中文、英文字母和标点组成（无数字和乱码）
     */
    private static boolean isEnglishOnly(String text) {
        // 空字符串直接返回false
        if (text == null || text.isEmpty()) {
            return false;
        }
        // 正则快速筛选：无数字、无乱码的基础匹配
        if (chineseOrEnglishPattern.matcher(text).matches()) {
            // True for any mix of those three kinds, all-Han text included; for example "你好abc!"
            // passes, while "abc 1" fails on both the space and the digit.
            return true;
        }
        // Every rejected non-empty string is logged at debug level under the TimeTracker tag.
        Log.d("TimeTracker", "包含英文" + text);

        return false;
    }

    /**
     * Only a single-character string can match; \p{P} covers Unicode punctuation, so symbols such
     * as '+' or '$' give false.
     */
    public static boolean isPunctuation(String str) {
        // 检查字符串长度是否为1
        if (str.length() != 1) {
            return false;
        }

        // 使用正则表达式匹配
        return Pattern.matches("[\\p{P}\\p{IsPunctuation}]", str);
    }

    public static String[] splitSentences(String text) {
        //格式化
        text = Pattern.compile("\\t|\r|\n").matcher(text).replaceAll("。");
        Pattern rexp = Pattern.compile("[：:,?…!～~，。？！、]");
        Matcher m = rexp.matcher(text);
        // split drops trailing empty strings but keeps leading and middle ones, and find walks the
        // same marks in the same order, so the i-th piece gets the i-th mark; "a……b" gives "a…",
        // "…", "b", and "你好，世界。" gives "你好，" and "世界。".
        String[] result = rexp.split(text);
        if (result != null && result.length > 0) {
            for (int i = 0; i < result.length; i++) {
                // When the text does not end in a mark, find fails for the last piece and that
                // piece stays without one.
                if (m.find()) {
                    result[i] += m.group();
                }
            }
        }
        return result;
    }

    //把长句子按中文与非中文分隔
    public static String[] splitLongSentences(String[] sentences) {
        List<String> result = new ArrayList<>();

        for (String sentence : sentences) {

            // Null entries are skipped rather than copied.
            if (sentence != null) {
                String sentence_ = sentence.trim();

                // Passing this test means the trimmed piece holds at least one Han character, so
                // reading its last character below cannot fail on an empty string.
                if (containsChinese(sentence_)) {
                    //判断如果是标点，去掉
                    char lastChar = sentence_.charAt(sentence_.length() - 1);

                    boolean isPunctuated = isChinesePunctuation(lastChar);

                    if (isPunctuated) {
                        sentence_ = sentence_.substring(0, sentence_.length() - 1);
                    }

                    // Example: "你好 world。" loses its 。, the space makes splitByChinese return "你好"
                    // and " world", and the loop below yields "你好。" and " world。", provided
                    // hasContent accepts both.
                    String[] subStrings = splitByChinese(sentence_);

                    for (int i = 0; i < subStrings.length; i++) {
                        if (StringUtils.hasContent(subStrings[i])) {
                            StringBuilder sbr = new StringBuilder(subStrings[i]);

                            // If hasContent rejects the last piece, the removed mark is not put
                            // back anywhere.
                            if (i == subStrings.length - 1 && isPunctuated) {//如果是最后一个，加上标点
                                sbr.append(lastChar);
                            } else {
                                if (i != subStrings.length - 1)//不是最后一个，增加句号
                                    sbr.append("。");
                            }
                            result.add(sbr.toString());
                        }
                    }
                } else {
                    // Kept even when trimming leaves an empty string.
                    result.add(sentence_);
                }
            }
        }

        return result.toArray(new String[0]);
    }

    public static String[] splitByChinese(String sentence) {
        String[] subStrings;
        // A string of only Han, ASCII letters and ASCII punctuation stays one piece, so "你好world"
        // is not split; only text that fails that pattern is cut at Han runs.
        boolean result = isEnglishOnly(sentence);
        if (result) {
            subStrings = new String[1];
            subStrings[0] = sentence.replaceAll("\\s+", "");
        } else {
            Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
            Matcher matcher = pattern.matcher(sentence);
            List<String> temp = new ArrayList<String>();
            int lastEnd = 0;
            while (matcher.find()) {

                // Text between the previous Han run and this one, spaces and digits included, is
                // kept unchanged.
                if (lastEnd < matcher.start())
                    if (!sentence.substring(lastEnd, matcher.start()).isEmpty())
                        temp.add(sentence.substring(lastEnd, matcher.start()));

                // This group is the Han run itself, which cannot be empty because the pattern
                // needs at least one character.
                String english = matcher.group(0);

                if (!english.isEmpty())
                    temp.add(english.replaceAll("\\s+", ""));

                lastEnd = matcher.end();
            }

            // Keeps the non-Han tail after the last run; when the sentence has no Han run at all,
            // the whole sentence is added here.
            if (lastEnd < sentence.length()){
                String s = sentence.substring(lastEnd);
                if (!s.isEmpty())
                    temp.add(s);
            }


            subStrings = temp.toArray(new String[temp.size()]);

        }
        return subStrings;
    }

}
