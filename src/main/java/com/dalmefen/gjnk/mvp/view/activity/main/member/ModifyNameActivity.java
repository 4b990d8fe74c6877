/*
 * Edits a member's name. The launcher passes the member id and the current name as extras, the
 * field shows that name with the cursor at the end, and the save text in the title bar calls the
 * presenter. The presenter reads the trimmed name and the id through getName and getId. back() is
 * the callback that returns the name to the caller, while the back arrow closes the screen without
 * a result.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.member.ModifyNamePresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 修改会员备注姓名. Started for result by the member wallet; on a saved name it answers RESULT_OK
 * with the new name under "name".
 */
public class ModifyNameActivity extends BaseMvpActivity<ModifyNamePresenter, IModifyNameView> implements IModifyNameView {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    EditText etName;

    /**
     * id is the member's store-customer id the name is saved under; name fills the field.
     */
    public static final void launch(Activity activity, String id, String name, int requestCode) {
        Intent intent = new Intent(activity, ModifyNameActivity.class);
        intent.putExtra("p_id", id);
        intent.putExtra("p_name", name);
        // The requestCode comes back to the caller's onActivityResult together with the result set
        // in back().
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void initView() {
        initTitle();
        String name = getIntent().getStringExtra("p_name");
        // A missing extra gives null, which becomes an empty string here.
        etName.setText(TextUtils.isEmpty(name) ? "" : name);
        // Puts the cursor after the last character so typing appends; for a four-letter name the
        // selection index is 4.
        etName.setSelection(etName.getText().length());
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    public Loader<ModifyNamePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<ModifyNamePresenter>() {
            @Override
            public ModifyNamePresenter create() {
                return new ModifyNamePresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("修改姓名");
        // The title bar's exit text is reused as the save button.
        tvExit.setText("保存");
    }

    @Override
    public String getName() {
        // Trimmed: " abc " comes back as "abc", and a name of only spaces comes back as an empty
        // string.
        return etName.getText().toString().trim();
    }

    @Override
    public String getId() {
        // Null if the activity was started without launch().
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public void back() {
        // The wallet shows the returned name at once, without reloading.
        Intent intent = new Intent();
        // getName() is read again here, so the returned name is the trimmed text at the moment
        // back() runs.
        intent.putExtra("name", getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing by the back arrow sets no result, so the caller sees RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
        }
    }
}
