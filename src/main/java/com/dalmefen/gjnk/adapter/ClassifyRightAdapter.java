package com.dalmefen.gjnk.adapter;

import com.dalmefen.gjnk.bean.AccessoriesBean;

import java.util.List;

/**
 * Right pane of the class picker (AccessoriesClassfyActivity): the sub-classes of the chosen
 * class, drawn as the same name cells as the catalogue's class drop-down.
 */
public class ClassifyRightAdapter extends AccessoriesSelectAdapter {

    public ClassifyRightAdapter(List<AccessoriesBean> list) {
        super(list);
    }
}
