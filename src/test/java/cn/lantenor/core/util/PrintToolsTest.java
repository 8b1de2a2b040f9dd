/*
 * Specifies that printing a throwable writes its header and keeps only the frames whose classes
 * are not filtered out by package prefix, followed by a blank line.
 */
package cn.lantenor.core.util;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class PrintToolsTest {

    /**
     * Saved once so the real error stream can be put back after all tests.
     */
    private static final PrintStream ERR = System.err;

    @AfterAll
    static void restore() {
        System.setErr(ERR);
    }

    @Test
    void printsOnlyFramesOutsideListedPackages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PrintTools takes System.err when it is first used, which is here.
        System.setErr(new PrintStream(out, true, "UTF-8"));
        PrintTools.addWith("my.lib");
        // The expected output still holds the cn.lantenor frame, so an empty prefix must not
        // filter every frame.
        PrintTools.addWith("");
        Throwable throwable = new IllegalStateException("boom");
        throwable.setStackTrace(new StackTraceElement[]{
                new StackTraceElement("java.lang.Thread", "run", "Thread.java", 1),
                new StackTraceElement("my.lib.Helper", "help", "Helper.java", 2),
                new StackTraceElement("org.junit.Runner", "run", "Runner.java", 3),
                new StackTraceElement("cn.lantenor.App", "main", "App.java", 4)});
        PrintTools.print(throwable);
        String nl = System.lineSeparator();
        // Only the cn.lantenor.App frame survives; the java.lang, my.lib and org.junit frames are
        // all left out.
        assertEquals("java.lang.IllegalStateException: boom" + nl + "\tat cn.lantenor.App.main(App.java:4)" + nl + nl,
                out.toString("UTF-8"));
    }
}
