/*
 * Drives identity verification from start to finish. The route runs from the wallet's withdraw
 * dialog to the verification page in ContainerActivity. The test fills in name, number and type,
 * takes the front photo by camera and the back by gallery, and submits. It then reopens the page
 * to see the stored data. Camera and gallery are faked: handles() makes their intents resolve, the
 * test itself writes the file a camera would leave, and the gallery result points at a content URI
 * whose stream the shadow resolver serves. jpeg() supplies the bytes for both photos.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.mine.activity.WalletActivity;
import com.brataren.oneapps.utils.PictureUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class AuthenticationFragmentTest extends AppTest {

    /** Wallet withdraw -> verify -> ID card, camera front, gallery back -> pending; getAuth refills it. */
    @Test
    public void submitsIdentityWithPhotosAndRefillsIt() throws Exception {
        server();
        signedIn("60142300001");
        Application app = RuntimeEnvironment.getApplication();
        // External storage is reported as mounted, and the camera and storage permissions are
        // granted, before any screen starts, since the photo steps rely on both.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without a matching ResolveInfo the package manager finds no activity for these intents;
        // registering one makes them resolve as if a camera and a gallery were installed.
        handles(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        handles(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.tv_wallet) != null);
        main.findViewById(R.id.tv_wallet).performClick();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        withText(wallet.getWindow().getDecorView(), app.getString(R.string.withdraw)).performClick();
        // A dismissed dialog can still be the latest one, so isShowing is checked as well as
        // non-null.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.torenzheng)).performClick();
        // Kept so the same intent can open the verification page a second time at the end.
        Intent authIntent = shadowOf(wallet).getNextStartedActivity();

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, authIntent).setup().get();
        // The enabled submit button is taken as the sign that the page has finished loading before
        // its fields are filled.
        waitFor(() -> ((Button) page.findViewById(R.id.bt_tijiao)).isEnabled());
        ((EditText) page.findViewById(R.id.edt_name)).setText("Ali Bin Abu");
        ((EditText) page.findViewById(R.id.edt_account)).setText("900101-14-5678");
        page.findViewById(R.id.tv_type).performClick();
        // tv_tai is the first choice of the type picker; the reopened page later shows it as
        // R.string.idcard.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tai).performClick();

        page.findViewById(R.id.iv_id_front_url).performClick();
        // In the photo dialog tv_tai starts the camera, while tv_tao, used for the back side,
        // starts the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tai).performClick();
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A faked camera writes nothing, so the test puts the JPEG where the page reads the front
        // photo after a camera result, under PictureUtil's root directory.
        try (FileOutputStream out = new FileOutputStream(new File(PictureUtil.getRootDirectory(), "Icon/fileFront.jpg"))) {
            out.write(jpeg());
        }
        // The camera result carries an empty intent; the page must take the picture from the file
        // written above.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitFor(() -> ((ImageView) page.findViewById(R.id.iv_id_front_url)).getDrawable() != null);

        page.findViewById(R.id.iv_id_reverse_url).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tao).performClick();
        Intent gallery = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The gallery result only carries this content URI; the shadow resolver hands back the
        // JPEG bytes when the page opens it.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg()));
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> ((ImageView) page.findViewById(R.id.iv_id_reverse_url)).getDrawable() != null);

        page.findViewById(R.id.bt_tijiao).performClick();
        Thread.sleep(1500); // both photos are uploaded before the main thread hears of the first
        waitFor(() -> app.getString(R.string.renzhenging).equals(((Button) page.findViewById(R.id.bt_tijiao)).getText().toString()));
        // After submitting, the button shows the pending text and stays disabled, so a second tap
        // cannot send the form again.
        assertFalse(page.findViewById(R.id.bt_tijiao).isEnabled());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Late answers get time to arrive and run; any toast at this point would come from a
        // second submission.
        assertNull("submitted twice", ShadowToast.getTextOfLatestToast());

        // The stored intent opens the page afresh, which must load the saved verification and
        // refill every field.
        ContainerActivity again = Robolectric.buildActivity(ContainerActivity.class, authIntent).setup().get();
        waitFor(() -> "Ali Bin Abu".equals(((EditText) again.findViewById(R.id.edt_name)).getText().toString()));
        assertEquals("900101-14-5678", ((EditText) again.findViewById(R.id.edt_account)).getText().toString());
        assertEquals(app.getString(R.string.idcard), ((TextView) again.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(texts(again).contains(app.getString(R.string.renzhenging)));
    }

    /**
     * Registers a made-up activity for the intent in the shadow package manager; only resolution
     * needs its package and class names, nothing starts it.
     */
    private static void handles(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * A blank 64 by 40 ARGB bitmap compressed as JPEG at quality 90, a small image that decodes,
     * so the ImageViews end up with a drawable.
     */
    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
