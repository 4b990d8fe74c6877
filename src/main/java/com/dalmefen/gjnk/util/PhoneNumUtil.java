package com.dalmefen.gjnk.util;

import android.text.TextUtils;

/**
 * Checks of the phone numbers, plates and chassis numbers that users type.
 */
public class PhoneNumUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3-9.
     */
    public static boolean isMobileNO(String mobiles) {
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("1[3-9]\\d{9}");
    }

    /**
     * A plate: province character, a letter, then 5 letters or digits (6 for new-energy plates),
     * the last may be 挂/学/警/港/澳.
     */
    public static boolean isCarNO(String carNum) {
        return !TextUtils.isEmpty(carNum) && carNum.matches(
                "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]");
    }

    /**
     * A chassis (VIN) number: 17 letters or digits without I, O and Q.
     */
    public static boolean isChassisNo(String chassisNo) {
        return !TextUtils.isEmpty(chassisNo) && chassisNo.toUpperCase().matches("[A-HJ-NPR-Z0-9]{17}");
    }
}
