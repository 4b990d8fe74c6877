/*
 * Shows a full-screen popup for a new app version and can download and install its APK. Clicking
 * update calls installApk, which installs a file already in the download folder, or otherwise
 * starts requestDownload. That method runs downloadApk on an IO thread and reports percent
 * progress to the progress bar on the main thread. The body is written to a temp file that is
 * renamed to the final APK name only after a full download, and on completion installApk runs
 * again to open the installer. The disposable and isExit fields are shared between the click
 * handler and the download thread so that cancelling can stop a running transfer.
 */
package com.dalmefen.gjnk.widget;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.Version;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * App更新弹出框
 *
 */
public class AppUpdateDialog extends PopupWindow implements View.OnClickListener {
    TextView tvTitle;
    TextView tvContent;
    ProgressBar progressBar;
    TextView btCancel;
    TextView btnUpdate;
    private FragmentActivity mContext;
    /**
     * Set from the version's isForce value of 1; when true, the cancel button closes every
     * activity instead of just the popup.
     */
    private boolean isForce = false;
    private String tempApkName;
    /**
     * Time of the last progress report in milliseconds, used to space onNext calls at least 300 ms
     * apart.
     */
    private long lastModifyTime;//上次更新时间

    private String apkName;
    /**
     * Non-null only while a download subscription is running; the completion and error callbacks
     * reset it to null.
     */
    private Subscription disposable;
    private Version version;
    /**
     * Set by the cancel button and read on the download thread to stop the transfer at the next
     * chunk.
     */
    private boolean isExit = false;

    public AppUpdateDialog(FragmentActivity context, Version version) {
        super(context, null, R.style.baseDialogStyle);
        this.mContext = context;
        this.version = version;
        // init() must run first: it inflates the views and reads the version, which the dialog
        // setup and later clicks depend on.
        init();
        initParam();
    }

    private void initParam() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.baseDialogStyle);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_4D000000)));
        setOutsideTouchable(true);
        setTouchable(true);
    }

    public void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update, null);
        setContentView(contentView);
        tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);
        btCancel = (TextView) contentView.findViewById(R.id.bt_cancel);
        btnUpdate = (TextView) contentView.findViewById(R.id.btn_update);
        isForce = version.getIsForce() == 1 ? true : false;
        // Both names come from the version name, so each version gets its own final APK and its
        // own temp file.
        apkName = "gj" + version.getVersionName() + ".apk";
        tempApkName = "gj" + version.getVersionName() + ".temp";
        setMsg();
        btCancel.setText(isForce ? "退出" : "下次再说");
        //删除已存在的旧安装包
        File file = new File(FileUtils.getDownloadPath(), apkName);
        // Deletes any APK left for this version, so the first install attempt after the dialog
        // opens always downloads afresh.
        if (file.exists()) {
            file.delete();
        }
        initClick();
    }

    private void initClick() {
        btCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
    }

    private void setMsg() {
        tvTitle.setText("发现新版本 " + version.getVersionName());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(version.getVersionMemo());
        tvContent.setText(stringBuffer.toString());
    }

    /**
     * Called twice in a normal update: first from the click, when there is no file and a download
     * starts, then from onCompleted, once the file exists.
     */
    private void installApk() {
        File file = new File(FileUtils.getDownloadPath(), apkName);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(mContext, Constant.AUTHORITIES, file);
                //Granting Temporary Permissions to a URI
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
        } else {
            requestDownload();
        }
    }

    private void requestDownload() {
        // Cancels any download already running before starting a new one, so at most one transfer
        // writes the temp file.
        disDownApk();
        progressBar.setVisibility(View.VISIBLE);
        disposable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                downloadApk(subscriber);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Cleared before installApk so the cancel button, which checks for a null
                        // disposable, can close the popup again.
                        disposable = null;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        installApk();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e);
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.INVISIBLE);
                        disposable = null;
                        // When the error comes from a user cancel, the popup is dismissed here on
                        // the main thread after the loop has stopped.
                        if (isExit) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        progressBar.setProgress(integer.intValue());
                    }
                });
    }

    private void disDownApk() {
        if (disposable != null) {
            disposable.unsubscribe();
            disposable = null;
        }
    }

    private void downloadApk(Subscriber subscriber) {
        File file = new File(FileUtils.getDownloadPath(), apkName);
        // A complete APK already exists from an earlier run, so completion is signalled without
        // any network call.
        if (file.exists()) {
            subscriber.onCompleted();
            return;
        }

        File tempFile = new File(FileUtils.getDownloadPath(), tempApkName);

        FileOutputStream outputStream = null;
        Response response = null;
        try {
            Request request = new Request.Builder()
                    .url(version.getVersionUrl())
                    .build();
            response = new OkHttpClient().newCall(request).execute();
            // Only status 200 is accepted; any other code, including other 2xx codes, is reported
            // as an error.
            if (response.code() != 200) {
                subscriber.onError(new Exception("http code is not 200"));
                return;
            }
            long contentLength = response.body().contentLength();
            InputStream inputStream = response.body().byteStream();
            outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[1024];
            int len;
            long total = 0;//下载的字节数
            // The loop ends when read returns -1 at end of body; the check of > 0 also stops on a
            // zero-length read.
            while ((len = inputStream.read(buffer)) > 0) {
                //取消下载
                if (isExit || subscriber.isUnsubscribed()) {
                    response.close();
                    subscriber.onError(new Exception("取消下载"));
                    return;
                }
                outputStream.write(buffer, 0, len);
                total += len;
                //每300ms更新一次进度
                long now = System.currentTimeMillis();
                // Progress is sent only when the length is known and 300 ms have passed: 512000 of
                // 1024000 bytes gives 512000 * 100 / 1024000 = 50, computed in long before the
                // cast to int.
                if (contentLength > 0 && (now - lastModifyTime >= 300)) {
                    lastModifyTime = now;
                    subscriber.onNext((int) (total * 100 / contentLength));
                }
            }
            // The final name only appears after the whole body has been written, so file.exists()
            // in installApk and at the top of this method means a finished download.
            tempFile.renameTo(file);
            subscriber.onCompleted();
        } catch (Exception e) {
            Timber.i(e);
            subscriber.onError(e);
        } finally {
            // Runs on every path, including the early returns, so the stream and response are
            // closed even after an error or a cancel.
            FileUtils.closeCloseable(outputStream);
            if (response != null) {
                response.close();
            }
        }
    }

    private void updateVersion() {
        installApk();
    }


    @Override
    public void dismiss() {
        // Cancelling the subscription first makes subscriber.isUnsubscribed() true, so the
        // download thread stops once the popup closes.
        disDownApk();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                // isExit is set on both paths so that a running download stops and its error
                // callback closes the popup.
                isExit = true;
                if (isForce) {
                    dismiss();
                    // In the forced case the popup closes and
                    // ActivityCollector.removeAllActivity() runs, so the app cannot be used
                    // without updating.
                    ActivityCollector.removeAllActivity();
                } else {
                    // When a download is running, the popup stays open until the download thread
                    // sees isExit and onError dismisses it.
                    if (disposable == null) {
                        dismiss();
                    }
                }
                break;
            case R.id.btn_update:
                //更新版本
                updateVersion();
                break;
            default:
                break;
        }
    }
}
