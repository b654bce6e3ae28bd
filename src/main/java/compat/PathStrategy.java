package compat;

import android.net.Uri;

import java.io.File;

public interface PathStrategy {
    File getFileForUri(Uri uri);
}
