package com.dalmefen.gjnk.mvp.model;

public  interface CallBack<T> {
     /**
      * The models here always pass true for isFirstPage. msg is the server's message.
      */
     void onSuccess(T data,boolean isFirstPage,String msg);
     void onFailure(String msg);
}
