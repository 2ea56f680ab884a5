package com.brataren.oneapps.zxinglibrary.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityCaptureBinding;
import com.brataren.oneapps.zxinglibrary.bean.ZxingConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Scan screen. A decoded code is returned with RESULT_OK and its text under "codedContent".
 */
public class CaptureActivity extends BaseActivity<ActivityCaptureBinding, BaseViewModel> {

    private ZxingConfig config;

    @Override
    public void initParam() {
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
    }

    @Override
    public void initData() {
        // Stands in for the camera, which these machines lack: the one frame is the image file
        // named by the System property "oneapps.scanImage". Unset, unreadable or without a code,
        // the screen just stays open and the user can go back.
        String path = System.getProperty("oneapps.scanImage");
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        if (frame != null) {
            String text = decode(frame);
            if (text != null) {
                setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
                finish();
            }
        }
    }

    /**
     * Returns the text of the code in the bitmap, or null when none is found.
     */
    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (!config.isDecodeBarCode()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        }
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_capture;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
