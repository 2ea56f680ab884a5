/*
 * Runs the identity verification screen, where the user picks a document type and supplies front
 * and back photos from the camera or the album, and passes each decoded bitmap to the view model.
 * initData wires the click handlers, subscribes to the view model's upstatus and ontijiao events,
 * and then starts getAuth and getUser. A tap on either image view records the side in the view
 * model before showing the photo source dialog, and that flag later picks the camera file name.
 * Results come back through onActivityResult and are decoded off the main thread by
 * ObservableUtils, then delivered to viewModel.savebitmap. The fields userEntity and picturePath
 * carry state between the callbacks, and the subscriptions collected in compositeSubscription are
 * cleared in onDestroy.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentAuthenticationBinding;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.vm.AuthenticationViewModel;
import com.brataren.oneapps.utils.ObservableUtils;
import com.brataren.oneapps.utils.PictureUtil;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AuthenticationFragment extends BaseFragment<FragmentAuthenticationBinding, AuthenticationViewModel> {
    private static final String TAG = "AuthenticationFragment";
    /**
     * Document type picker (ID card or passport), built on the first tap and reused after that.
     */
    private BottomSheetDialog dialog;
    /**
     * Photo source picker, kept apart from dialog because it relabels the same layout's two
     * options as camera and album.
     */
    private BottomSheetDialog dialog1;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final static int REQUEST_IMAGE_GET = 0;
    private final static int REQUEST_IMAGE_CAPTURE = 1;
    private final static int REQUEST_SMALL_IMAGE_CUTTING = 2;
    /**
     * Set by openCamera just before the camera launches, and read by loadPictureBitmap when the
     * capture result arrives.
     */
    private String picturePath;
    /**
     * Holds the running image load subscriptions so that onDestroy can cancel them all at once.
     */
    private final CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Last user info read when upstatus fired, and null before that, so the click guards below let
     * taps through until the first status arrives.
     */
    private UserEntity userEntity;

    @Override
    public void initData() {
        /**
         * 沉浸式处理，显示全屏
         */
        ImmersionBar.with(this)
                .navigationBarColor(R.color.shape1)
                .titleBar(binding.tplTitle)
                .init();
        // Each upstatus event re-reads the stored user. Status 2 makes the account and name fields
        // non-editable and disables the submit button, and any other status re-enables it. Nothing
        // changes when no user is stored.
        viewModel.uc.upstatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                userEntity = UserInfoUtils.getInstance().getUserInfo();
                if (userEntity != null) {
                    if (userEntity.getAuthStatus() == 2) {
                        binding.edtAccount.setEnabled(false);
                        binding.edtName.setEnabled(false);
                        binding.edtAccount.setFocusable(false);
                        binding.edtName.setFocusable(false);
                        binding.btTijiao.setText(getString(R.string.renzhenging));
                        binding.btTijiao.setEnabled(false);
                    }else {
                        binding.btTijiao.setText(getString(R.string.tijiao));
                        binding.btTijiao.setEnabled(true);
                    }
                }


            }
        });
        // After a submission the button takes the same text and disabled state as status 2, so it
        // cannot be pressed again.
        viewModel.uc.ontijiao.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.btTijiao.setText(getString(R.string.renzhenging));
                binding.btTijiao.setEnabled(false);
            }
        });

        binding.tplTitle.goBack(getActivity());
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With status 2 the form is locked, so the type picker does not open.
                if (userEntity != null&&userEntity.getAuthStatus()==2){
                    return;
                }
                // The dialog and its listeners are created once and kept in the field; later taps
                // only call show.
                if (dialog == null){
                    dialog = new BottomSheetDialog(getActivity());
                    View view_dialog = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_view, null);
                    view_dialog.findViewById(R.id.tv_tai).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.tvType.setText(getString(R.string.idcard));
                            dialog.dismiss();
                        }
                    });
                    view_dialog.findViewById(R.id.tv_tao).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.tvType.setText(getString(R.string.passport));
                            dialog.dismiss();
                        }
                    });
                    view_dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(view_dialog);
                    /**
                     * 通过getDelegate获取窗口对象，然后找到design_bottom_sheet,设置背景，默认会有灰色的背景
                     */
                    dialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                }
                dialog.show();
            }
        });
        binding.ivIdFrontUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userEntity != null&&userEntity.getAuthStatus()==2){
                    return;
                }
                // The side flag must be set before the dialog opens, because openCamera reads it
                // to choose fileFront.jpg or fileBack.jpg.
                viewModel.setFront(true);
                showDialog();
            }
        });
        binding.ivIdReverseUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userEntity != null&&userEntity.getAuthStatus()==2){
                    return;
                }
                viewModel.setFront(false);
                showDialog();
            }
        });
        // Both loads start after the callbacks above are registered, so an event they raise still
        // reaches a listener.
        viewModel.getAuth();
        viewModel.getUser();
    }

    /**
     * Shows the camera or album choice, building dialog1 lazily the same way as the type picker.
     */
    private void showDialog() {
        if (dialog1 == null) {
            dialog1 = new BottomSheetDialog(getActivity());
            View view_dialog = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_view, null);
            TextView tai = view_dialog.findViewById(R.id.tv_tai);
            tai.setText(getString(R.string.photograph));
            TextView tao = view_dialog.findViewById(R.id.tv_tao);
            tao.setText(getString(R.string.album));
            tai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE. RxPermissions
                    // emits true only when every requested permission is granted, and otherwise
                    // the refusal toast is shown.
                    new RxPermissions(AuthenticationFragment.this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) {
                                    if (aBoolean) {
                                        openCamera();
                                    } else {
                                        ToastUtils.showShort(R.string.refuse);
                                    }
                                }
                            });
                    // The dialog is dismissed at once, without waiting for the permission result.
                    dialog1.dismiss();
                }
            });
            tao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new RxPermissions(AuthenticationFragment.this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) {
                                    if (aBoolean) {
                                        // ACTION_PICK on the external images collection with an
                                        // image MIME type opens a gallery picker. resolveActivity
                                        // guards against an ActivityNotFoundException when no app
                                        // can handle it.
                                        Intent i = new Intent(Intent.ACTION_PICK, null);
                                        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        if (i.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivityForResult(i, REQUEST_IMAGE_GET);
                                        } else {
                                            ToastUtils.showShort(R.string.nofoundalbum);
                                        }
                                    } else {
                                        ToastUtils.showShort(R.string.refuse);
                                    }
                                }
                            });
                    dialog1.dismiss();
                }
            });
            view_dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                }
            });
            dialog1.setContentView(view_dialog);
            /**
             * 通过getDelegate获取窗口对象，然后找到design_bottom_sheet,设置背景，默认会有灰色的背景
             */
            dialog1.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        }
        dialog1.show();
    }

    //拍照
    public void openCamera() {
        // Builds the capture intent so that the camera writes a full-size image into a known file
        // rather than returning a thumbnail.
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String root_path = PictureUtil.getRootDirectory();
        // Photos go into an Icon folder under PictureUtil's root. A failed mkdirs is only logged,
        // and the capture is still attempted.
        File file = new File(root_path, "Icon");
        if (!file.exists()) {
            //如果文件夹不存在，就创建文件夹
            if (file.mkdirs()) {
                //文件夹创建成功
                Log.d(TAG, "in setPicToView->文件夹创建成功");
            } else {
                Log.d(TAG, "in setPicToView->文件夹创建失败");
            }
        }
        // One file per side: a front capture writes fileFront.jpg and a back capture writes
        // fileBack.jpg, so retaking a side overwrites its earlier photo.
        String s = viewModel.isFront() ? "fileFront.jpg" : "fileBack.jpg";
        //用于保存调用相机拍照后所生成的文件
        File file1 = new File(file, s);
        picturePath = file1.getPath();
        // With no camera app installed nothing is launched and no message is shown.
        if (i.resolveActivity(getActivity().getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri imageUri = FileProvider.getUriForFile(
                        getActivity().getApplicationContext(),
                        "com.brataren.oneapps.provider",
                        file1);
                i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//增加写入文件读写权限
            } else {
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file1));
            }
            startActivityForResult(i, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Only successful results are handled, so a cancelled camera or picker leaves the current
        // image untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_GET:                   //相册获取
                    if (resultCode == Activity.RESULT_OK) {
                        // The picker returns the chosen image's content Uri in the intent data.
                        Uri selectImageUri = i.getData();
                        loadGalleryBitmap(selectImageUri);
                    }
                    break;
                case REQUEST_IMAGE_CAPTURE:               //拍照获取
                    // With EXTRA_OUTPUT set, the photo is in the file at picturePath, not in the
                    // returned intent.
                    loadPictureBitmap();
                    break;
                case REQUEST_SMALL_IMAGE_CUTTING://图片裁剪
                    File file = new File(PictureUtil.getRootDirectory(), "crop.jpg");
                    Uri imageUri = Uri.fromFile(file);
                    break;
            }
        }
    }

    /**
     * 加载图库获取到的bitmap
     *
     * @param uri
     */
    private void loadGalleryBitmap(Uri uri) {
        // Wraps loading of the gallery Uri in an Observable built by ObservableUtils; the
        // subscription happens in executeObservableTask.
        io.reactivex.Observable<Bitmap> observable = ObservableUtils.loadGalleryBitmap(getActivity().getApplicationContext(),
                uri, binding.ivIdFrontUrl);
        executeObservableTask(observable);
    }

    /**
     * 加载拍照获取到的bitmap
     */
    private void loadPictureBitmap() {
        // Same as the gallery case, but the source is the camera file recorded in picturePath.
        io.reactivex.Observable<Bitmap> observable = ObservableUtils.loadPictureBitmap(getActivity().getApplicationContext(),
                picturePath, binding.ivIdFrontUrl);
        executeObservableTask(observable);
    }

    /**
     * 执行loadBitmap观察者任务
     *
     * @param observable
     */
    private void executeObservableTask(io.reactivex.Observable<Bitmap> observable) {
        // Decoding runs on the io scheduler and the result is delivered on the main thread. A
        // bitmap goes to viewModel.savebitmap, and any error shows the load failure toast.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> viewModel.savebitmap(bitmap),
                        throwable -> ToastUtils.showShort(R.string.errorloadimg));
        compositeSubscription.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Image loads still running end with the screen.
        compositeSubscription.clear();
        super.onDestroy();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_authentication;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
