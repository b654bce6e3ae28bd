package compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One image waiting for Compressor: its file, its index in the caller's list and the stream
 * opened on it, which close releases.
 */
public final class ImageItem {
    public final File file;
    public final int index;
    private InputStream stream;

    public ImageItem(File file, int index) {
        this.file = file;
        this.index = index;
    }

    public InputStream open() throws IOException {
        close();
        stream = new FileInputStream(file);
        return stream;
    }

    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            stream = null;
        }
    }
}
