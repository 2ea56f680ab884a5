/*
 * Backs an identity-verification screen: it holds the form fields, turns captured bitmaps into
 * local JPEG files, uploads both ID images and submits the form with their URLs. Before savebitmap
 * is called, setFront must pick the slot, since it decides both the file name and whether
 * frontpath or backpath receives the path. commitClick checks the fields, then upload sends each
 * image in turn and collects the results in uploadEntityList, and once both are there saveAuthInfo
 * posts the record. getAuth fills the same fields from a stored record, so image paths may be
 * remote URLs that upload reuses, and getUser merges fresh user data into the cached profile.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.AuthEntity;
import com.brataren.oneapps.entity.UploadEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.utils.PictureUtil;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationViewModel extends BaseViewModel {

    private static final String TAG = "AuthenticationViewModel";

    /**
     * File names for the saved front and back images. upload also uses them as tags, and the
     * submit step picks the front URL by matching fileFront, so savebitmap and upload must keep
     * these names in step.
     */
    public final String fileFront = "fileFront.jpg";
    public final String fileBack = "fileBack.jpg";
    private File fileFront1;
    private File fileBack1;
    /**
     * Set by setFront before each savebitmap call: true writes fileFront.jpg and fills frontpath,
     * false writes fileBack.jpg and fills backpath.
     */
    private boolean isFront;

    /**
     * Holds the results of the current upload() run and is cleared at its start and once submitted.
     * saveAuthInfo runs only once it holds exactly two entries.
     */
    private List<UploadEntity> uploadEntityList;

    public boolean isFront() {
        return isFront;
    }

    /**
     * Flags the view watches. Each is flipped rather than set, so every event changes the value
     * and fires a notification, even when the previous event left it at true.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> idtype = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    /**
     * Holds either a local file path from savebitmap or a remote URL from getAuth, and upload
     * handles both forms; the same applies to backpath.
     */
    public ObservableField<String> frontpath = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> backpath = new ObservableField<>("");

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);

        // Filled on the upload thread and read on the main thread.
        uploadEntityList = Collections.synchronizedList(new ArrayList<UploadEntity>());
    }
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
        }
    });

    public BindingCommand commitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in form order and stop at the first empty field, showing only that
            // field's hint; nothing is sent until all five hold text.
            if (TextUtil.isEmpty(name.get())) {
                ToastUtils.showShort(R.string.namehint);
                return;
            }
            if (TextUtil.isEmpty(idtype.get())) {
                ToastUtils.showShort(R.string.idcardhint);
                return;
            }
            if (TextUtil.isEmpty(account.get())) {
                ToastUtils.showShort(R.string.idcardnohint);
                return;
            }
            if (TextUtil.isEmpty(frontpath.get())) {
                ToastUtils.showShort(R.string.fronthint);
                return;
            }
            if (TextUtil.isEmpty(backpath.get())) {
                ToastUtils.showShort(R.string.backhint);
                return;
            }

            upload();
        }
    });

    /**
     * Fetches the current user and copies only balance, nickname, auth status and id onto the
     * cached profile, so the other cached fields survive; after saving, flipping upstatus tells
     * the view to redraw.
     */
    public void getUser() {
        RetrofitClient.getInstance().create(ApiService.class).getUser()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity userEntity) throws Exception {
                UserEntity userEntity1 = UserInfoUtils.getInstance().getUserInfo();
                userEntity1.setBalance(userEntity.getBalance());
                userEntity1.setNickName(userEntity.getNickName());
                userEntity1.setAuthStatus(userEntity.getAuthStatus());
                userEntity1.setId(userEntity.getId());
                UserInfoUtils.getInstance().saveUserInfo(userEntity1);
                uc.upstatus.set(!uc.upstatus.get());
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        });
    }


    private void upload() {
        // Clearing first drops any entries left by an earlier run that failed part way, so the
        // size check in onNext counts only this run.
        uploadEntityList.clear();
        // Front is added before back, so it is emitted and processed first; the list is wrapped as
        // one item and flatMap splits it back into two paths.
        final List<String> strings = new ArrayList<>();
        strings.add(frontpath.get());
        strings.add(backpath.get());
        Observable.fromArray(strings).doOnSubscribe(new Consumer<Disposable>() {

            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(Utils.getContext().getString(R.string.uploading));
            }
        }).flatMap(new Function<List<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(List<String> parts) throws Exception {
                return Observable.fromIterable(parts);
            }
        }).map(new Function<String, BaseResponse<UploadEntity>>() {
            @Override
            public BaseResponse<UploadEntity> apply(String file) throws Exception {
                // Images that are already remote URLs are reused without uploading again
                if (file.startsWith("http")) {
                    UploadEntity uploadEntity = new UploadEntity();
                    // A reused URL gets its tag by comparison with frontpath, matching the local
                    // case where the file name already equals fileFront or fileBack.
                    if (file.equals(frontpath.get())) {
                        uploadEntity.setFilename(fileFront);
                    } else {
                        uploadEntity.setFilename(fileBack);
                    }
                    uploadEntity.setUrl(file);
                    uploadEntityList.add(uploadEntity);
                    BaseResponse<UploadEntity> uploadEntityBaseResponse = new BaseResponse<>();
                    uploadEntityBaseResponse.setData(uploadEntity);
                    uploadEntityBaseResponse.setCode(100);

                    return uploadEntityBaseResponse;
                }
                // For a local path the file is sent as a multipart form part named file. execute
                // runs the request synchronously on the thread running this map, so the two images
                // are sent one after another.
                File file1 = new File(file);
                if (file1.exists()) {
                    MultipartBody body1 = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file1.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"),
                                            file1)).build();

                    retrofit2.Call<BaseResponse<UploadEntity>> call = RetrofitClient.getInstance().create(ApiService.class).upload("https://203.0.113.7:8181/file/upload", body1);

                    try {
                        retrofit2.Response<BaseResponse<UploadEntity>> uploadEntityBaseResponse = call.execute();
                        // Only a response with a result is recorded, tagged with the local file
                        // name (fileFront.jpg or fileBack.jpg when the file came from savebitmap).
                        // A body without one is still passed on but leaves the list short of two,
                        // so nothing is submitted.
                        if (uploadEntityBaseResponse.body() != null && uploadEntityBaseResponse.body().getResult() != null) {
                            uploadEntityBaseResponse.body().getResult().setFilename(file1.getName());
                            uploadEntityList.add(uploadEntityBaseResponse.body().getResult());
                        }
                        return uploadEntityBaseResponse.body();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<UploadEntity>() {
                    @Override
                    public void accept(UploadEntity uploadEntity) throws Exception {
                        // onNext fires once per image. Both may find both entries when the second
                        // upload ends before the first onNext runs; the first that does submits and
                        // empties the list, so saveAuthInfo runs once per upload() run.
                        if (uploadEntityList.size() == 2) {
                            dismissDialog();
                            // Entries are matched by their tag, not by their position: with tags
                            // [fileBack.jpg, fileFront.jpg] the else branch passes get(1) as the
                            // front URL and get(0) as the back.
                            if (uploadEntityList.get(0).getFilename().equals(fileFront)) {
                                saveAuthInfo(uploadEntityList.get(0).getUrl(), uploadEntityList.get(1).getUrl());
                            } else {
                                saveAuthInfo(uploadEntityList.get(1).getUrl(), uploadEntityList.get(0).getUrl());
                            }
                            uploadEntityList.clear();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure anywhere in the chain ends the run with the upload-failed
                        // toast; entries already collected stay until the next upload clears them.
                        dismissDialog();
                        ToastUtils.showShort(R.string.uploadfail);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });

    }

    /**
     * The id type is sent as a code derived from the display text: text equal to the idcard string
     * gives "1", and any other text gives "2". getAuth maps 1 back to that string and anything
     * else to the passport string.
     */
    private void saveAuthInfo(String frontUrl, String backUrl) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("userName", name.get());
        if (idtype.get().equals(Utils.getContext().getString(R.string.idcard))) {
            stringStringMap.put("idType", "1");
        } else {
            stringStringMap.put("idType", "2");
        }
        stringStringMap.put("idNo", account.get());
        stringStringMap.put("idReverseUrl", backUrl);
        stringStringMap.put("idFrontUrl", frontUrl);

        RetrofitClient.getInstance().create(ApiService.class).saveAuthInfo(stringStringMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                // Success only flips ontijiao; the view watching it decides what follows.
                uc.ontijiao.set(!uc.ontijiao.get());
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    /**
     * Loads the saved verification record into the form, so the image fields hold remote URLs that
     * upload later reuses without sending them again. description gets the authdes prefix only
     * when the record has a description; otherwise it keeps its previous value.
     */
    public void getAuth() {
        RetrofitClient.getInstance().create(ApiService.class).getAuth()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<AuthEntity>() {
            @Override
            public void accept(AuthEntity authEntity) throws Exception {
                frontpath.set(authEntity.getIdFrontUrl());
                backpath.set(authEntity.getIdReverseUrl());

                name.set(authEntity.getUserName());
                if (TextUtil.isNotEmpty(authEntity.getDescription())) {
                    description.set(Utils.getContext().getString(R.string.authdes) + authEntity.getDescription());
                }
                account.set(authEntity.getIdNo());

                if (authEntity.getIdType() == 1) {
                    idtype.set(Utils.getContext().getString(R.string.idcard));
                } else {
                    idtype.set(Utils.getContext().getString(R.string.passport));
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        });
    }

    public void savebitmap(Bitmap bitmap) {
        File fileImage = null;
        // With no mounted external storage nothing is written, fileImage stays null, and the
        // matching path field keeps its old value.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(PictureUtil.getRootDirectory(), "Icon");
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.d(TAG, "in setPicToView->文件夹创建失败");
                } else {
                    Log.d(TAG, "in setPicToView->文件夹创建成功");
                }
            }
            String fname = "";
            if (isFront) {
                fname = fileFront;
            } else {
                fname = fileBack;
            }
            fileImage = new File(file, fname);
            // Any earlier image with the same name is removed so the new JPEG, at quality 75,
            // replaces it; each slot holds one file, which is overwritten on each capture.
            if (fileImage.exists()) {
                fileImage.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(fileImage);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isFront) {
            fileFront1 = fileImage;
            if (fileFront1 != null) {
                frontpath.set(fileFront1.getPath());
            }
        } else {
            fileBack1 = fileImage;
            if (fileBack1 != null) {
                backpath.set(fileBack1.getPath());
            }
        }
    }

    public void setFront(boolean front) {
        isFront = front;
    }

    /**
     * upstatus signals user info refreshed by getUser, and ontijiao signals a successful submit
     * from saveAuthInfo.
     */
    public class UIChangeObservable {
        public ObservableBoolean upstatus = new ObservableBoolean(false);
        public ObservableBoolean ontijiao = new ObservableBoolean(false);
    }
}
