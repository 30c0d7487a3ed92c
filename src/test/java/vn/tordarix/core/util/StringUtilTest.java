/*
 * Tests small StringUtil helpers: the blank check, hex rendering of bytes, and the BROKEN_
 * separator constant.
 */
package vn.tordarix.core.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StringUtilTest {
    @Test
    void isNotBlank() {
        assertFalse(StringUtil.isNotBlank(null));
        assertFalse(StringUtil.isNotBlank(""));
        assertTrue(StringUtil.isNotBlank("text"));
    }

    @Test
    void byteArrayToHex() {
        // Each byte becomes two uppercase hex digits and a trailing space, so 0x0A gives "0A " and
        // -1 gives "FF ". An empty array gives "".
        assertEquals("0A FF ", StringUtil.byteArrayToHex(new byte[] {0x0A, -1}));
        assertEquals("", StringUtil.byteArrayToHex(new byte[0]));
    }

    @Test
    void brokenSplitsOnThePipe() {
        // BROKEN_ is used as a split regex, and the result shows it matches a literal pipe
        // character.
        assertArrayEquals(new String[] {"a", "b", "c"}, "a|b|c".split(StringUtil.BROKEN_));
    }
}
