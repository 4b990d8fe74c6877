/*
 * Settings-style row built entirely in code: a left icon, a center label, and a right arrow image
 * plus right label, all set from XML attributes. The two- and three-argument constructors both run
 * init, which reads every attribute, creates the four children in order with RelativeLayout rules
 * linking them, and recycles the attributes at the end. The one-argument constructor reaches init
 * through the two-argument one.
 */
package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.util.Utils;

public class MyTextView extends RelativeLayout {


    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        //左图片
        Drawable icon = a.getDrawable(R.styleable.MyTextView_leftIcon);
        //中间文字
        String text = a.getString(R.styleable.MyTextView_centerText);
        // Missing colors default to transparent, so a label given no color attribute draws
        // invisibly.
        int text_color =  a.getColor(R.styleable.MyTextView_centerTextColor, Color.TRANSPARENT);
        // The fallback 12 is raw pixels, since getDimension returns pixels and the size is applied
        // with COMPLEX_UNIT_PX.
        float text_size =  a.getDimension(R.styleable.MyTextView_centerTextSize, 12);
        // Passed straight to setVisibility, so the attribute must hold a View visibility constant;
        // the default 0 is View.VISIBLE, and one value governs both images.
        int image_visibility = a.getInt(R.styleable.MyTextView_imageVisibility, 0);
        //中间文字位置
        int text_position = a.getInt(R.styleable.MyTextView_centerTextPosition, 0);
        //右侧文字
        String right_text = a.getString(R.styleable.MyTextView_rightText);
        int right_text_color =  a.getColor(R.styleable.MyTextView_rightTextColor, Color.TRANSPARENT);
        float right_text_size =  a.getDimension(R.styleable.MyTextView_rightTextSize, 12);


        //左图片
        ImageView left= new ImageView(context);
        // A fixed id is needed because the center label's RIGHT_OF rule refers to this view by id.
        left.setId(R.id.iv_head);
        left.setImageDrawable(icon);
        left.setPadding(Utils.dip2px(context,15), 0, Utils.dip2px(context,15), 0);
        left.setVisibility(image_visibility);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        iconParams.addRule(CENTER_VERTICAL);
        addView(left,iconParams);

        //中间文字
        TextView textView = new TextView(context);
        // A missing attribute yields null, which becomes an empty string before setText.
        text = TextUtils.isEmpty(text)?"":text;
        textView.setText(text);
        textView.setTextColor(text_color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = Utils.dip2px(context,10);
        textParams.addRule(CENTER_VERTICAL);
        if (0 == text_position){
            textParams.addRule(RelativeLayout.RIGHT_OF,left.getId());
        }else {
            textParams.addRule(CENTER_HORIZONTAL);
        }
        addView(textView,textParams);
        //右侧图片
        ImageView right= new ImageView(context);
        right.setImageResource(R.mipmap.title_back_right);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.setPadding(Utils.dip2px(context,15), 0, Utils.dip2px(context,15), 0);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        right.setVisibility(image_visibility);
        addView(right,rightParams);

        //右侧文字
        TextView rightTextView = new TextView(context);
        right_text = TextUtils.isEmpty(right_text)?"":right_text;
        rightTextView.setText(right_text);
        rightTextView.setTextColor(right_text_color);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,right_text_size);
        // The right label fills the row's height and centers its text by gravity; it shares the
        // parent's right edge with the arrow image added before it, so it draws over that image.
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(Utils.dip2px(context,15), 0, Utils.dip2px(context,15), 0);
        rightTextParams.addRule(CENTER_VERTICAL);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTextView,rightTextParams);
        a.recycle();
    }
}
