/*
 * Holds static helpers: stream copying, formatted current time, Chinese-to-pinyin conversion, dp
 * and px conversion, and a fixed blue button style. The helpers share no state, but
 * setBlueButtonStyly uses dip2px for its padding. getPingYin depends on the pinyin4j library, and
 * the styling depends on app drawable and color resources.
 */
package com.dalmefen.gjnk.util;

import android.content.Context;
import android.widget.TextView;

import com.dalmefen.gjnk.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Utils {
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                // read returns -1 only at end of stream, and a count of 0 is written as nothing;
                // neither stream is closed here, so the caller owns both.
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
            // Any I/O failure comes back unchecked, so callers do not declare IOException, and
            // bytes already written stay in the output.
            throw new RuntimeException(ex);
        }
    }

    /**
     * @return String
     * @Title: getCurrentTime
     * @Description: 按指定格式获取当前时间
     * @param: @param timeMode
     * @param: @return
     */
    public static String getCurrentTime(String timeMode) {
        Date date = new Date();
        // A new formatter is built on every call, so calls on different threads never share one
        // SimpleDateFormat instance.
        SimpleDateFormat sdf = new SimpleDateFormat(timeMode, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * @return String
     * @Title: getCurrentTime
     * @Description: 获取当前时间(年-月-日 时:分:秒)
     * @param: @return
     */
    public static String getCurrentTime() {
        // The pattern holds two spaces between date and time, for example "2020-01-05  08:30:00".
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }

    /**
     * 将字符串中的汉字转换为拼音
     *
     * @param inputString
     * @return
     */
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Leading and trailing whitespace is dropped before conversion; a null input throws here.
        char[] input = inputString.trim().toCharArray();
        String output = "";

        try {
            for (int i = 0, j = input.length; i < j; i++) {
                char curchar = input[i];
                String s = Character.toString(curchar);
                // Checks one character at a time against the CJK range U+4E00 to U+9FA5; every
                // other character, such as digits or Latin letters, is copied unchanged.
                boolean isHanzi = s.matches("[\\u4E00-\\u9FA5]+");
                if (isHanzi) {
                    // The format gives lowercase, toneless output with ü written as v.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], format);
                    // Takes only the first reading, so a character with several pronunciations
                    // always maps to one of them.
                    output += temp[0];
                } else {
                    output += Character.toString(input[i]);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the loop stops and the partly built string is returned.
            e.printStackTrace();
        }
        return output;
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds to nearest before truncation: with density 2.75, 10dp gives 27.5 + 0.5 =
        // 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100 px at density 2.75 is 36.36 + 0.5, truncated to 36 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
    * @Title: setBlueButtonStyly 
    * @Description: 设置蓝色按钮样式
    * @param: @param context
    * @param: @param text     
    * @return void    
     */
    public static void setBlueButtonStyly(Context context, TextView text) {
        text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_btn_check_complete));
        // Sets 20dp of horizontal padding on both sides and zero vertical padding.
        text.setPadding(dip2px(context, 20),0,dip2px(context, 20),0);
        text.setTextColor(context.getResources().getColor(R.color.color_0061B2));
    }
}
