/*
 * Collects a coupon, a member and a count, then leaves the sending to the presenter. The p_type
 * extra decides which side is fixed, and that side's id and name are read back from the launching
 * intent. The other side is chosen in a picker started for result, and the chosen id goes to the
 * presenter through setCouponId or setMemberId. The minus, plus and send controls only call the
 * presenter, which can show the count through setNum.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.mvp.presenter.main.member.SendCouponPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 发放卡券: grants a number of one coupon to one member. Type 0 comes from the coupon list with the
 * coupon fixed, and the member is picked in the member list (pick mode, type 1, answering "p_msg");
 * type 1 comes from a member's "more" menu with the member fixed, and the coupon is picked in the
 * coupon list (pick mode, type 1, answering "couponId" and "coupon").
 */
public class SendCouponActivity extends BaseMvpActivity<SendCouponPresenter, ISendCouponView> implements ISendCouponView {
    /**
     * These request codes tell onActivityResult which picker answered; they only need to differ
     * from each other within this activity.
     */
    private static final int REQUEST_COUPON = 101;
    private static final int REQUEST_MEMBER = 102;

    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llCoupon;
    TextView tvCoupon;
    ImageView ivCouponMore;
    LinearLayout llMember;
    TextView tvMember;
    ImageView ivMemberMore;
    TextView tvReduce;
    TextView tvNum;
    TextView tvAdd;
    Button btnSend;

    /**
     * type 0: the coupon is given (couponId, couponName); type 1: the member is given (memberId,
     * memberName). The other pair may be empty.
     */
    public static final void launch(Context context, int type, String couponId, String couponName, String memberId, String memberName) {
        Intent intent = new Intent(context, SendCouponActivity.class);
        intent.putExtra("p_type", type);
        intent.putExtra("p_coupon_id", couponId);
        intent.putExtra("p_coupon", couponName);
        intent.putExtra("p_member_id", memberId);
        intent.putExtra("p_member", memberName);
        // Started without a result. Every value travels as an extra and is read back by getType,
        // getCouponId, getCoupon1, getMemberId and getMember1.
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_send_coupon;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    public Loader<SendCouponPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<SendCouponPresenter>() {
            @Override
            public SendCouponPresenter create() {
                return new SendCouponPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("发放卡券");
    }

    @Override
    public String getCoupon() {
        // Returns the trimmed name shown on screen, not the coupon id.
        return tvCoupon.getText().toString().trim();
    }

    @Override
    public void setCoupon(String coupon) {
        tvCoupon.setText(coupon);
    }

    @Override
    public String getNum() {
        // The count comes back as text, and the caller must parse it.
        return tvNum.getText().toString().trim();
    }

    @Override
    public void setNum(int num) {
        // String.valueOf turns 3 into "3"; passing the int straight to setText would treat it as a
        // string resource id.
        tvNum.setText(String.valueOf(num));
    }

    @Override
    public String getMember() {
        return tvMember.getText().toString().trim();
    }

    @Override
    public void setMember(String member) {
        tvMember.setText(member);
    }

    @Override
    public int getType() {
        // Defaults to 0, the coupon-fixed case, when the extra is absent.
        return getIntent().getIntExtra("p_type", 0);
    }

    /**
     * Only the side that is not fixed can be picked; its row shows the arrow.
     */
    @Override
    public void initType(int type) {
        ivCouponMore.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ivMemberMore.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getMember1() {
        return getIntent().getStringExtra("p_member");
    }

    @Override
    public String getCoupon1() {
        return getIntent().getStringExtra("p_coupon");
    }

    @Override
    public String getMemberId() {
        return getIntent().getStringExtra("p_member_id");
    }

    @Override
    public String getCouponId() {
        return getIntent().getStringExtra("p_coupon_id");
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_coupon:
                // The check on type stops a fixed coupon from being swapped; with type 0 the tap
                // does nothing.
                if (getType() == 1) {
                    CouponListActivity.launch(this, 1, REQUEST_COUPON);
                }
                break;
            case R.id.ll_member:
                if (getType() == 0) {
                    Intent intent = new Intent(this, MemberListActivity.class);
                    // Started for result under REQUEST_MEMBER, so the chosen member arrives in
                    // onActivityResult.
                    intent.putExtra("p_type", 1);
                    startActivityForResult(intent, REQUEST_MEMBER);
                }
                break;
            case R.id.tv_reduce:
                presenter.reduce();
                break;
            case R.id.tv_add:
                presenter.add();
                break;
            case R.id.btn_send:
                presenter.save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, leaves the current choice unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_COUPON) {
            // The id goes to the presenter for sending, and the name only goes to the screen.
            presenter.setCouponId(data.getStringExtra("couponId"));
            setCoupon(data.getStringExtra("coupon"));
        } else if (requestCode == REQUEST_MEMBER) {
            // getSerializableExtra gives null when the extra is missing, and the cast throws if
            // the extra holds another type.
            MemberBean member = (MemberBean) data.getSerializableExtra("p_msg");
            if (member != null) {
                // Appending an empty string turns the user id into text whatever its type, for
                // example 42 into "42".
                presenter.setMemberId(member.getUSERID() + "");
                setMember(member.getUSERNAME());
            }
        }
    }
}
