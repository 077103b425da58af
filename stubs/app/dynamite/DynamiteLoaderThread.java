/* Stand-in for Play services' internal dynamite loader thread (not public) that
   app/dynamite/DynamiteClassLoader starts under the name it looks for. */
package app.dynamite;

public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }
}
