/*
 * Writes a throwable's string form and a filtered stack trace to standard error, skipping each
 * frame whose class name StringTools.startWith matches against the shared PACKAGE_WITH set;
 * addWith grows that set, and the change applies to every later print call.
 */
package cn.lantenor.core.util;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class PrintTools {

    private static final PrintStream ERR = System.err;

    private static final Set<String> PACKAGE_WITH = new HashSet<String>() {{
        add("jdk");
        add("sun");
        add("org");
        add("java");
        add("javax");
        add("com.sun");
        add("netscape");
        add("com.intellij");
    }};

    private PrintTools() {
    }

    public static void addWith(String s) {
        if (StringTools.isNotEmpty(s)) {
            PACKAGE_WITH.add(s);
        }
    }

    public static void print(Throwable throwable) {
        ERR.println(throwable.toString());
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        for (StackTraceElement traceElement : stackTrace) {
            String className = traceElement.getClassName();
            // Frames are tested one at a time, so the kept frames stay in their original order.
            if (!StringTools.startWith(className, PACKAGE_WITH)) {
                ERR.println("\tat " + traceElement);
            }
        }
        ERR.println();
    }

}
