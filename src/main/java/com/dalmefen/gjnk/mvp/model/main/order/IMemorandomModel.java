/*
 * Contract for loading memo messages by order or car, uploading a memo with images, and changing a
 * message's state.
 */
package com.dalmefen.gjnk.mvp.model.main.order;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.io.File;
import java.util.List;

public interface IMemorandomModel {
    void getMessageForm(String id, boolean byCar, CallBack callBack);

    void uploadMemorandom(String orderNoId, String messages, List<File> image, CallBack callBack);

    void updateMessageformState(String id, int state, CallBack callBack);
}
