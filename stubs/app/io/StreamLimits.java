/* Stand-in for a Firebase Messaging internal (firebase-messaging is not served): the image
   download size limit that app/image/ImageDownloader reads, in bytes. */
package app.io;

public final class StreamLimits {
    public static final int limit = 1048576;
}
