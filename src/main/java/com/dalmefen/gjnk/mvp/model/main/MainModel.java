/*
 * Builds the menu entries for a job id from fixed pairs of label and icon arrays, in two forms:
 * maps keyed "title" and "head" for getMainList, and MainBean objects for getCurrentList. Both
 * methods walk the same arrays in the same order, so a job id gets the same labels and icons
 * either way. getUserInfo and getIndexCount read the account held by BaseApplication.
 * getIndexCount sends its user id and token through the inherited apiStores and addSubscription
 * and reports the result through CallBack. The static arrays are shared by every instance and are
 * never modified here.
 */
package com.dalmefen.gjnk.mvp.model.main;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.LoginBean;
import com.dalmefen.gjnk.bean.MainBean;
import com.dalmefen.gjnk.bean.MainCountBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainModel extends BaseModel implements IMainModel {

    /**
     * Each label array pairs index by index with an icon array: arrReception with arrIntRecption,
     * arrQA with arrIntQA, arrTchonology with arrIntTech, arrStore with arrIntStore, and arrManegy
     * with arrIntManage. The loops run over the label array's length, so each icon array must be
     * at least as long, or indexing throws.
     */
    private static String[] arrReception={"现场接待","预约处理","待修进行","维修施工","我的工单","工单评价"};
    private static String[] arrQA={"完工交车","维修预览","我的工单"};
    private static String[] arrTchonology={"我的工单","维修施工","工单评价","待修进行","历史工单"};
    private static String[] arrStore={"待修进行","配件需求","维修预览","我的工单"};

    /**
     * The manage set is the longest, with 15 labels and 15 icons; a label added here needs an icon
     * at the same position in arrIntManage.
     */
    private static String[] arrManegy={"现场接待","预约处理", "待修进行","维修施工", "完工交车","结算收款", "工单评价", "我的工单", "历史查询", "供应商",
            "仓库管理",  "配件需求",  "客情维护", "卡券",  "财务报表"};

    /**
     * Mipmap resource ids, in the same order as their label array; reordering one array without
     * the other puts the wrong icon next to a label.
     */
    private static int [] arrIntRecption={R.mipmap.ic_order_now,R.mipmap.ic_order_record,R.mipmap.ic_under_order,
            R.mipmap.ic_repair,R.mipmap.ic_my_order,R.mipmap.ic_job_evaluation};
    private static int [] arrIntQA={R.mipmap.ic_repair,R.mipmap.preview,R.mipmap.ic_my_order};
    private static int [] arrIntTech={R.mipmap.ic_my_order,R.mipmap.ic_repair,R.mipmap.ic_job_evaluation,
            R.mipmap.ic_under_order,R.mipmap.ic_history};
    private static int [] arrIntStore={R.mipmap.ic_under_order,R.mipmap.ic_accessory, R.mipmap.preview,R.mipmap.ic_my_order};

    private static int[]arrIntManage={R.mipmap.ic_order_now,R.mipmap.ic_order_record, R.mipmap.ic_under_order,R.mipmap.ic_repair,
            R.mipmap.ic_under_quality,R.mipmap.ic_interchange,R.mipmap.ic_job_evaluation,R.mipmap.ic_my_order,R.mipmap.ic_history,
            R.mipmap.ic_merchant_service,R.mipmap.ic_accessory_manage, R.mipmap.ic_accessory,R.mipmap.ic_huiyuan,
            R.mipmap.ic_qiaquan,R.mipmap.ic_finance_form};


    @Override
    public LoginBean getUserInfo() {
        // Returns the account that BaseApplication holds; nothing is fetched from the network.
        return BaseApplication.getInstance().getAccount();
    }

    @Override
    public List<Map<String, Object>> getMainList(int jobId){
        // A new list is built on each call. Job ids with no case label, and job id 4, get it back
        // empty.
        List<Map<String, Object>> getDatas = new ArrayList<>();
        switch (jobId) {
            // 角色
            case Constant.GJXCJOBID_RECEPTION:

                // For example, for the reception role i runs from 0 to 5, and the first map holds
                // arrReception[0] as title and arrIntRecption[0] as head.
                for(int i=0;i<arrReception.length;i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", arrReception[i]);
                    map.put("head", arrIntRecption[i]);
                    getDatas.add(map);
                }
              return getDatas;

            case Constant.GJXCJOBID_TECHONOGY:
                for(int i=0;i<arrTchonology.length;i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", arrTchonology[i]);
                    map.put("head", arrIntTech[i]);
                    getDatas.add(map);
                }

                return getDatas;

            case Constant.GJXCJOBID_QA:
                for(int i=0;i<arrQA.length;i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", arrQA[i]);
                    map.put("head", arrIntQA[i]);
                    getDatas.add(map);
                }

                return getDatas;
            case Constant.GJXCJOBID_STORE:

                for(int i=0;i<arrStore.length;i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", arrStore[i]);
                    map.put("head", arrIntStore[i]);
                    getDatas.add(map);
                }
                return getDatas;

            // Java rejects duplicate case labels, so none of the Constant job ids used here equals
            // 4; job id 4 gets an empty list.
            case 4:
                return getDatas;
            case Constant.GJXCJOBID_MANAGE:
                for(int i=0;i<arrManegy.length;i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", arrManegy[i]);
                    map.put("head", arrIntManage[i]);
                    getDatas.add(map);
                }
                return getDatas;
        }
        // Reached for any job id without a case label, returning the empty list.
        return getDatas;
    }

    @Override
    public List<MainBean> getCurrentList(int jobId) {

        // Same choice of arrays as getMainList, but each entry is a MainBean holding the name and
        // resource id instead of a map.
        List<MainBean> getDatas = new ArrayList<>();

        switch (jobId) {
            // 角色
            case Constant.GJXCJOBID_RECEPTION:

                for(int i=0;i<arrReception.length;i++){
                   MainBean mainbean=new MainBean();

                   mainbean.setName(arrReception[i]);
                   mainbean.setResId(arrIntRecption[i]);
                    getDatas.add(mainbean);
                }
                return getDatas;

            case Constant.GJXCJOBID_TECHONOGY:

                for(int i=0;i<arrTchonology.length;i++){
                    MainBean mainbean=new MainBean();

                    mainbean.setName(arrTchonology[i]);
                    mainbean.setResId(arrIntTech[i]);
                    getDatas.add(mainbean);
                }
                return getDatas;

            case Constant.GJXCJOBID_QA:

                for(int i=0;i<arrQA.length;i++){
                    MainBean mainbean=new MainBean();

                    mainbean.setName(arrQA[i]);
                    mainbean.setResId(arrIntQA[i]);
                    getDatas.add(mainbean);
                }
                return getDatas;

            case Constant.GJXCJOBID_STORE:

                for(int i=0;i<arrStore.length;i++){
                    MainBean mainbean=new MainBean();

                    mainbean.setName(arrStore[i]);
                    mainbean.setResId(arrIntStore[i]);
                    getDatas.add(mainbean);
                }

                return getDatas;
            // Job id 4 again gets an empty list, as in getMainList.
            case 4:
                return getDatas;
            case Constant.GJXCJOBID_MANAGE:

                for(int i=0;i<arrManegy.length;i++){
                    MainBean mainbean=new MainBean();

                    mainbean.setName(arrManegy[i]);
                    mainbean.setResId(arrIntManage[i]);
                    getDatas.add(mainbean);
                }

                return getDatas;
        }
        return getDatas;

    }

    @Override
    public void getIndexCount(final CallBack callBack) {

        // Unlike cancelAccount, userId is put in without converting it to a string. Both calls
        // read the stored account directly, so an account must be stored before calling.
        Map map=new HashMap<String,Object>();
        map.put("userId",BaseApplication.getInstance().getAccount().getUserId());
        map.put("token",BaseApplication.getInstance().getAccount().getToken());

        addSubscription(apiStores.getIndexCount(map), new SubscriberCallBack(new ApiCallback<BaseBean<MainCountBean>>() {
            @Override
            public void onSuccess(BaseBean<MainCountBean> model) {

                // Code 1000 is the only success; any other code becomes onFailure with the server
                // message, so onSuccess always carries true.
                if (model.getCode()==1000){
                    callBack.onSuccess(model.getData(),true,model.getMsg());
                }else {
                    callBack.onFailure(model.getMsg());

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric code is dropped; only the message is passed on.
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));

    }



}
