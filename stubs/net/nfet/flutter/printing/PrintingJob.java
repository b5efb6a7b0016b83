// Stand-in for the printing plug-in's PrintingJob (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package net.nfet.flutter.printing;

public class PrintingJob {
    public static void a(PrintingJob job, Exception exception) {
    }

    public static void f(PrintingJob job, boolean[] results) {
    }
}
