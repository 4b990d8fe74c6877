/*
 * Shows a picture-source dialog with camera, gallery and cancel buttons and forwards each click to
 * an optional listener that the caller sets. onCreate inflates the layout, looks up the three
 * buttons, then attaches click handlers. Each handler reads its listener field only when clicked,
 * so the setters work before or after the dialog is shown. No button dismisses the dialog itself,
 * so a listener has to do that. A touch outside the dialog does not close it.
 */
package com.dalmefen.gjnk.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalmefen.gjnk.R;

//选择图片的对话框
public class PhotoDialog extends Dialog {

    /**
     * Null until a setter is called; while null, a click on the matching button does nothing.
     */
    private CameraOnclickListener cameraOnclickListener = null;
    private PhotoOnclickListener photoOnclickListener = null;
    private CancelOnclickListener cancelOnclickListener = null;

    private Button btnCamera;
    private Button btnGallery;
    private Button btnCancel;


    public PhotoDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initView, because findViewById only finds the buttons once this layout
        // is inflated; otherwise the fields stay null and initEvent throws.
        setContentView(R.layout.dialog_select_pic);


        setCanceledOnTouchOutside(false);
        initView();
        // Runs after initView because it attaches handlers to the buttons that initView assigned.
        initEvent();

    }

    private void initEvent() {

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time rather than at setup, so a listener set after show still
                // receives the click.
                if(cameraOnclickListener != null){
                    cameraOnclickListener.cameraOnclick();
                }
            }
        });

        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(photoOnclickListener != null) {
                    photoOnclickListener.photoOnclick();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cancelOnclickListener != null) {
                    cancelOnclickListener.cancelOnclick();
                }
            }
        });

    }

    private void initView() {

        btnCamera  = ((Button) findViewById(R.id.btn_camera));
        btnGallery = ((Button) findViewById(R.id.btn_gallery));
        btnCancel  = ((Button) findViewById(R.id.btn_cancel) );

    }

    public void setCameraOnclickListener(CameraOnclickListener cameraOnclickListener){
        this.cameraOnclickListener = cameraOnclickListener;
    }

    public void setPhotoOnclickListener(PhotoOnclickListener photoOnclickListener){
        this.photoOnclickListener = photoOnclickListener;
    }

    public void setCancelOnclickListener(CancelOnclickListener cancelOnclickListener){
        this.cancelOnclickListener = cancelOnclickListener;
    }
    //相机
    public interface CameraOnclickListener{
        void cameraOnclick();
    }
    //相册
    public interface PhotoOnclickListener{
        void photoOnclick();
    }
    //取消
    public interface CancelOnclickListener{
        void cancelOnclick();
    }

}
