package com.dalmefen.gjnk.mvp.view.activity.main.store;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesBean;

/**
 * New brand contract (AddBrandActivity / AddBrandPresenter): getData carries the class the brand
 * belongs to, setResult closes the screen with RESULT_OK once the brand is saved.
 */
public interface IAddBrandView extends BaseMvpView {
    AccessoriesBean getData();

    void setClassify(String classify);

    String getBrand();

    void setResult();
}
