package com.renrobex.ebaiyin.net;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.LifeSubscription;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the *Model classes. clientApi is the Retrofit proxy of the Api interface T that the
 * subclass names (class UserModel extends BaseModel&lt;UserApi&gt;). A model fills map with the
 * request fields and headMap with the headers, then calls
 * clientApi.xxx(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map)).
 * The server address is the string resource base_url.
 */
public class BaseModel<T> {

    private static Retrofit retrofit;
    private static String retrofitUrl;

    protected Map<String, String> map = new HashMap<>();
    protected Map<String, String> headMap = new HashMap<>();
    protected T clientApi;

    @SuppressWarnings("unchecked")
    protected BaseModel() {
        Class<T> api = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        clientApi = getRetrofit().create(api);
    }

    /**
     * Built once for the base_url setting and built again only when that setting reads otherwise.
     */
    private static synchronized Retrofit getRetrofit() {
        String url = MyApplication.getContext().getString(R.string.base_url);
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitUrl = url;
        }
        return retrofit;
    }

    /**
     * Returns the headers of a request. The fields of map travel in the body (encoded by
     * MapEncodeUtils), so nothing of them is copied into the headers.
     */
    protected Map<String, String> addHeadMap(Map<String, String> map, Map<String, String> headMap) {
        return new HashMap<>(headMap);
    }

    /**
     * Posts Time/GetServerTime with the given fields (encoded like every other request) and
     * delivers the reply on the main thread.
     */
    public static void getNetTime(Observer<BaseTimeBean> observer, Map<String, String> map) {
        getRetrofit().create(TimeApi.class)
                .getServerTime(new HashMap<String, String>(), MapEncodeUtils.encondeMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Runs the request on the io scheduler, delivers to the subscriber on the main thread, and
     * hands the subscription to the owner's LifeSubscription (when one is set) so that it ends
     * with the screen.
     */
    public static <T> void invoke(LifeSubscription lifeSubscription, Observable<T> observable, Subscriber<T> subscriber) {
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        if (lifeSubscription != null) {
            lifeSubscription.bindSubscription(subscription);
        }
    }

    interface TimeApi {
        @FormUrlEncoded
        @Headers("Accept: */*")
        @POST("Time/GetServerTime")
        Observable<BaseTimeBean> getServerTime(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);
    }
}
