/*
 * Finds one attribute's value in an X.500 principal's RFC 2253 name. findValue walks a copy of the
 * name from left to right. It calls readKeyword for each attribute type, then picks a value reader
 * by the value's first character. The readers share the cursor pos and the token bounds beg and
 * end. They write unescaped characters back into chars over text already read, and end never
 * passes pos. Malformed input throws IllegalStateException; an absent attribute yields null.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    /**
     * beg and end bound the current token in chars, pos is the next character to read, and
     * valueEnd marks where a trailing space run began.
     */
    public int beg;
    public char[] chars;
    public final String dn;
    public int end;
    public final int length;
    public int pos;
    public int valueEnd;

    public DistinguishedNameParser(X500Principal x500Principal) {
        this.dn = x500Principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    /**
     * Reads an unquoted value up to an unescaped ',', '+' or ';', copying into chars[end] and
     * replacing escapes. Spaces inside the value are kept, but a space run that reaches a
     * separator or the end of the name is cut off. Example: in "CN=a b ,O=x", valueEnd is 3 at the
     * last space and ',' follows, so "a b" is returned.
     */
    private String readEscapedValue() {
        this.beg = this.pos;
        this.end = this.beg;
        while (this.pos < this.length) {
            char c = this.chars[this.pos];
            if (c != ' ') {
                if (c != ';') {
                    if (c == '\\') {
                        char[] buf = this.chars;
                        int index = this.end;
                        this.end = index + 1;
                        buf[index] = readEscapedChar();
                        this.pos++;
                        continue;
                    } else if (c != '+' && c != ',') {
                        char[] buf = this.chars;
                        int index = this.end;
                        this.end = index + 1;
                        buf[index] = this.chars[this.pos];
                        this.pos++;
                        continue;
                    }
                }
                // pos stays on the separator so that findValue can check it.
                return new String(this.chars, this.beg, this.end - this.beg);
            }
            // Remember where trailing spaces start; they are dropped if the value ends here.
            this.valueEnd = this.end;
            this.pos++;
            char[] buf = this.chars;
            int index = this.end;
            this.end = index + 1;
            buf[index] = ' ';
            while (this.pos < this.length && this.chars[this.pos] == ' ') {
                char[] spaceBuf = this.chars;
                int spaceIndex = this.end;
                this.end = spaceIndex + 1;
                spaceBuf[spaceIndex] = ' ';
                this.pos++;
            }
            int next = this.pos;
            int limit = this.length;
            if (next != limit) {
                char[] nextBuf = this.chars;
                if (!(nextBuf[next] == ',' || nextBuf[next] == '+' || nextBuf[next] == ';')) {
                    // A non-separator follows, so the spaces belong to the value and reading goes
                    // on.
                    continue;
                }
            }
            return new String(this.chars, this.beg, this.valueEnd - this.beg);
        }
        return new String(this.chars, this.beg, this.end - this.beg);
    }

    /**
     * Called with pos on a backslash, it steps to the next character. Special characters are
     * returned as they are, with pos left on them. Anything else starts a hex pair, so "\," gives
     * ',' and "\41" gives 'A'. A backslash at the end of the name throws.
     */
    private char readEscapedChar() {
        this.pos++;
        int index = this.pos;
        if (index == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char c = this.chars[index];
        if (!(c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#')) {
            if (!(c == '*' || c == '+' || c == ',')) {
                switch (c) {
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                        break;
                    default:
                        return readUtf8Char();
                }
            }
        }
        return this.chars[this.pos];
    }

    /**
     * Decodes one UTF-8 character written as escaped hex pairs and leaves pos on the last digit
     * read. The lead byte sets the number of continuation pairs: under 128 none, 192 to 223 one,
     * 224 to 239 two, 240 to 247 three. Example: "\C3\A9" gives 195 & 31 = 3, then (3 << 6) + (169
     * & 63) = 233, which is 'é'.
     */
    private char readUtf8Char() {
        int result;
        int extraBytes;
        int hexPairValue = hexPairValue(this.pos);
        this.pos++;
        if (hexPairValue < 128) {
            return (char) hexPairValue;
        }
        // A lone continuation byte (128 to 191) or a byte above 247 cannot start a character, so
        // it becomes '?'.
        if (hexPairValue < 192 || hexPairValue > 247) {
            return '?';
        }
        if (hexPairValue <= 223) {
            extraBytes = 1;
            result = hexPairValue & 31;
        } else if (hexPairValue <= 239) {
            extraBytes = 2;
            result = hexPairValue & 15;
        } else {
            extraBytes = 3;
            result = hexPairValue & 7;
        }
        for (int n = 0; n < extraBytes; n++) {
            this.pos++;
            int index = this.pos;
            // Each continuation byte must be its own backslash-escaped pair; otherwise the result
            // is '?'.
            if (index == this.length || this.chars[index] != '\\') {
                return '?';
            }
            this.pos = index + 1;
            int nextValue = hexPairValue(this.pos);
            this.pos++;
            // Continuation bytes must carry 10 in their top two bits.
            if ((nextValue & 192) != 128) {
                return '?';
            }
            result = (result << 6) + (nextValue & 63);
        }
        return (char) result;
    }

    /**
     * Reads a '#' hex value with pos on the '#' and returns its text, '#' included. The value ends
     * at a separator, at the end of the name, or at a space, and any further spaces are skipped.
     */
    private String readHexValue() {
        int index;
        int start = this.pos;
        // At least four characters must follow the '#'.
        if (start + 4 >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.beg = start;
        this.pos = start + 1;
        while (true) {
            index = this.pos;
            if (index == this.length || this.chars[index] == '+' || this.chars[index] == ',' || this.chars[index] == ';') {
                this.end = this.pos;
                break;
            } else if (this.chars[index] == ' ') {
                this.end = index;
                this.pos = index + 1;
                while (true) {
                    index = this.pos;
                    if (index >= this.length || this.chars[index] != ' ') {
                        break;
                    }
                    this.pos++;
                }
                break;
            } else {
                // Adding 32 lowers uppercase digits in place, so "#0A0B" is returned as "#0a0b".
                if (this.chars[index] >= 'A' && this.chars[index] <= 'F') {
                    char[] buf = this.chars;
                    buf[index] = (char) (buf[index] + ' ');
                }
                this.pos++;
            }
        }
        int hexEnd = this.end;
        int hexBeg = this.beg;
        int hexLength = hexEnd - hexBeg;
        // The length counts the '#', so it must be odd and at least five: the '#' plus two or more
        // digit pairs.
        if (hexLength < 5 || (hexLength & 1) == 0) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        byte[] bytes = new byte[(hexLength / 2)];
        int charIndex = hexBeg + 1;
        int byteIndex = 0;
        // Every pair goes through hexPairValue, so a non-hex digit throws.
        while (byteIndex < bytes.length) {
            bytes[byteIndex] = (byte) hexPairValue(charIndex);
            byteIndex++;
            charIndex += 2;
        }
        return new String(this.chars, this.beg, hexLength);
    }

    /**
     * Reads an attribute type and leaves pos on the first character of its value. It skips spaces
     * before the type, around '=' and after '='. It returns null when only spaces remain, and it
     * throws if the name ends before '='.
     */
    private String readKeyword() {
        while (true) {
            int index = this.pos;
            if (index >= this.length || this.chars[index] != ' ') {
                break;
            }
            this.pos = index + 1;
        }
        int start = this.pos;
        if (start == this.length) {
            return null;
        }
        this.beg = start;
        this.pos = start + 1;
        while (true) {
            int index = this.pos;
            if (index >= this.length) {
                break;
            }
            char[] buf = this.chars;
            if (buf[index] == '=' || buf[index] == ' ') {
                break;
            }
            this.pos = index + 1;
        }
        int keywordStop = this.pos;
        if (keywordStop >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.end = keywordStop;
        if (this.chars[keywordStop] == ' ') {
            while (true) {
                int index = this.pos;
                if (index >= this.length) {
                    break;
                }
                char[] buf = this.chars;
                if (buf[index] == '=' || buf[index] != ' ') {
                    break;
                }
                this.pos = index + 1;
            }
            char[] buf = this.chars;
            int index = this.pos;
            // Only spaces may stand between the type and '='.
            if (!(buf[index] == '=' && index != this.length)) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        this.pos++;
        while (true) {
            int index = this.pos;
            if (index >= this.length || this.chars[index] != ' ') {
                break;
            }
            this.pos = index + 1;
        }
        int keywordEnd = this.end;
        int keywordBeg = this.beg;

        // Strip an "OID." prefix from the attribute type.
        if (keywordEnd - keywordBeg > 4) {
            char[] buf = this.chars;
            // Together with the checks on the second and third characters, this matches "OID." in
            // any letter case, so "oid.1.2" becomes "1.2" by moving beg.
            if (buf[keywordBeg + 3] == '.' && (buf[keywordBeg] == 'O' || buf[keywordBeg] == 'o')) {
                char[] secondBuf = this.chars;
                if (secondBuf[this.beg + 1] != 'I') {
                    if (secondBuf[this.beg + 1] != 'i') {
                        return new String(this.chars, this.beg, this.end - this.beg);
                    }
                }
                char[] thirdBuf = this.chars;
                if (thirdBuf[this.beg + 2] != 'D') {
                    if (thirdBuf[this.beg + 2] != 'd') {
                        return new String(this.chars, this.beg, this.end - this.beg);
                    }
                }
                this.beg += 4;
            }
        }
        return new String(this.chars, this.beg, this.end - this.beg);
    }

    /**
     * Reads a quoted value with pos on the opening quote and returns the text between the quotes
     * with escapes replaced. Separators inside the quotes are plain characters, so a quoted a,b
     * gives a,b. Spaces after the closing quote are skipped, and a missing closing quote throws.
     */
    private String readQuotedValue() {
        this.pos++;
        this.beg = this.pos;
        this.end = this.beg;
        while (true) {
            int index = this.pos;
            if (index != this.length) {
                char[] buf = this.chars;
                if (buf[index] == '\"') {
                    this.pos = index + 1;
                    while (true) {
                        int next = this.pos;
                        if (next >= this.length || this.chars[next] != ' ') {
                            return new String(this.chars, this.beg, this.end - this.beg);
                        }
                        this.pos = next + 1;
                    }
                } else {
                    if (buf[index] == '\\') {
                        char[] target = this.chars;
                        int targetIndex = this.end;
                        target[targetIndex] = readEscapedChar();
                    } else {
                        char[] target = this.chars;
                        int targetIndex = this.end;
                        target[targetIndex] = target[index];
                    }
                    this.pos++;
                    this.end++;
                }
            } else {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
    }

    /**
     * Returns the first value whose type matches attributeType ignoring case, so "cn" finds
     * "CN=x". chars is copied from dn again on each call because earlier calls rewrite it in
     * place. A type at the very end, as in "CN=", yields null.
     */
    public String findValue(String attributeType) {
        this.beg = 0;
        this.end = 0;
        this.valueEnd = 0;
        this.pos = 0;
        this.chars = this.dn.toCharArray();
        String keyword = readKeyword();
        if (keyword == null) {
            return null;
        }
        do {
            int index = this.pos;
            if (index == this.length) {
                return null;
            }
            char c = this.chars[index];
            // A separator here means an empty value.
            String value = c != '\"' ? c != '#' ? (c == '+' || c == ',' || c == ';') ? "" : readEscapedValue() : readHexValue() : readQuotedValue();
            if (attributeType.equalsIgnoreCase(keyword)) {
                return value;
            }
            int next = this.pos;
            if (next >= this.length) {
                return null;
            }
            char[] buf = this.chars;
            // Only a separator may follow a value. A separator with no type after it also throws,
            // as when "CN=a," is searched for O.
            if (buf[next] == ',' || buf[next] == ';' || buf[next] == '+') {
                this.pos++;
                keyword = readKeyword();
            } else {
                throw new IllegalStateException("Malformed DN: " + this.dn);
            }
        } while (keyword != null);
        throw new IllegalStateException("Malformed DN: " + this.dn);
    }

    /**
     * Returns the byte value of the hex digits at index and index + 1 in either letter case; "3f"
     * gives 3 * 16 + 15 = 63. A cut-off pair or a non-hex character throws.
     */
    private int hexPairValue(int index) {
        int second = index + 1;
        if (second < this.length) {
            int high = this.chars[index];
            // 48 to 57 are '0' to '9'; subtracting 87 maps 'a' (97) to 10, and subtracting 55 maps
            // 'A' (65) to 10.
            if (high >= 48 && high <= 57) {
                high -= 48;
            } else if (high >= 97 && high <= 102) {
                high -= 87;
            } else if (high < 65 || high > 70) {
                throw new IllegalStateException("Malformed DN: " + this.dn);
            } else {
                high -= 55;
            }
            int low = this.chars[second];
            if (low >= 48 && low <= 57) {
                low -= 48;
            } else if (low >= 97 && low <= 102) {
                low -= 87;
            } else if (low < 65 || low > 70) {
                throw new IllegalStateException("Malformed DN: " + this.dn);
            } else {
                low -= 55;
            }
            return (high << 4) + low;
        }
        throw new IllegalStateException("Malformed DN: " + this.dn);
    }
}
