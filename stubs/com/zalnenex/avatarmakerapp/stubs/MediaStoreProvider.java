/*
 * Keeps image rows for the media store authority in memory, with each image's bytes in its own
 * file under files/media.
 */
package com.zalnenex.avatarmakerapp.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android's media store (authority "media"), which Robolectric lacks. It keeps the
 * rows of MediaStore.Images that the editors insert, in memory, and each image's bytes in a file of
 * its own. Queries and deletes take no selection or one of the form "column = ?". The start
 * command and the tests register it with Robolectric.setupContentProvider(MediaStoreProvider.class,
 * MediaStore.AUTHORITY).
 */
public class MediaStoreProvider extends ContentProvider {

    private final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows live only in this provider instance, unlike Android's media store, which keeps them
        // in a database.
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, nextId++);
        rows.add(row);
        return ContentUris.withAppendedId(uri, row.getAsLong(MediaStore.MediaColumns._ID));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : matching(uri, selection, selectionArgs)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> gone = matching(uri, selection, selectionArgs);
        for (ContentValues row : gone) {
            file(row.getAsLong(MediaStore.MediaColumns._ID)).delete();
        }
        rows.removeAll(gone);
        return gone.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always throws in this stub, unlike Android's media store, which updates the rows that
        // match.
        throw new UnsupportedOperationException("nothing in the app updates a media row");
    }

    @Override
    public String getType(Uri uri) {
        List<ContentValues> found = matching(uri, null, null);
        return found.size() == 1 ? found.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
    }

    /** The image's bytes, opened for reading ("r") or writing ("w", "rw", ...). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<ContentValues> found = matching(uri, null, null);
        if (found.size() != 1) {
            throw new FileNotFoundException("no media row for " + uri);
        }
        File file = file(found.get(0).getAsLong(MediaStore.MediaColumns._ID));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Rows of the uri (one row where it ends in an id) that meet a "column = ?" selection. */
    private List<ContentValues> matching(Uri uri, String selection, String[] selectionArgs) {
        String last = uri.getLastPathSegment();
        String id = last != null && last.matches("\\d+") ? last : null;
        // Only a selection of the form "column = ?" is understood, unlike the real provider, which
        // accepts any SQL where clause.
        String column = selection == null ? null : selection.replaceAll("\\s*=\\s*\\?\\s*$", "");
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            if ((id == null || id.equals(row.getAsString(MediaStore.MediaColumns._ID)))
                    && (column == null || selectionArgs[0].equals(row.getAsString(column)))) {
                found.add(row);
            }
        }
        return found;
    }

    private File file(long id) {
        return new File(new File(getContext().getFilesDir(), "media"), String.valueOf(id));
    }
}
