package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the app's MVVMHabit fork: binding adapters that show an image from an http(s) URL
 * (fetched with OkHttp off the main thread) or from a local file path, with a placeholder
 * resource (0 = none) until it is loaded.
 */
public class ViewAdapter {

    /** Longest side a decoded image is scaled down to. */
    private static final int MAX_SIDE = 1024;
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Latest source asked for each view, so that a late answer for an older one is dropped. */
    private static final Map<ImageView, String> latest = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    public static void setImageUri(final ImageView imageView, final String url, int placeholderRes) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        latest.put(imageView, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    byte[] bytes = body.bytes();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    options.inSampleSize = sampleSize(options);
                    options.inJustDecodeBounds = false;
                    show(imageView, url, BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options));
                }
            }
        });
    }

    /** path: a local file path, or an http(s) URL (then as setImageUri). */
    public static void setlocalImageUri(ImageView imageView, String path, int placeholderRes) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            setImageUri(imageView, path, placeholderRes);
            return;
        }
        latest.put(imageView, path);
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static int sampleSize(BitmapFactory.Options bounds) {
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static void show(final ImageView imageView, final String source, final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (source.equals(latest.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
