/*
 * Looks up a pinyin name for a CJK character from packed tables, and returns any other character
 * as a one-character string.
 */
package pinyin;

public final class PinyinHelper {

    private static int getPinyinIndex(char ch) {
        // The offset from U+4E00 picks one of three 7000-entry tables: for example, U+6965 has
        // offset 7013 and reads position 13 of the second table.
        int x = ch - 0x4E00;
        if(x >= 0 && x < 7000) {
            return getPinyinBit(PinyinDataFirst.flags, PinyinDataFirst.codes, x);
        } else if(7000 <= x && x < 14000) {
            return getPinyinBit(PinyinDataSecond.flags, PinyinDataSecond.codes, x - 7000);
        } else {
            return getPinyinBit(PinyinDataThird.flags, PinyinDataThird.codes, x - 14000);
        }
    }

    // The low eight bits come from codes, the ninth bit from the matching flag bit.
    private static short getPinyinBit(byte[] flags, byte[] codes, int x) {
        final int index = x / 8;
        final int bit   = x % 8;
        final short code = (short)(codes[x] & 0xFF);
        return ((flags[index] & PinyinLookup.bitMasks[bit]) == 0 ? code : (short) (code | 0x100));
    }

    public static boolean isChinese(char ch) {
        // Index 0 means no pinyin, so such characters are not counted as Chinese, and U+3007 is
        // the one character accepted from outside the range.
        return (0x4E00 <= ch && ch <= 0x9FA5 && getPinyinIndex(ch) > 0) || '〇' == ch;
    }

    public static String getPinyin(char ch) {
        return isChinese(ch) ? (ch == '〇' ? "LING" : PinyinLookup.pinyinNames[getPinyinIndex(ch)]) : String.valueOf(ch);
    }
}
