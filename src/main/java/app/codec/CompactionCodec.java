/*
 * Encodes runs of text, bytes and digits as PDF417 codewords, appending each codeword to a
 * caller's StringBuilder as one char below 900. A static block builds 128-entry reverse maps from
 * the two alphabets, and isMixed and encodeText index them by character, so input characters must
 * be below 128. encodeText emits base-30 values with latch and shift codes across four sub-modes,
 * then packs them in pairs. encodeBytes turns each six bytes into five base-900 codewords, and
 * encodeNumeric converts up to 44 digits at a time to base 900.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactionCodec {
    // PDF417 Mixed sub-mode, values 0 to 29 (ISO/IEC 15438); 0 marks the latch and shift codes.
    public static final byte[] upperAlphabet = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '&', '\r', '\t', ',', ':',
        '#', '-', '.', '$', '/', '+', '%', '*', '=', '^', 0, ' ', 0, 0, 0};
    // PDF417 Punctuation sub-mode, values 0 to 29; the last is the alpha latch.
    public static final byte[] lowerAlphabet = {
        ';', '<', '>', '@', '[', '\\', ']', '_', '`', '~', '!', '\r', '\t', ',', ':',
        '\n', '-', '.', '$', '/', '"', '|', '*', '(', ')', '?', '{', '}', '\'', 0};
    /**
     * Reverse map from ASCII code to position in upperAlphabet, -1 when absent; isMixed tests for
     * -1, and lowerIndex works the same way for lowerAlphabet.
     */
    public static final byte[] upperIndex = new byte[128];
    public static final byte[] lowerIndex;
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    static {
        int i = 0;
        int b = 0;
        // Filled with -1 first because 0 is a real position, held by '0' here and by ';' in
        // lowerIndex.
        Arrays.fill(upperIndex, (byte) -1);
        while (b < upperAlphabet.length) {
            byte c = upperAlphabet[b];
            // Zero slots are latch codes, not characters, and stay unmapped; the space at 26 does
            // map, so isMixed(' ') is true.
            if (c > 0) {
                upperIndex[c] = (byte) b;
            }
            b += 1;
        }
        lowerIndex = new byte[128];
        Arrays.fill(lowerIndex, (byte) -1);
        while (i < lowerAlphabet.length) {
            byte c = lowerAlphabet[i];
            if (c > 0) {
                lowerIndex[c] = (byte) i;
            }
            i += 1;
        }
    }

    /**
     * Returns the sub-mode after the last character (0 upper, 1 lower, 2 mixed, 3 punctuation),
     * which a later call can pass as startMode. The first character is read before the length
     * check, so len must be at least 1. Example: "Ab" from mode 0 gives 0, then 27 to latch lower,
     * then 1; these pack as 0*30+27 = 27 and a padded tail 1*30+29 = 59, and the call returns 1.
     */
    public static int encodeText(CharSequence str, int start, int len, StringBuilder strBuffer, int startMode) {
        int idx = 0;
        int mode = startMode;
        StringBuilder modeBuffer = new StringBuilder(len);
        while (true) {
            int readPos = start + idx;
            // A mode switch re-reads the same character in the new mode.
            switch (mode) {
                case 0:
                    char currentChar = str.charAt(readPos);
                    if (isUpperCase(currentChar)) {
                        if (currentChar == ' ') {
                            modeBuffer.append((char) 26);
                        } else {
                            modeBuffer.append((char) (currentChar - 'A'));
                        }
                    } else if (isLowerCase(currentChar)) {
                        mode = 1;
                        modeBuffer.append((char) 27);
                        continue;
                    } else if (isMixed(currentChar)) {
                        mode = 2;
                        modeBuffer.append((char) 28);
                        continue;
                    } else {
                        // Punctuation is shifted with 29 for this character only; the mode stays
                        // 0.
                        modeBuffer.append((char) 29);
                        modeBuffer.append((char) lowerIndex[currentChar]);
                    }
                    break;
                case 1:
                    char currentChar2 = str.charAt(readPos);
                    if (isLowerCase(currentChar2)) {
                        if (currentChar2 == ' ') {
                            modeBuffer.append((char) 26);
                        } else {
                            modeBuffer.append((char) (currentChar2 - 'a'));
                        }
                    } else if (isUpperCase(currentChar2)) {
                        // 27 here shifts a single upper-case letter, so mode stays 1; there is no
                        // latch back to upper case.
                        modeBuffer.append((char) 27);
                        modeBuffer.append((char) (currentChar2 - 'A'));
                    } else if (isMixed(currentChar2)) {
                        mode = 2;
                        modeBuffer.append((char) 28);
                        continue;
                    } else {
                        modeBuffer.append((char) 29);
                        modeBuffer.append((char) lowerIndex[currentChar2]);
                    }
                    break;
                case 2:
                    char currentChar3 = str.charAt(readPos);
                    if (isMixed(currentChar3)) {
                        modeBuffer.append((char) upperIndex[currentChar3]);
                    } else {
                        if (isUpperCase(currentChar3)) {
                            mode = 0;
                            modeBuffer.append((char) 28);
                            continue;
                        } else if (isLowerCase(currentChar3)) {
                            mode = 1;
                            modeBuffer.append((char) 27);
                            continue;
                        } else if (idx + 1 < len && lowerIndex[str.charAt(readPos + 1)] != -1) {
                            mode = 3;
                            modeBuffer.append((char) 25);
                            continue;
                        } else {
                            modeBuffer.append((char) 29);
                            modeBuffer.append((char) lowerIndex[currentChar3]);
                        }
                    }
                    break;
                default:
                    char currentChar4 = str.charAt(readPos);
                    // Any non-punctuation character, space included, latches to upper case with
                    // 29, whichever mode was active before punctuation.
                    if (lowerIndex[currentChar4] == -1) {
                        mode = 0;
                        modeBuffer.append((char) 29);
                        continue;
                    }
                    modeBuffer.append((char) lowerIndex[currentChar4]);
                    break;
            }
            idx += 1;
            if (idx >= len) {
                // Pairs of base-30 values are packed into one codeword; an odd tail is padded with 29.
                int dataLength = modeBuffer.length();
                char lastCode = 0;
                for (int i = 0; i < dataLength; i++) {
                    if ((i % 2 != 0 ? 1 : 0) != 0) {
                        // An odd position combines with the previous even value as high*30+low, at
                        // most 899; 1 and 27 give 57.
                        char currentCode = (char) (((char) (lastCode * 30)) + modeBuffer.charAt(i));
                        strBuffer.append((char) currentCode);
                        lastCode = currentCode;
                    } else {
                        lastCode = modeBuffer.charAt(i);
                    }
                }
                if (dataLength % 2 != 0) {
                    char padding = modeBuffer.charAt(dataLength - 1);
                    strBuffer.append((char) ((padding * 30) + 29));
                }
                return mode;
            }
        }
    }

    /**
     * The leading code is 913 for a single byte with encodingMode 0, 924 when length is a multiple
     * of six, else 901. Full six-byte groups follow, then each remaining byte as one codeword from
     * 0 to 255. Length 8 gives 901, five codewords, then two single-byte codewords.
     */
    public static void encodeBytes(byte[] buffer, int offset, int length, int encodingMode, StringBuilder sb) {
        sb.append(length == 1 && encodingMode == 0 ? '\u0391' : length % 6 == 0 ? '\u039c' : '\u0385');
        int currentPtr = offset;
        if (length >= 6) {
            // Every six bytes become five base-900 codewords.
            char[] chunkData = new char[5];
            while (offset + length - currentPtr >= 6) {
                long bitValue = 0;
                for (int i = 0; i < 6; i += 1) {
                    // Builds a big-endian 48-bit value; & 255 stops sign extension. 256^6 is below
                    // 900^5, so five digits always suffice.
                    bitValue = (bitValue << 8) + (buffer[currentPtr + i] & 255);
                }
                // Digits come out least significant first and are written reversed: bytes 00 00 00
                // 00 03 84 make 900, digits 0,1,0,0,0, output 0,0,0,1,0.
                for (int j = 0; j < 5; j += 1) {
                    chunkData[j] = (char) (bitValue % 900);
                    bitValue /= 900;
                }
                for (int k = 4; k >= 0; k -= 1) {
                    sb.append(chunkData[k]);
                }
                currentPtr += 6;
            }
        }
        int pos = currentPtr;
        while (pos < offset + length) {
            sb.append((char) (buffer[pos] & 255));
            pos += 1;
        }
    }

    /**
     * A chunkSize of 0 appends nothing; a non-digit in the range makes BigInteger throw
     * NumberFormatException.
     */
    public static void encodeNumeric(String nums, int start, int chunkSize, StringBuilder numBuffer) {
        StringBuilder tmp = new StringBuilder((chunkSize / 3) + 1);
        BigInteger bigInt900 = BigInteger.valueOf(900);
        BigInteger bigIntZero = BigInteger.valueOf(0);
        int myPos = 0;
        while (myPos < chunkSize) {
            tmp.setLength(0);
            int t = Math.min(44, chunkSize - myPos);
            int currentPos = start + myPos;
            // The leading 1 keeps leading zeros: "007" becomes 1007, giving codewords 1 and 107
            // after the reversal below, and "123" gives 1 and 223.
            BigInteger partialVal = new BigInteger("1" + nums.substring(currentPos, currentPos + t));
            do {
                tmp.append((char) partialVal.mod(bigInt900).intValue());
                partialVal = partialVal.divide(bigInt900);
            } while (!partialVal.equals(bigIntZero));
            for (int j = tmp.length() - 1; j >= 0; j -= 1) {
                numBuffer.append(tmp.charAt(j));
            }
            myPos += t;
        }
    }

    /**
     * Space counts as both lower and upper case, so a space never forces a latch out of either
     * letter sub-mode.
     */
    public static boolean isLowerCase(char c) {
        return c == 32 || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpperCase(char c) {
        return c == 32 || (c >= 'A' && c <= 'Z');
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isMixed(char c) {
        return upperIndex[c] != -1;
    }
}
