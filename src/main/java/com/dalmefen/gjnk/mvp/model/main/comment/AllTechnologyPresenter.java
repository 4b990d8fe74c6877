/*
 * Loads and shows the technicians of the account's current dot, and lets the user pick one.
 * initData must run first: it takes the activity and inflater from the view, builds the adapter
 * over the shared list, wires the row buttons and starts getData. Each successful load replaces
 * the contents of that list, and the adapter reads the same list instance. Tapping a row, or
 * calling save, sends the chosen technician through submit. submit either hands it back to the
 * view at once or first saves it on the server with changeTechnician. The row's more menu opens
 * edit, delete and call actions for that technician.
 */
package com.dalmefen.gjnk.mvp.model.main.comment;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.AllTechnologyAdapter;
import com.dalmefen.gjnk.adapter.DialogMoreAdapter;
import com.dalmefen.gjnk.adapter.ItemClickListener;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.DialogMoreBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.TechBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.AllTechnologyModel;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.model.comment.IAllTechnologyModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.AddTechActivity;
import com.dalmefen.gjnk.mvp.view.activity.comment.IAllTechnologyView;
import com.dalmefen.gjnk.util.Helper;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 所有技师
 */
public class AllTechnologyPresenter extends BaseMvpPresenter<IAllTechnologyView> implements IAllTechnologyPresenter {

    /**
     * Created in the constructor; getData and submit use it to load the list and to save the
     * chosen technician.
     */
    private IAllTechnologyModel model = null;
    private AllTechnologyAdapter adapter = null;
    /**
     * Backs the adapter, so adapter positions and click positions index straight into this list.
     */
    private List<TechBean> list = new ArrayList<>();
    /**
     * The technician chosen last by getItemClick; save and change read it, and it stays null until
     * a row is tapped.
     */
    private TechBean technologyBean = null;
    private List<TechBean> searchList = new ArrayList<>();
    private List<TechBean> allList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Dialog deleteDialog;

    private Dialog dialogMore;//更多
    /**
     * Built in initData and refilled every time the more menu opens.
     */
    private List<DialogMoreBean> mListMore=null;
    private DialogMoreAdapter dialogMoreAdapter;
    /**
     * Taken from the view in initData; used as the context for starting AddTechActivity with
     * request code 1000.
     */
    private Activity activity;



    public AllTechnologyPresenter() {
        model = new AllTechnologyModel();
    } 

