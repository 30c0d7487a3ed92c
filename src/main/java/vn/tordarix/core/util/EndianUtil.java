/*
 * Converts ints to and from four-byte little-endian form, both for building a byte array and for
 * reading from a DataInputStream.
 */
package vn.tordarix.core.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EndianUtil {
    /**
     * Chuyen tu big endian sang little endian
     */
    public static byte[] intToLittleEndian(int numero) {
        byte[] b = new byte[4];
        // Lowest byte first, so 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}.
        b[0] = (byte) (numero & 0xff);
        b[1] = (byte) ((numero >> 8) & 0xff);
        b[2] = (byte) ((numero >> 16) & 0xff);
        b[3] = (byte) ((numero >> 24) & 0xff);
        return b;
    }
    
    public static int readIntFromSocketAsLittleEndian(DataInputStream in) throws IOException{
        byte[] tl = new byte[4];
        // a socket read may return fewer bytes than requested
        int read = 0;
        while (read < 4) {
            int n = in.read(tl, read, 4 - read);
            // At end of stream the loop stops, and any bytes not yet read stay zero.
            if (n < 0) {
                break;
            }
            read += n;
        }
        ByteBuffer b = ByteBuffer.wrap(tl).order(ByteOrder.LITTLE_ENDIAN);
        return b.getInt();
    }
}
