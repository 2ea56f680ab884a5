/*
 * Four scanner flags, each true until its setter clears it. Implementing Serializable lets the
 * object travel in an Intent extra and be read back with getSerializableExtra.
 */
package com.brataren.oneapps.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Scanner options, passed to CaptureActivity under the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {

    private boolean isPlayBeep = true;
    private boolean isShake = true;
    private boolean isDecodeBarCode = true;
    private boolean isFullScreenScan = true;

    public void setPlayBeep(boolean playBeep) {
        isPlayBeep = playBeep;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }

    /**
     * CaptureActivity reads this flag: when it is false, decoding is limited to QR codes.
     */
    public boolean isDecodeBarCode() {
        return isDecodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        isDecodeBarCode = decodeBarCode;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        isFullScreenScan = fullScreenScan;
    }
}
