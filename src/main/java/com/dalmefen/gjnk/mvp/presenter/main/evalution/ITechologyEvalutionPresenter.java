/*
 * Actions for the tech evaluation list: load, four sort orders, item taps.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

public interface ITechologyEvalutionPresenter {

    void initData();
    void averageUp();
    void averageDown();
    void evalutionUp();
    void evalutionDown();
    void onItemClick(int position);
}
