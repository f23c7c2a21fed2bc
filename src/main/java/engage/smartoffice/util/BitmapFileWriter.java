/*
 * Writes a bitmap to the given file as PNG, replacing any existing content. I/O failures are
 * passed to the caller as IOException.
 */
package engage.smartoffice.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileWriter {

    public static void saveBitmapAsPng(Bitmap result, File outputFile, int quality) throws IOException {
        FileOutputStream out = new FileOutputStream(outputFile);
        // PNG is lossless, so Android ignores the quality argument for this format.
        result.compress(Bitmap.CompressFormat.PNG, quality, out);
        out.flush();
        out.close();
    }
}
