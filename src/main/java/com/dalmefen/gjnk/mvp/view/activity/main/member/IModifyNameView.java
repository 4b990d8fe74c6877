/*
 * Name-edit contract exposing the entered name, an id and back().
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IModifyNameView extends BaseMvpView {
    String getName();
    String getId();

    void back();
}
