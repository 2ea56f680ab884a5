package com.brataren.oneapps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Decodes picked or captured photos off the main thread (the caller picks the schedulers). The
 * ImageView only gives the size to scale down to; nothing is shown in it.
 */
public class ObservableUtils {
    /**
     * Used when the view has not been laid out yet.
     */
    private static final int DEFAULT_SIZE = 1024;

    /**
     * A photo chosen from the gallery (content Uri).
     */
    public static Observable<Bitmap> loadGalleryBitmap(final Context context, final Uri uri, final ImageView imageView) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                decodeStream(context, uri, options);
                options.inSampleSize = calculateInSampleSize(options, imageView);
                options.inJustDecodeBounds = false;
                return checkDecoded(decodeStream(context, uri, options));
            }
        });
    }

    /**
     * A photo the camera wrote to a file.
     */
    public static Observable<Bitmap> loadPictureBitmap(final Context context, final String path, final ImageView imageView) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = calculateInSampleSize(options, imageView);
                options.inJustDecodeBounds = false;
                return checkDecoded(BitmapFactory.decodeFile(path, options));
            }
        });
    }

    private static Bitmap decodeStream(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * An Observable may not emit null, so an undecodable image becomes an error.
     */
    private static Bitmap checkDecoded(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("image could not be decoded");
        }
        return bitmap;
    }

    /**
     * The largest power of two that keeps both sides at least as big as the view.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, ImageView imageView) {
        int reqWidth = imageView.getWidth() > 0 ? imageView.getWidth() : DEFAULT_SIZE;
        int reqHeight = imageView.getHeight() > 0 ? imageView.getHeight() : DEFAULT_SIZE;
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
