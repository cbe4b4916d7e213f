/*
 * Writes a five-byte file under the app's files folder. It then checks that FileProvider maps the
 * file to a content URI under the shared path, and that querying that URI returns the file's name
 * and size.
 */
package cn.pririrex.www.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFileProviderTest {

    @Test
    public void aFileInTheServedFolderGetsAContentUriTheProviderServes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getFilesDir(), "shared");
        // The result of mkdirs is not checked, so a folder that already exists is fine.
        folder.mkdirs();
        File file = new File(folder, "ticket.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes("UTF-8"));
        }

        Uri uri = FileProvider.getUriForFile(context, "com.app.vipc.fileprovider", file);
        // The URI path repeats the folder name, so the provider's path configuration must expose
        // filesDir/shared under that name.
        assertEquals("content://com.app.vipc.fileprovider/shared/ticket.txt", uri.toString());
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("ticket.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // Five bytes is the UTF-8 length of the text written above.
            assertEquals(5, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
