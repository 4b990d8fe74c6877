/*
 * Gives each model an ApiStores service and a place to keep the RxJava subscriptions of its calls.
 * All models share one lazily built Retrofit instance, with Gson conversion and RxJava call
 * adapters over OkHttp with 30-second connect and read timeouts. addSubscription runs calls on the
 * io scheduler, delivers results on the main thread and keeps each subscription, and onUnsubscribe
 * cancels them all.
 */
package com.dalmefen.gjnk.base;

import com.dalmefen.gjnk.util.retrofit.ApiStores;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the models: the Retrofit client of the shop server and the subscriptions of its calls.
 * The server address is the system property api.server.url when set, else ApiStores.API_SERVER_URL.
 */
public class BaseModel {
    private static Retrofit retrofit;

    /**
     * Created when the model is constructed, so it uses the server address in force at that
     * moment.
     */
    public ApiStores apiStores = retrofit().create(ApiStores.class);
    private CompositeSubscription mCompositeSubscription;

    private static synchronized Retrofit retrofit() {
        String url = System.getProperty("api.server.url", ApiStores.API_SERVER_URL);
        // A change of the address property rebuilds the shared instance on the next call; models
        // made earlier keep their old service.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        // After onUnsubscribe the old composite is unsubscribed and would cancel new entries at
        // once, so a fresh one is made.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
