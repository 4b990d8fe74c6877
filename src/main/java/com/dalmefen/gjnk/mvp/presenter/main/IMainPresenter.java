/*
 * Contract for the home screen presenter: badge counts, user info and menu navigation for each
 * role.
 */
package com.dalmefen.gjnk.mvp.presenter.main;

public interface IMainPresenter {

    void getIndexCount();

    void getUserInfo();

    void onItemClick(int position);

    void reception(int position);

    void store(int position);

    void manage(int position);

    void quality(int position);

    void techonogy(int position);

    void setting();

}
