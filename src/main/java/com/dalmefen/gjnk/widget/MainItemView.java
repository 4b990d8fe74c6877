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
        mContext = context;
        // Attributes are read by raw index into R.styleable.MainItemView, so adding or renaming an
        // attribute in that styleable can shift these indices.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.MainItemView);
        icon = a.getDrawable(3);
        text = a.getString(6);
        // dp2px reads mContext, so mContext must be assigned before this line. With the 12 dp
        // default, a 2.0 density gives 24 px.
        textSize = a.getDimension(8, dp2px(12));
        textColor = a.getColor(7, getResources().getColor(R.color.color_595757));
        count = a.getString(0);
        countSize = a.getDimension(2, dp2px(12));
        countColor = a.getColor(1, getResources().getColor(R.color.color_595757));
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this layout lets the findViewById calls below find the inflated children.
        // If the layout lacks these ids, the setters throw.
        inflater.inflate(R.layout.item_main_view, this, true);
        tvCount = (TextView) findViewById(R.id.tv_num);
        ivIcon  = (ImageView) findViewById(R.id.iv_icon);
        tvText = (TextView) findViewById(R.id.tv_name);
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
