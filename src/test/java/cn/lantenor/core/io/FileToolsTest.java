/*
 * Specifies directory listing and emptiness checks on a temporary folder. A folder or file counts
 * as empty until it holds an entry or a byte, and a missing file also counts as empty.
 */
package cn.lantenor.core.io;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class FileToolsTest {

    @Test
    void listsAndTestsDirectories(@TempDir Path dir) throws Exception {
        File folder = dir.toFile();
        assertEquals(0, FileTools.ls(folder.getPath()).length);
        assertTrue(FileTools.isEmpty(folder));
        File file = Files.createFile(dir.resolve("a.txt")).toFile();
        assertTrue(FileTools.isEmpty(file));
        Files.write(file.toPath(), new byte[]{1});
        assertFalse(FileTools.isEmpty(file));
        assertFalse(FileTools.isEmpty(folder));
        assertEquals(file, FileTools.ls(folder.getPath())[0]);
        assertTrue(FileTools.isEmpty(new File(folder, "missing")));
    }

    @Test
    void blankPathGivesNullAndANonDirectoryThrows(@TempDir Path dir) {
        // A blank path gives null, while a path that is not an existing directory throws with a
        // fixed message.
        assertNull(FileTools.ls(" "));
        RuntimeException e = assertThrows(RuntimeException.class, () -> FileTools.ls(dir.resolve("missing").toString()));
        assertEquals("路径不正确！", e.getMessage());
    }
}
