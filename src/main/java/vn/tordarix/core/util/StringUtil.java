/*
 * Gathers named string constants for punctuation and separators, along with a null-or-empty check
 * and a hex dump of bytes.
 */
package vn.tordarix.core.util;

public class StringUtil {
    /**
     * Backslash-escaped pipe for regex methods such as String.split, where a bare "|" is an
     * alternation of empty patterns and splits between every character.
     */
    public static final String BROKEN_ = "\\|";
    public static final String BROKEN = "|";
    public static final String SLASH = "/";
    public static final String BACK_SLASH = "\\";
    public static final String BLANK = "";
    public static final String QUESTION = "?";
    public static final String AMPERSAND = "&";
    public static final String EQUAL = "=";
    public static final String SPACER = " ";

    public static boolean isNotBlank(String s) {
        // Whitespace counts as content, so " " returns true; only null and "" return false.
        if(s == null || s.length() <= 0) {
            return false;
        }
        return true;
    }
    public static final String LESS = "<";
    public static final String GREATER = ">";
    public static final String LESS_EQUAL = "<=";
    public static final String GREATER_EQUAL = ">=";
    public static final String HASH = "#";
    public static final String AT_SIGN = "@";
    public static final String DOLLAR_SIGN = "$";
    public static final String POUND_SIGN = "\u00a3";
    public static final String PERCENT_SIGN = "%";
    public static final String CARET = "^";
    public static final String ASTERISK = "*";
    public static final String TILDE = "~";
    public static final String EXCLAMATION_MARK = "!";
    public static final String HYPHEN = "-";
    public static final String UNDERSCORE = "_";
    public static final String PLUS_SIGN = "+";
    public static final String PLUS_ANGLE_BRACKETS = "<>";
    public static final String MULTIPLICATION_SIGN = "\u00d7";
    public static final String DIVISION_SIGN = "\u00f7";
    public static final String APOSTROPHE = "'";
    public static final String COLON = ":";
    public static final String COMA = ",";
    public static final String ELLIPSES = "...";
    public static final String DOT = ".";
    /**
     * Two double-quote characters, not one.
     */
    public static final String QUOTATION_MARKS = "\"\"";
    public static final String SEMICOLON = ";";
    public static final String CURLY_BRACKETS_OPEN = "{";
    public static final String CURLY_BRACKETS_CLOSE = "}";
    public static final String CURLY_SQUARE_OPEN = "[";
    public static final String CURLY_SQUARE_CLOSE = "]";

    public static String byteArrayToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Each byte becomes two uppercase hex digits followed by a space, and negative bytes are
        // shown unsigned: {0x0A, (byte) 0xFF} gives "0A FF " with a trailing space, and an empty
        // array gives "".
        for (byte b : bytes)
            sb.append(String.format("%02X ", b));
        return sb.toString();
    }
}
