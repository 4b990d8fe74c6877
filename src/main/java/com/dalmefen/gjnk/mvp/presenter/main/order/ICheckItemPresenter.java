/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

public interface ICheckItemPresenter {
}
