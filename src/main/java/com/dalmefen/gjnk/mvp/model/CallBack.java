package com.dalmefen.gjnk.mvp.model;

public  interface CallBack<T> {
     /**
      * success tells whether the server accepted the call; most models send a refused call to
      * onFailure instead. msg is the server's message.
      */
     void onSuccess(T data,boolean success,String msg);
     void onFailure(String msg);
}
