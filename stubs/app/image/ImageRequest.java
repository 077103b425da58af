/* Stand-in for a Firebase Messaging internal (its notification image download; firebase-messaging
   is not served): the URL and connection stream app/image/ImageDownloader uses, and its
   close-keeping-the-first-failure helper. */
package app.image;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageRequest {
    public URL url;
    public InputStream connectionStream;

    public static void closeWithSuppressed(Throwable failure, Closeable closeable) throws IOException {
        if (failure == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }
}
