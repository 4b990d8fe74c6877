/*
 * Adds a brand under a two-level category. initData reads the category from the view's data
 * through setClassify, which stores the parent and child ids and shows them as "parent > child".
 * save sends those ids with the typed brand name, and on success it shows the server's message and
 * asks the view to set its result.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAddBrandView;
import com.dalmefen.gjnk.util.Helper;

public class AddBrandPresenter extends BaseMvpPresenter<IAddBrandView> implements IAddBrandPresenter {

    /**
     * 0 in either id counts as no category chosen, and save refuses to continue.
     */
    private int largId;
    private int smallId;

    AccessoriesModel model = new AccessoriesModel();

    @Override
    public void initData() {
        checkViewAttach();
        setClassify(mvpView.getData());
    }


    /**
     * Can be called again to replace the category. bean must not be null, since its fields are
     * read at once.
     */
    public void setClassify(AccessoriesBean bean){
        largId = bean.getPARSORTID();
        smallId = bean.getSORTID();
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getPARSORTNAME())){
            sb.append(bean.getPARSORTNAME());
            sb.append(" > ");
        }
        if (!TextUtils.isEmpty(bean.getSORTNAME())){
            sb.append(bean.getSORTNAME());
        }
        mvpView.setClassify(sb.toString());
    }

    @Override
    public void save() {
        if (largId == 0||smallId == 0){
            Helper.showToast("请输入分类");return;
        }
        if (TextUtils.isEmpty(mvpView.getBrand())){
            Helper.showToast("请输入品牌名称");return;
        }
        // No loading indicator is shown. On failure only a toast appears, and the screen stays
        // open.
        model.addBrand(largId, smallId, mvpView.getBrand(), new CallBack() {
            @Override
            public void onSuccess(Object t, boolean success, String message) {
                Helper.showToast(message);
                mvpView.setResult();
            }

            @Override
            public void onFailure(String message) {
                Helper.showToast(""+message);
            }
        });
    }
}
