/*
 * Holds app-wide constants: message and key strings, a history size, a refresh code, the
 * FileProvider authority, the appid that the models here put into the request maps they build, a
 * set of job id codes, "p_" key names, and an image cache path under external storage.
 */
package com.dalmefen.gjnk.comment;

import android.os.Environment;

//公共常量
public class Constant {

    public static final String HISTORY_ACCESSORIES = "accessories_history！";
    public static final String NO_MORE = "没有更多内容了！";
    public static final int HISTORY_SIZE = 9;
    public static final int REFRESH_COMPLETE = 0X1001;

    public static final String AUTHORITIES = "com.dalmefen.gjnk.fileprovider";

    /**
     * Sent under the "appid" key by AllTechnologyModel.changeTechnician and
     * CheckPhotoModel.getCheckPhotos.
     */
    public static final String APPID = "YOUR_APP_ID";
    public static final int GJXCJOBID_RECEPTION = 0;
    public static final int GJXCJOBID_TECHONOGY = 1;
    public static final int GJXCJOBID_QA = 2;
    public static final int GJXCJOBID_STORE = 3;
    public static final int GJXCJOBID_MANAGE = 5;


    public static final String P_ID = "p_id";
    public static final String P_TYPE = "p_type";
    public static final String P_ORDER_ID = "p_order";
    public static final String P_CODE = "p_code";
    public static final String P_MSG = "p_msg";


    /**
     * Resolved once at class load from the external storage root. The trailing slash lets
     * IMAGE_CACHE append directly, giving ".../dalmefen/image_cache/".
     */
    private static final String CACHE_DIR = Environment.getExternalStorageDirectory() + "/dalmefen/";
    /**
     * Computed once, with CACHE_DIR, when the class loads, so it does not follow later storage
     * changes.
     */
    public static final String IMAGE_CACHE = CACHE_DIR + "image_cache/";
}
