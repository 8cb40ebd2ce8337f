package com.melsarel.xuanzds.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;
import com.melsarel.xuanzds.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The chosen file's real path where the picker set one, else its path.
     */
    public static String getGalleryMediaPath(LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * Makes a saved picture appear in the gallery.
     */
    public static void refreshBitmap2System(Context context, File file, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // The MIME type is fixed, so the file must hold PNG data.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert gives null when the media store takes no new entry.
        if (uri != null) {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                // read gives -1 at the end, and with an 8192-byte buffer it never gives 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.w("FileUtils", "not copied to the gallery: " + name, e);
            }
        }
        // This broadcast is sent whether or not the copy above worked.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Writes the picture as PNG into the img directory, named by the current millisecond, and
     * shows it in the gallery.
     */
    public static void saveToGallery(Context context, Bitmap bitmap) {
        // getImgPath must end with a separator, because the millisecond count is appended straight
        // to it.
        File file = new File(App.getContext().getImgPath() + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        refreshBitmap2System(context, file, file.getName());
        Toast.makeText(context, "保存到相册成功！", Toast.LENGTH_SHORT).show();
    }
}
