package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import util.RecyclerViewUtils;

/**
 * Opens an attachment that arrives as Base64 text: the content is written to the app's files
 * folder under its own name and offered to a viewer app through the app's file provider.
 */
public final class AttachmentUtils {
    private static final String AUTHORITY = "com.beldenia.image_provider";

    private AttachmentUtils() {
    }

    public static void openAttachment(Context context, String name, String base64) {
        File file = RecyclerViewUtils.saveBase64File(context, name, base64);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        String fileName = file.getName();
        String extension = fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lets the user pick a viewer, and shows a notice when none is installed.
        context.startActivity(Intent.createChooser(intent, name));
    }
}
