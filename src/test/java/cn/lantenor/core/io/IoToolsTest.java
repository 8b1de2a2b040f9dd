/*
 * Specifies stream copying: the byte count returned, a small buffer size, null input, and an
 * IOException surfacing as an UncheckedIOException.
 */
package cn.lantenor.core.io;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import static org.junit.jupiter.api.Assertions.*;

class IoToolsTest {

    @Test
    void copiesAStream() {
        // The only nonzero byte is the last of 20000, so a copy that stopped early would fail the
        // array comparison.
        byte[] data = new byte[20000];
        data[19999] = 7;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(20000, IoTools.copy(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());
        out.reset();
        // With a buffer of 2, three bytes take two reads, the last one partial, and the count is
        // still 3.
        assertEquals(3, IoTools.copy(new ByteArrayInputStream(new byte[]{1, 2, 3}), out, 2));
        assertArrayEquals(new byte[]{1, 2, 3}, out.toByteArray());
        // A null input copies nothing and returns 0 instead of throwing.
        assertEquals(0, IoTools.copy(null, out));
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        };
        assertThrows(UncheckedIOException.class, () -> IoTools.copy(failing, out));
    }
}
