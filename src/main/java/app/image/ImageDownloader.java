/*
 * Downloads the image at request.url and decodes it into a Bitmap, reading through a
 * LimitedInputStream that wraps the connection's stream. The raw stream is stored in
 * request.connectionStream before decoding starts. Both streams are closed through
 * ImageRequest.closeWithSuppressed, the wrapper first and then the raw stream, on success and on
 * failure; a failure keeps its own exception and rethrows it. Undecodable data becomes an
 * IOException.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.io.LimitedInputStream;
import app.io.StreamLimits;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class ImageDownloader implements Callable {
    public final ImageRequest request;

    @Override
    public final Object call() throws IOException {
        Bitmap bitmap;
        ImageRequest request = this.request;
        StringBuilder startMessage = new StringBuilder(String.valueOf(request.url).length() + 22);
        try {
            // Opening the connection blocks the calling thread; its IOException leaves through the
            // catch at the end.
            InputStream content = request.url.openConnection().getInputStream();
            try {
                int i = StreamLimits.limit;
                LimitedInputStream limitedStream = new LimitedInputStream(content);
                // Set before decoding, so request holds the raw stream while the decode is
                // running.
                request.connectionStream = content;
                try {
                    bitmap = BitmapFactory.decodeStream(limitedStream);
                    // decodeStream returns null on data it cannot decode instead of throwing, so
                    // this check turns that case into an IOException, which closes both streams on
                    // its way out.
                    if (bitmap == null) {
                        String urlText = String.valueOf(request.url);
                        StringBuilder message = new StringBuilder(urlText.length() + 24);
                        message.append("Failed to decode image: ");
                        message.append(urlText);
                        throw new IOException(message.toString());
                    }
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        new StringBuilder(String.valueOf(request.url).length() + 31);
                    }
                } catch (Throwable error) {
                    // Close the limited stream, keeping the original failure
                    ImageRequest.closeWithSuppressed(error, limitedStream);
                    throw error;
                }
                // Success path: the wrapper is closed here and the raw stream below, in that
                // order.
                ImageRequest.closeWithSuppressed(null, limitedStream);
            } catch (Throwable error) {
                // content is checked for null before it is closed.
                if (content != null) {
                    ImageRequest.closeWithSuppressed(error, content);
                }
                throw error;
            }
            ImageRequest.closeWithSuppressed(null, content);
            return bitmap;
        } catch (IOException e) {
            StringBuilder failMessage = new StringBuilder(String.valueOf(request.url).length() + 26);
            // The IOException is rethrown unchanged.
            throw e;
        }
    }

    public ImageDownloader(ImageRequest request) {
        this.request = request;
    }
}