    @Override
    public void initData() {
        // Run before any use of mvpView below, since the rest of initData reads the activity and
        // context from it.
        checkViewAttach();   //检测
        activity=mvpView.getActivity();
        mInflater=activity.getLayoutInflater();
        mListMore=new ArrayList<>();
        // The adapter holds this same list, so getData only has to refill it and call
        // notifyDataSetChanged; no new adapter is needed.
        adapter = new AllTechnologyAdapter(list);
        mvpView.initAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                // The row's phone button only needs a non-empty number; the menu's call entry also
                // requires digits only.
                if(v.getId()==R.id.tv_phone){//打电话
                    if(!TextUtils.isEmpty(list.get(position).getMechanicTel())){
                        mvpView.showPhoneDialog(list.get(position).getMechanicTel());
                    }
                }
                else if(v.getId()==R.id.btn_more){
                    showMoreDialog(position);
                }
            }
        });
        // Called last, because its callback calls notifyDataSetChanged on the adapter created
        // above.
        getData();
    } 
    
    /**
     * Sends appid, token and dotId from the logged-in account; searchParam is added only when the
     * view's search text is non-empty, so an empty box asks for the whole list.
     */
    public void getData(){
        Map<String,String> map=new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token", BaseApplication.getInstance().getAccount().getToken());
        map.put("dotId", BaseApplication.getInstance().getAccount().getDotId()+"");
        if(!TextUtils.isEmpty(mvpView.getSearchString())){
            map.put("searchParam", mvpView.getSearchString()); //查询
        }
        model.getAllTechnology(map, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, final String msg) {
                // When success is false, the list and rows stay unchanged and no error is shown;
                // only onFailure reports an error.
                if (success){
                    // Cleared before adding so the list holds only the latest result; null data
                    // leaves it empty.
                    if(!list.isEmpty())
                        list.clear();

                    if(data!=null){
                        list.addAll((List<TechBean>)data);
                        allList.addAll((List<TechBean>)data);
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showErr(msg);
            }
        });
    }
    @Override
    public void getItemClick(int position) {
        // Clears every press flag so that one row at most is highlighted: tapping row 2 after row
        // 0 leaves only row 2 pressed.
        for(TechBean item:list){
            item.setPress(false);
        }
        list.get(position).setPress(true);
        adapter.notifyDataSetChanged();
        // The choice is submitted at once; save can send the same choice again later.
        technologyBean = list.get(position);
        if (technologyBean != null){
            submit();
        } else {
            mvpView.showErr("请选择技师！");
        }

    }


    /**
     * Each time it is opened, the menu is rebuilt with edit, delete and call at indices 0, 1 and
     * 2. The switch below depends on that order, and `position` is the row that was tapped.
     */
    private void showMoreDialog(final int position){
        if(dialogMore!=null&&dialogMore.isShowing()){
            dialogMore.dismiss();
        }
        final View moreView = mInflater.inflate(R.layout.dialog_list,null);
        dialogMore = DialogUIUtils.showCustomAlert(mvpView.getContext(), moreView).show();
       ListView listView=(ListView)moreView.findViewById(R.id.listview);
       mListMore.clear();
        DialogMoreBean bean=new DialogMoreBean();
        bean.setName("编辑档案");
        bean.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_write_black));
        mListMore.add(bean);

        DialogMoreBean bean2=new DialogMoreBean();
        bean2.setName("删除技师");
        bean2.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_delete_black));
        mListMore.add(bean2);


        DialogMoreBean bean3=new DialogMoreBean();
        bean3.setName("呼叫技师");
        bean3.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_phone_black));
        mListMore.add(bean3);
        dialogMoreAdapter=new DialogMoreAdapter(mListMore);
        listView.setAdapter(dialogMoreAdapter);
       listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
               switch (position2){
                   case 0:
                       // Opens the edit screen for this technician with request code 1000, the
                       // same code that add uses with id 0.
                       AddTechActivity.launch(activity,list.get(position).getMechanicId(),1000); //编辑档案
                       break;
                   case 1:
                       showDeleteDialog(list.get(position).getMechanicId());
                       break;
                   case 2:
                       // Needs a non-empty, digits-only number, so "138-0000" is rejected while
                       // "1380000" opens the call dialog.
                       if(TextUtils.isEmpty(list.get(position).getMechanicTel())||!(TextUtils.isDigitsOnly(list.get(position).getMechanicTel()))){
                           mvpView.showErr("电话号码格式不对");
                       }else {
                           mvpView.showPhoneDialog(list.get(position).getMechanicTel());
                       }
                       break;
               }
               // Closes the menu after any entry, including a rejected call.
               dialogMore.dismiss();
           }
       });
    }


    /**
     * The confirm button calls deleteTech, and the dialog stays open until the delete succeeds;
     * the cancel button only closes the dialog.
     */
    private void showDeleteDialog( final  int mechanicId){
        if(deleteDialog!=null&&deleteDialog.isShowing()){
            deleteDialog.dismiss();
        }
        View view = LayoutInflater.from(mvpView.getActivity()).inflate(R.layout.dialog_alarm, null);
         deleteDialog = DialogUIUtils.showCustomAlert(mvpView.getActivity(), view).show();
        TextView title= (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content= (TextView)view.findViewById(R.id.tv_content);
        TextView btn_cancel= (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_sure= (TextView)view.findViewById(R.id.btn_sure);
        title.setText("确认删除此技师？");
        tv_content.setText("删除后将无法恢复请慎重操作");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTech(mechanicId);
            }
        });
    }

    /**
     * On success, hides the loading view, closes the confirm dialog and reloads with getData so
     * the deleted row disappears. On failure, the dialog stays open and the message is shown.
     */
    private void deleteTech(int mechankeId){
        mvpView.showLoading("请稍等...");
        CommentModel.getInstance().delMechanic(mechankeId, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.showErr("删除成功");
                if(deleteDialog!=null&&deleteDialog.isShowing()){
                    deleteDialog.dismiss();
                }
                getData();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    @Override
    public void save() {
        // Sends the technician already chosen, or asks the user to choose one.
        if (technologyBean != null){
            submit();
        } else {
            mvpView.showErr("请选择技师！");
        }
    }

    @Override
    public void search() {
        // getData reads the search text from the view, so a search is just a reload.
        getData();
    }

    private void submit(){
        // When the view wants only a technician, the choice goes back without any server call.
        if (mvpView.isOnlyTech()){
            TechnologyBean mFristData = change();
            mvpView.returnData(mFristData);
        } else {
            final RequestTechnologyBean requestTechnologyBean = mvpView.getIntentData();

            // An order id of 0 is sent as an empty string: 0 becomes "", and 57 stays "57".
            String repairOrderId =requestTechnologyBean.getRepairOrderId()+"";
            if ("0".equals(repairOrderId)){
                repairOrderId = "";
            }
            mvpView.showLoading("保存中...");
            //服务器保存成功后才跳转到下一页
            model.changeTechnician(repairOrderId,technologyBean.getMechanicId()+"",requestTechnologyBean.getOrderNoId()+""
            , new CallBack() {
                @Override
                public void onSuccess(Object data, boolean success, String msg) {
                    mvpView.hideLoading();
                    // Only after the server accepts the change does the flow go on: to the repair
                    // screen with the check position when the request came from repair, otherwise
                    // back to the caller.
                    if (success){
                        TechnologyBean mFristData = change();
                        if (requestTechnologyBean.isFromeRepair()){
                            mvpView.gotoRepair(mFristData,requestTechnologyBean.getCheckPosition());
                        } else {
                            mvpView.returnData(mFristData);
                        }
                        Helper.showToast("添加成功");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showErr(msg);
                }
            });
        }

    }

    /**
     * Copies the chosen TechBean into the TechnologyBean shape the view returns; it needs
     * technologyBean set, which both callers guarantee by their paths.
     */
    private TechnologyBean change(){
        TechnologyBean mFristData = new TechnologyBean();
        mFristData.setTecName(technologyBean.getMechanicName());
        mFristData.setTecId(technologyBean.getMechanicId());
        mFristData.setTecImgUrl(technologyBean.getPicture());
        mFristData.setTecCode(technologyBean.getTecCode());
        mFristData.setTecTitle(technologyBean.getRepaircategoryName());
        mFristData.setPress(technologyBean.isPress());
        return  mFristData;
    }

    /**
     * Opens AddTechActivity with id 0 for a new technician and the same request code 1000 that
     * edit uses.
     */
    public void add() {
        AddTechActivity.launch(activity,0,1000);


    }



    private String searchContent= "";
    private int searchLength = 0;


}
