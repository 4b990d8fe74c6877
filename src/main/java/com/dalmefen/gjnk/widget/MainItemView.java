/*
 * Compound list-item view that combines an icon, a label and a count, each styled from XML
 * attributes. Every constructor funnels into the three-argument one, which reads the attributes
 * once, inflates the item layout into itself and applies the values. The public setters then
 * change the child views directly and leave the fields untouched.
 */
package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.util.Utils;

public class MainItemView extends RelativeLayout {
    private float countSize;
    private int countColor;
    private TextView tvCount;
    private ImageView ivIcon;
    private TextView tvText;

    private Drawable icon;
    private String text;
    private float textSize;
    private int textColor;
    private String count;
    private Context mContext;
    public MainItemView(Context context) {
        this(context, null);
    }

    public MainItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        // Assigned first because the attribute defaults below already call dp2px, which needs this
        // context.
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.MainItemView);
        icon = a.getDrawable(R.styleable.MainItemView_itemIcon);
        text = a.getString(R.styleable.MainItemView_text);
        // getDimension returns pixels, e.g. a 12dp attribute at density 2.0 gives 24.0, which is
        // why both sizes are later applied with COMPLEX_UNIT_PX.
        textSize = a.getDimension(R.styleable.MainItemView_textSize, dp2px(12));
        textColor = a.getColor(R.styleable.MainItemView_textColor, getResources().getColor(R.color.color_595757));
        count = a.getString(R.styleable.MainItemView_count);
        countSize = a.getDimension(R.styleable.MainItemView_countSize, dp2px(12));
        countColor = a.getColor(R.styleable.MainItemView_countColor, getResources().getColor(R.color.color_595757));
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children are added under this RelativeLayout and
        // the findViewById calls below search them.
        inflater.inflate(R.layout.item_main_view, this, true);
        tvCount = (TextView) findViewById(R.id.tv_num);
        ivIcon  = (ImageView) findViewById(R.id.iv_icon);
        tvText = (TextView) findViewById(R.id.tv_name);
        // Null attributes are skipped, so whatever the inflated layout already shows for that view
        // stays in place.
        if (icon != null) ivIcon.setImageDrawable(icon);
        if (text != null) tvText.setText(text);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvText.setTextColor(textColor);
        if (count != null) tvCount.setText(count);
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, countSize);
        tvCount.setTextColor(countColor);
    }
    
    public  void setCount(String count){
        tvCount.setText(count);
    }
    
    public void setText(String text){
        tvText.setText(text);
    }
    
    public void setResouseId(int resId){
        ivIcon.setImageResource(resId);
    }
    
    private int dp2px(float size){
        return Utils.dip2px(mContext, size);
    }
}
