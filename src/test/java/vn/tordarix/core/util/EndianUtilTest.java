/*
 * Tests EndianUtil's little-endian handling in both directions. One test writes an int as four
 * bytes, lowest byte first. The other reads ints back from a stream that hands out a single byte
 * per read call, so a reader has to keep reading until it has all four bytes.
 */
package vn.tordarix.core.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class EndianUtilTest {
    /** Hands out at most one byte per read, as a slow socket may. */
    private static DataInputStream oneBytePerRead(byte[] bytes) {
        return new DataInputStream(new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Each bulk read is capped at one byte, so a request for four bytes comes back as
                // partial reads.
                return super.read(b, off, Math.min(len, 1));
            }
        });
    }

    @Test
    void intToLittleEndian() {
        assertArrayEquals(new byte[] {4, 3, 2, 1}, EndianUtil.intToLittleEndian(0x01020304));
        // -2 is 0xFFFFFFFE. Its low byte 0xFE is -2 as a signed byte, and the other three bytes,
        // 0xFF, are -1.
        assertArrayEquals(new byte[] {-2, -1, -1, -1}, EndianUtil.intToLittleEndian(-2));
    }

    @Test
    void readsIntsFromPartialReads() throws IOException {
        DataInputStream in = oneBytePerRead(new byte[] {4, 3, 2, 1, -2, -1, -1, -1});
        assertEquals(0x01020304, EndianUtil.readIntFromSocketAsLittleEndian(in));
        assertEquals(-2, EndianUtil.readIntFromSocketAsLittleEndian(in));
        // With only the bytes 1 and 2 available, the result is 0x0201 = 513. The missing high
        // bytes count as zero, and no exception is expected at the end of the stream.
        assertEquals(0x0201, EndianUtil.readIntFromSocketAsLittleEndian(oneBytePerRead(new byte[] {1, 2})));
    }
}
