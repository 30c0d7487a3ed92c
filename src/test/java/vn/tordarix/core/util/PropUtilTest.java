/*
 * Tests PropUtil, which keeps loaded properties in static state: a default configuration read by
 * the typed getters, and named configurations looked up by name. Each test writes its files into a
 * JUnit temporary directory and calls init before it reads anything.
 */
package vn.tordarix.core.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.NoSuchElementException;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropUtilTest {
    @TempDir
    Path dir;

    /**
     * Writes the content to a file in the temporary directory and returns the file's path as a
     * string, which is the form init takes.
     */
    private String write(String name, String content) throws IOException {
        return Files.writeString(dir.resolve(name), content).toString();
    }

    @Test
    void initAndTypedGetters() throws IOException {
        PropUtil.init(write("a.properties", "s=text\nb=true\ni=42\nl=10000000000\n"));
        assertEquals("text", PropUtil.getString("s"));
        assertTrue(PropUtil.getBoolean("b"));
        assertEquals(42, PropUtil.getInt("i"));
        assertEquals(10000000000L, PropUtil.getLong("l"));
        // For a missing key, getString returns null while getInt throws NoSuchElementException.
        assertNull(PropUtil.getString("missing"));
        assertThrows(NoSuchElementException.class, () -> PropUtil.getInt("missing"));

        // Loading a file that does not exist returns false and keeps the configuration loaded
        // earlier, as the next assertion shows.
        assertFalse(PropUtil.init(dir.resolve("none.properties").toString(), false, 0));
        assertEquals("text", PropUtil.getString("s"));
    }

    @Test
    void namedConfigurations() throws IOException {
        PropertiesConfiguration pr = PropUtil.init("named", write("n.properties", "k=v\n"), false, 0);
        assertSame(pr, PropUtil.getProp("named"));
        assertEquals("v", PropUtil.getProp("named").getString("k"));
        assertNull(PropUtil.getProp("unknown"));
        // A failed named init returns null and registers nothing under that name.
        assertNull(PropUtil.init("broken", dir.resolve("none.properties").toString(), false, 0));
        assertNull(PropUtil.getProp("broken"));
    }

    @Test
    void reloadsChangedFile() throws Exception {
        String file = write("r.properties", "k=1\n");
        assertTrue(PropUtil.init(file, true, 1));
        assertEquals(1, PropUtil.getInt("k"));
        write("r.properties", "k=2\n");
        // The file's modification time is moved 10 seconds ahead so it reads as newer than the
        // load. The short sleep lets the reload delay pass before the next read.
        dir.resolve("r.properties").toFile().setLastModified(System.currentTimeMillis() + 10_000);
        Thread.sleep(20);
        assertEquals(2, PropUtil.getInt("k"));
    }

    @Test
    void printAllProperties() throws IOException {
        PropUtil.init(write("p.properties", "a=1\nb=two\n"), false, 0);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output is captured in a buffer and restored in finally, so later tests print to the real
        // console.
        System.setOut(new PrintStream(buf, true));
        try {
            PropUtil.printAllProperties();
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString();
        assertTrue(printed.contains("Key: a - Value: 1"), printed);
        assertTrue(printed.contains("Key: b - Value: two"), printed);
    }
}
