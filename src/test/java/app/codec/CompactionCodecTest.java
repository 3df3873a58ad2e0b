/*
 * Checks a base-900 codeword encoder against hand-worked codewords for its text, byte and numeric
 * compaction. The helpers turn codewords and encoder output into one char per codeword, so whole
 * sequences compare as strings. text also asserts the submode that encodeText returns; the latches
 * in these tests show 0 as alpha, 1 as lower and 2 as mixed.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CompactionCodecTest {

    private static String cw(int... values) {
        StringBuilder sb = new StringBuilder();
        for (int v : values) {
            sb.append((char) v);
        }
        return sb.toString();
    }

    private static String text(String s, int start, int mode, int endMode) {
        StringBuilder sb = new StringBuilder();
        assertEquals(endMode, CompactionCodec.encodeText(s, start, s.length() - start, sb, mode));
        return sb.toString();
    }

    private static String bytes(byte[] b, int offset, int length, int mode) {
        StringBuilder sb = new StringBuilder();
        CompactionCodec.encodeBytes(b, offset, length, mode, sb);
        return sb.toString();
    }

    /**
     * Each codeword packs two symbols as first*30+second: 15,3 gives 453, and the odd 7 is padded
     * with ps to 7*30+29 = 239.
     */
    @Test
    public void encodeTextPacksValuePairsAndPadsOddTail() {
        // P D F | ml | 4 1 7 -> 15,3 5,28 4,1 7,ps
        assertEquals(cw(453, 178, 121, 239), text("PDF417", 0, 0, 2));
    }

    @Test
    public void encodeTextLatchesAndShiftsBetweenLetterModes() {
        // ll,a space,as B,c
        assertEquals(cw(810, 807, 32), text("a Bc", 0, 0, 1));
        // ll,a ml,1 al,B
        assertEquals(cw(810, 841, 841), text("a1B", 0, 0, 0));
        // 1,ll b,ps
        assertEquals(cw(57, 59), text("1b", 0, 2, 1));
    }

    @Test
    public void encodeTextShiftsOrLatchesToPunctuation() {
        assertEquals(cw(29, 119), text("A@", 0, 0, 0));
        assertEquals(cw(29, 119), text("a@", 0, 1, 1));
        // mixed at the end: ps @
        assertEquals(cw(59, 119), text("1@", 0, 2, 2));
        // mixed with punctuation next, read from offset 3: 1 pl @ ! al A
        assertEquals(cw(55, 100, 870), text("xyz1@!A", 3, 2, 0));
    }

    @Test
    public void encodeBytesPacksSixBytesIntoFiveCodewords() {
        byte[] b = {9, 1, 2, 3, 4, 5, 6, (byte) 200};
        // Bytes 1 to 6 are read as one 48-bit number and give the five base-900 digits
        // 1,620,89,74,846. The seventh byte, 200, goes out as a codeword of its own.
        assertEquals(cw(901, 1, 620, 89, 74, 846, 200), bytes(b, 1, 7, 1));
    }

    @Test
    public void encodeBytesUsesShiftOnlyForOneByteInTextMode() {
        byte[] ff = {-1, -1, -1, -1, -1, -1};
        assertEquals(cw(913, 255), bytes(ff, 0, 1, 0));
        assertEquals(cw(901, 255), bytes(ff, 0, 1, 1));
        // Six whole bytes take 924 instead: 2^48-1 is 429*900^4+11*900^3+71*900^2+222*900+855.
        assertEquals(cw(924, 429, 11, 71, 222, 855), bytes(ff, 0, 6, 0));
    }

    @Test
    public void encodeNumericConvertsDigitsToBase900() {
        StringBuilder sb = new StringBuilder();
        CompactionCodec.encodeNumeric("000213298174000", 0, 15, sb);
        // The codewords are 1000213298174000 written in base 900. That is the digits with a 1 in
        // front, which keeps the three leading zeros.
        assertEquals(cw(1, 624, 434, 632, 282, 200), sb.toString());
    }

    @Test
    public void encodeNumericSplitsGroupsOf44Digits() {
        StringBuilder sb = new StringBuilder();
        CompactionCodec.encodeNumeric("9" + "0".repeat(44) + "5", 1, 45, sb);
        // From offset 1, the 44 zeros form one group, a 1 and 44 zeros, which takes 15 codewords.
        // The lone 5 forms a second group and gives 15.
        assertEquals(cw(437, 111, 716, 132, 444, 118, 179, 92, 496, 847, 486, 144, 523, 411, 100, 15),
                sb.toString());
    }
}
