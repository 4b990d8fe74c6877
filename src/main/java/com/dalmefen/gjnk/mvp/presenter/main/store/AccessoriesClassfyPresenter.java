/*
 * Drives a two-pane category picker whose left pane lists top-level entries and whose right pane
 * lists the children of the selected one. initData builds both lists and adapters, hands the
 * adapters to the view, then loads every category once through the model. Each left entry carries
 * its own child list (getSC), so changing the selection only copies children into the right list
 * and sends no new request. The selected entry's ID and name are kept and combined with a clicked
 * child into the bean returned through setResult. initData must run first, because every handler
 * uses the lists it creates.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import com.dalmefen.gjnk.adapter.ClassifyLeftAdapter;
import com.dalmefen.gjnk.adapter.ClassifyRightAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesAllBean;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAccessoriesClassifyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件分类实现层
 */
public class AccessoriesClassfyPresenter
        extends BaseMvpPresenter<IAccessoriesClassifyView>
        implements IAccessoriesClassfyPresenter {

    private static final String TAG = "AccessoriesClassfyPrese";

    private List<AccessoriesAllBean> mLeftList;
    private ClassifyLeftAdapter mLeftAdapter;
    private List<AccessoriesBean> mRightList;
    private ClassifyRightAdapter mRightAdapter;

    //定义获取第一级数据ID
    private int currentLarId = 0;
    /**
     * currentLarId and currentLarName keep their initial defaults until a non-empty load or a left
     * click sets them, so a right click before that sends those defaults as the parent.
     */
    private String currentLarName = "";


    //声明数据模型对象
    private AccessoriesModel model = new AccessoriesModel();

    @Override
    public void initData() {
        checkViewAttach();
        mLeftList = new ArrayList<>();
        mRightList = new ArrayList<>();
        mLeftAdapter = new ClassifyLeftAdapter(mLeftList);
        mRightAdapter = new ClassifyRightAdapter(mRightList);
        mvpView.initLeftAdapter(mLeftAdapter);
        mvpView.initRightAdapter(mRightAdapter);

        getAllData();
    }

    //获取全部分类数据(左右)
    private void getAllData() {

        mvpView.showLoading("请稍等...");
        model.getAllAccessoreList(new CallBack<List<AccessoriesAllBean>>() {
            @Override
            public void onSuccess(List<AccessoriesAllBean> data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // The list is cleared before the null and empty check, so a null or empty response
                // leaves the left pane with no entries.
                mLeftList.clear();
                if (null != data && !data.isEmpty()) {
                    //加入adapter中
                    mLeftList.addAll(data);

                    //默认第一个是选中状态
                    mLeftList.get(0).setStatus(1);

                    //初始左部分第一级id和name
                    currentLarId = mLeftList.get(0).getID();
                    currentLarName = mLeftList.get(0).getNAME();
                }
                mLeftAdapter.notifyDataSetChanged();

                //初始化时获取右部分第二级数据;
                // This also runs when data was empty; the guard in getRightData then does nothing,
                // and the right list keeps whatever it held.
                getRightData(0);

            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });

    }

    //获取右部
    private void getRightData(int position) {
        //加个非空判断
        if (!mLeftList.isEmpty()) {
            //从左侧adapter列表获取第二级id
            mRightList.clear();
            // Replaces the right list with the children of the left entry at position; when that
            // entry has no child list (null), the right pane ends up empty.
            List<AccessoriesBean> sc = mLeftList.get(position).getSC();
            if (null != sc) {
                mRightList.addAll(sc);
            }
            mRightAdapter.notifyDataSetChanged();
        }
    }

    //左部监听事件
    @Override
    public void onLeftItemClick(int position) {

        //左部获取第二级id
        currentLarId = mLeftList.get(position).getID();
        currentLarName = mLeftList.get(position).getNAME();

        //点击改变颜色
        for (AccessoriesAllBean bean : mLeftList) {
            // Every status is reset to 0 before the clicked entry gets 1, so exactly one left
            // entry is marked as selected.
            bean.setStatus(0);
        }
        mLeftList.get(position).setStatus(1);
        mLeftAdapter.notifyDataSetChanged();

        //右侧adater,通过左部position获取第三级id
        getRightData(position);

    }

    //右侧item监听事件
    @Override
    public void onRightItemClick(int position) {

        //右侧点击获取第三级
        int id = mRightList.get(position).getID();
        String name = mRightList.get(position).getNAME();

        //AccessoriesBean实体类数据模型，获取第三级
        AccessoriesBean bean = new AccessoriesBean();
        // SORTID and SORTNAME hold the clicked child, while the PARSORT fields below hold the left
        // entry that was selected when it was clicked.
        bean.setSORTID(id);
        bean.setSORTNAME(name);

        //获取第二级id和name
        bean.setPARSORTID(currentLarId);
        bean.setPARSORTNAME(currentLarName);

        //回传
        mvpView.setResult(bean);

    }
}
