/*
 * Resolves file or content Uris to Files, reads EXIF rotation as degrees, and closes streams while
 * ignoring errors. For content Uris, the path is taken from a queried column. If the query rejects
 * its arguments, the content is copied into a temp file in the cache directory instead.
 */
package com.finance.oneaset;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper {
	

	/**
	 * Null is ignored and any Throwable from close is swallowed, so callers can use this in
	 * finally blocks.
	 */
	public static void closeQuietly(@Nullable Closeable closeable) {
		if (closeable == null) {
			return;
		}

		try {
			closeable.close();
		} catch (Throwable ignored) {
		}
	}


	/**
	 * A null file, an unreadable file, or an orientation other than the three rotations (for
	 * example flips) all give 0.
	 */
	public static int getExifRotation(File imageFile) {

		if(imageFile == null) return 0;

		ExifInterface exif = null;
		try {
			exif = new ExifInterface(imageFile.getAbsolutePath());
		} catch (IOException e) {
			return 0;
		}
		// Read the rotation angle attribute directly using the ExifInterface.getAttributeInt() method

		int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
		switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
		}
	}

	/**
	 * Uri 转路径
	 */
	@Nullable
	public static File getFilePathFromUri(Context context,ContentResolver cr, Uri uri) {
		if (uri == null) return null;

		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			// A file Uri is mapped straight to its path, without checking that the file exists.
			return new File(uri.getPath());
		}

		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			String[] projection = new String[]{MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME};
			Cursor cursor = null;
			String path = null;
			try {
				cursor = cr.query(uri, projection, null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					int columnIndex = -1;
					// For this gallery provider the display-name column is read instead of the
					// DATA path.
					if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
						columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
					} else {
						columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
					}
					// getColumnIndex returns -1 when the column is missing from the result, so
					// nothing is read.
					if (columnIndex != -1) {
						path = cursor.getString(columnIndex);
						if (!TextUtils.isEmpty(path)) {
							return new File(path);
						}
					}
				}
			} catch (IllegalArgumentException e) {
				// An IllegalArgumentException from the query, such as an unsupported column, falls
				// back to copying the bytes. The finally block still closes any cursor.
				return copyUriToTempFile(context, cr, uri);
			} catch (SecurityException e) {
				return null;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		// Reached for other schemes, an empty cursor, a missing column or an empty path.
		return null;
	}

	@Nullable
	private static File copyUriToTempFile(Context context, ContentResolver cr,Uri uri) {
		if (uri == null) return null;
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			FileDescriptor fd = cr.openFileDescriptor(uri, "r").getFileDescriptor();
			in = new FileInputStream(fd);
			String tempImage = createTempImagePath(context);
			out = new FileOutputStream(tempImage);
			// Copies in 4 KB chunks until read returns -1. On IOException both streams are closed
			// and null is returned.
			byte[] buffer = new byte[4096];
			int len = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return new File(tempImage);
		} catch (IOException e) {
		} finally {
			closeQuietly(in);
			closeQuietly(out);
		}
		return null;
	}


	private static String createTempImagePath(Context context) throws IOException {
		// The suffix has no dot, so names look like image123tmp. createTempFile makes each name
		// unique within the cache directory.
		File imageFile = File.createTempFile("image", "tmp", context.getCacheDir());
		return imageFile.getAbsolutePath();
	}

}
