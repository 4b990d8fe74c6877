/*
 * Actions the technician list screen calls: load, select, save, search.
 */
package com.dalmefen.gjnk.mvp.model.main.comment;

public interface IAllTechnologyPresenter {

    void initData();

    void getItemClick(int position);

    void save();

    void search();
}
