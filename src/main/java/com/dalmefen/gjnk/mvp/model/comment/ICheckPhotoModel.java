package com.dalmefen.gjnk.mvp.model.comment;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * This has the same signature as ICommentModel.getCheckPhotos, which CommentModel implements.
 */
public interface ICheckPhotoModel {

    /**
     * 获取质检照片列表
     * @param picId
     * @param callBack
     */
    void   getCheckPhotos(int  picId,CallBack callBack);

    }
