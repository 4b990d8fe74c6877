/*
 * Drives a paged, searchable member list. initData wires the view's adapter, handler and state
 * view, starts the first load and installs row click handling. getData asks MemberModel for the
 * current searchParam and page. The shared isRefresh flag decides whether the reply replaces or
 * extends mList, which the adapter reads directly. Tapping a row's phone, photo or issue count
 * opens that screen. Other taps open a bottom grid dialog whose six fixed tiles map by position to
 * wallet, coupon, reception, issue, history and quick-order screens. initData must run before any
 * other method because it creates the lists, adapters and handler they use.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.DialogBottomMoreAdapter;
import com.dalmefen.gjnk.adapter.ItemClickListener;
import com.dalmefen.gjnk.adapter.MemberListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.DialogMoreBean;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.MemberModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.AddMemberActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.IMemberListView;
import com.dalmefen.gjnk.mvp.view.activity.main.member.MemberListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.MemberWalletActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.SendCouponActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.SimpleOrderActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.my.MyRepairListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.MemorandomListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderDetaiActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MemberListPresenter extends BaseMvpPresenter<IMemberListView> implements IMemberListPresenter {
	
	/**
	 * Backing list held by the same reference as mAdapter. It is cleared and refilled in place and
	 * never reassigned, so the adapter sees every change after notifyDataSetChanged.
	 */
	private List<MemberBean> mList = null;
	private MemberListAdapter mAdapter = null;
	private LayoutInflater mInflater;
	private Dialog dialogMore;
	private MultiStateView multiStateView = null;
	// 当前页
	private int page = 1;
	// 总数量
	private int totle;
	/**
	 * Search text sent with every list request. It stays null until search is called and is kept
	 * across refresh and loadMoreData.
	 */
	private String searchParam = null;
	private MemberModel mModel = new MemberModel();
	// 0转主界面，1 转选择界面
	private int type = 0;
	/**
	 * Handler from the view, used here only to post REFRESH_COMPLETE when there are no more pages.
	 */
	private Handler mHandler;
	
	private DialogBottomMoreAdapter dialogMoreAdapter;
	/**
	 * Tiles for the bottom dialog's grid, rebuilt by initMoreData each time the dialog opens.
	 * dialogMoreAdapter holds this same list.
	 */
	private List<DialogMoreBean> mListMore = null;
	
	// 是否处于刷新状态
	private boolean isRefresh = true;
	
	@Override
	public void initData() {
		// Runs before every other step because each following line dereferences mvpView.
		checkViewAttach();
		type = mvpView.getType();
		mInflater = LayoutInflater.from(mvpView.getContext());
		mList = new ArrayList<MemberBean>();
		mAdapter = new MemberListAdapter(mList);
		mHandler = mvpView.getHandle();
		mvpView.initAdapter(mAdapter);
		multiStateView = mvpView.getMultiStateView();
		mListMore = new ArrayList<>();
		dialogMoreAdapter = new DialogBottomMoreAdapter(mListMore);
		
		// The first load runs with page 1 and isRefresh true, and mList is still empty, so the
		// loading state is shown.
		getData();
		
		iniClick();
	}
	
	private void iniClick() {
		
		// Row child views are told apart by view id. Any view other than the phone, photo and
		// issue-count ones falls through to the more dialog.
		mAdapter.setItemClick(new ItemClickListener() {
			@Override
			public void onClick(int position, View view) {
				if (view.getId() == R.id.tv_phone) {
					mvpView.showPhoneDialog(mList.get(position).getUSERTEL());
				} else if (view.getId() == R.id.iv_photo) {
					// 查看车的信息
					CheckCarInfoActivity.launch(mvpView.getContext(), 3, mList.get(position).getCARID() + "");
				} else if (view.getId() == R.id.tv_error_num) {
					// 遗留问题
					MemorandomListActivity.launch(mvpView.getContext(), mList.get(position).getCARID() + "", true);
				} else {
					
					// dialog 显示
					showMoreDialog(position);
				}
			}
		});
		
	}
	
	/**
	 * Rebuilds six tiles in a fixed order. showMoreDialog's cases 0 to 5 rely on that order, so
	 * reordering these blocks changes which screen each tile opens.
	 */
	private void initMoreData(String carNum) {
		// Cleared first so that reopening the dialog does not append a second set of tiles.
		mListMore.clear();
		
		DialogMoreBean bean = new DialogMoreBean();
		bean.setName("会员信息");
		bean.setResId(R.mipmap.ic_human_gray);
		mListMore.add(bean);
		
		bean = new DialogMoreBean();
		bean.setName("发放卡券");
		bean.setResId(R.mipmap.ic_shengchengqiaquan);
		mListMore.add(bean);
		
		bean = new DialogMoreBean();
		bean.setName("现场接待");
		bean.setResId(R.mipmap.ic_yijianfankui);
		mListMore.add(bean);
		
		bean = new DialogMoreBean();
		bean.setName("遗留问题");
		bean.setResId(R.mipmap.ic_member_yl_error);
		mListMore.add(bean);
		
		bean = new DialogMoreBean();
		bean.setName("历史工单");
		bean.setResId(R.mipmap.ic_weixiugongdan);
		mListMore.add(bean);
		
		bean = new DialogMoreBean();
		bean.setName("简易开单");
		bean.setResId(R.mipmap.ic_member_open_order);
		mListMore.add(bean);
	}
	
	private void showMoreDialog(final int position) {
		initMoreData(mList.get(position).getLICENSENO());
		// An open dialog is dismissed before dialogMore is overwritten, so no dialog is left on
		// screen without a reference.
		if (dialogMore != null && dialogMore.isShowing()) {
			dialogMore.dismiss();
		}
		View view = mInflater.inflate(R.layout.dialog_list_bottom, null);
		dialogMore = DialogUIUtils.showCustomBottomAlert(mvpView.getContext(), view).show();
		GridView listView = (GridView) view.findViewById(R.id.listview);
		listView.setAdapter(dialogMoreAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int item, long id) {
				// item is the grid position and follows initMoreData's order: 0 wallet, 1 coupon,
				// 2 reception, 3 issues, 4 history, 5 quick order.
				switch (item) {
					case 0:
						// 会员钱包
						MemberWalletActivity
								.launch(mvpView.getContext(), mList.get(position).getUSERID() + "", mList.get(position).getID() + "");
						break;
					// Opens the coupon screen with mode 1, two empty strings, then this member's
					// USERID and USERNAME.
					case 1:
						// 发放卡券
						SendCouponActivity.launch(mvpView.getContext(), 1, "", "", mList.get(position).getUSERID() + "", mList
								.get(position).getUSERNAME());
						break;
					case 2:
						getOrder(position);
						break;
					case 3:
						// 遗留问题
						MemorandomListActivity.launch(mvpView.getContext(), mList.get(position).getCARID() + "", true);
						break;
					case 4:
						// 历史工单
						MyRepairListActivity.launch(mvpView.getContext(), 3, mList.get(position).getUSERTEL(), mList.get(position).getLICENSENO(), "");
						break;
					case 5:
						SimpleOrderActivity.launch(mvpView.getContext(), mList
								.get(position));
						break;
					default:
						break;
				}
				// The dialog closes after any tap, including positions that match no case.
				dialogMore.dismiss();
			}
		});
	}
	
	/**
	 * Looks up an order by plate and phone. A null result is not treated as an error but turned
	 * into a new OrderDetailBean prefilled from the member row, so the detail screen opens on
	 * every success.
	 */
	private void getOrder(final int position) {
		mvpView.showLoading("请稍等...");
		mModel.order(mList.get(position).getLICENSENO(), mList.get(position).getUSERTEL(), new CallBack<OrderDetailBean>() {
			
			@Override
			public void onSuccess(OrderDetailBean bean, boolean isSuccess, String message) {
				mvpView.hideLoading();
				// 跳转订单详情
				if (bean == null) {
					bean = new OrderDetailBean();
					// The phone-order flag and phone are set only when the member has a phone
					// number.
					if (!TextUtils.isEmpty(mList.get(position).getUSERTEL())) {
						bean.setPhoneOrder(true);
						bean.setPhone(mList.get(position).getUSERTEL());
					}
					// Joins brand, line and model with spaces and skips empty parts. Brand "A",
					// empty line and model "C" give "A C", while brand "A" alone gives "A " with a
					// trailing space.
					StringBuffer sb = new StringBuffer();
					if (!TextUtils.isEmpty(mList.get(position).getBRANDNAME())) {
						sb.append(mList.get(position).getBRANDNAME());
						sb.append(" ");
					}
					if (!TextUtils.isEmpty(mList.get(position).getLINENAME())) {
						sb.append(mList.get(position).getLINENAME());
						sb.append(" ");
					}
					if (!TextUtils.isEmpty(mList.get(position).getMODELNAME())) {
						sb.append(mList.get(position).getMODELNAME());
					}
					bean.setCarNum(mList.get(position).getLICENSENO());
					bean.setCarType(sb.toString());
					bean.setBrandId(mList.get(position).getBRANDID());
					bean.setLineId(mList.get(position).getLINEID());
					bean.setModelId(mList.get(position).getMODELID());
					bean.setContacts(mList.get(position).getUSERNAME());
				}
				OrderDetaiActivity.launch(mvpView.getContext(), bean);
				
			}
			
			@Override
			public void onFailure(String message) {
				mvpView.hideLoading();
				// Appending "" sends the text "null" instead of a null reference when the message
				// is null.
				mvpView.showErr(message + "");
			}
		});
	}
	
	/**
	 * The loading state appears only when no rows are shown, so a refresh or load-more keeps the
	 * existing rows visible while the request runs.
	 */
	private void getData() {
		if (mList.isEmpty()) {
			// 加载中
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		}
		mModel.list(searchParam, page, new CallBack<BaseBean<List<MemberBean>>>() {
			
			@Override
			public void onSuccess(BaseBean<List<MemberBean>> bean, boolean isSuccess, String message) {
				
				mvpView.refreshComplete();
				// A refresh reply wipes the old rows before adding new ones, then clears
				// isRefresh. Later replies append until refresh or search sets it again.
				if (isRefresh) {
					page = 1;
					// 首次加载，清空数据
					mList.clear();
					isRefresh = false;
				}
				
				// A null bean or null data adds nothing. After a refresh has cleared the list,
				// this ends in the empty state below.
				if (bean != null && bean.getData() != null) {
					// 显示内容
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
					mList.addAll(bean.getData());
				}
				
				// 空数据
				if (mList.isEmpty()) multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				
				// totle drives loadMoreData's end check and the title. If SubData is missing,
				// totle keeps its old value, which starts at 0 and makes loadMoreData report no
				// more content.
				SubData subData = bean != null ? bean.getSubData() : null;
				if (subData != null) {
					totle = subData.getTotalRecord();
					mvpView.setTitle(subData.getTotalRecord() + "");
				}
				mAdapter.notifyDataSetChanged();
				
			}
			
			@Override
			public void onFailure(String message) {
				
				mvpView.refreshComplete();
				// A failed load-more gives back the page it asked for.
				if (!isRefresh && page > 1) page--;
				mvpView.showErr(message);
				// The full error view replaces the screen only when no rows exist. Otherwise only
				// the message is shown.
				if (mList.isEmpty()) mvpView.showErrorView("加载失败");
				Timber.d(message + "");
			}
		});
	}
	
	@Override
	public void search(String info) {
		// Resets to page 1 in replace mode, so rows from the previous query are cleared when the
		// reply arrives.
		isRefresh = true;
		page = 1;
		searchParam = info;
		getData();
	}
	
	@Override
	public void add() {
		// Passes the current search text to the add screen, and REQUEST_CODE so the list activity
		// receives a result.
		AddMemberActivity.launch(mvpView.getActivity(), mvpView.getSearch(), MemberListActivity.REQUEST_CODE);
	}
	
	@Override
	public void onItemclick(int i) {
		// In selection mode (type 1) the tapped member is returned to the caller. Otherwise the
		// tap opens the same dialog as a row tap.
		if (type == 1) mvpView.setResultBack(mList.get(i));
		else showMoreDialog(i);
	}
	
	@Override
	public void refresh() {
		isRefresh = true;
		page = 1;
		getData();
	}
	
	@Override
	public void loadMoreData() {
		isRefresh = false;
		// Compares the rows held with the server total. With totle 45 and 40 rows, page goes up by
		// one and is fetched. At 45 rows the toast shows instead, and the view is told to stop its
		// spinner after 300 ms.
		if (totle > mList.size()) {
			page++;
			getData();
		} else {
			Helper.showToast("没有更多内容了！");
			// 通知界面结束加载更多
			mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
		}
	}
	
	@Override
	public void onDestrory() {
		if (mModel != null) mModel.onUnsubscribe();
	}
	
}
