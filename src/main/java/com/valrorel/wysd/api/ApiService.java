/*
 * Builds the Retrofit service objects used across the app. A static block prepares a Retrofit
 * builder on the base host and a logging interceptor. createBaseApi builds from that builder with
 * one lazily created OkHttpClient, whose network interceptor adds platform, version, market and
 * token headers to each outgoing request. The builder and client are static and shared by all
 * callers.
 */
package com.valrorel.wysd.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.valrorel.wysd.FlowApplication;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiService {

    /**
     * setBaseHost replaces this builder, and createBaseApi sets the client on it before each
     * build.
     */
    private static Retrofit.Builder sBaseRetrofit;
    /**
     * Built once on first use and then reused, so changing the host does not recreate it.
     */
    private static OkHttpClient sClient;
    private static HttpLoggingInterceptor logging;

    static {
        setBaseHost(ApiConst.Host.BASE);
        logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
            }
        });
    }

    /**
     * Later createBaseApi calls use the new host, while services already created keep the old one.
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    public static void setBaseHost(String baseHost) {
        sBaseRetrofit = new Retrofit.Builder()
                .baseUrl(baseHost)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Each call builds a new Retrofit, but they all share the same OkHttpClient and its connection
     * pool.
     */
    public static <T> T createBaseApi(final Class<T> api) {
        Retrofit retrofit = sBaseRetrofit
                .client(getClient()).build();
        return retrofit.create(api);
    }

    private static OkHttpClient getClient() {
        if (sClient == null) {
            //设置日志打印请求时传递的参数
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            sClient = new OkHttpClient().newBuilder()
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(logging)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS).build();
        }
        return sClient;
    }

    private static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Context mContext = FlowApplication.getInstance().getApplicationContext();


            Request request = chain.request();
            // add appends rather than replaces, so a request that already carries a platform or
            // version header sends that name twice.
            Headers.Builder headers = request.headers().newBuilder()
                    .add(ApiConst.ParamName.HEADER_PLATFORM_TYPE, ApiConst.ParamValue.ANDROID_TYPE)
                    .add(ApiConst.ParamName.HEADER_CLIENT_VERSION, CommonUtils.getSoftwareVersionName(mContext));

            String market = "G008";
            if (market != null) {
                headers.add(ApiConst.ParamName.HEADER_MARKET, market);
            }

            // Requests go out without a token header until the stored user info holds a non-null
            // token.
            String token = UserInfoPrefs.getInstance().getUserInfo().getToken();
            if (token != null) {
                headers.add(ApiConst.ParamName.HEADER_TOKEN, token);
            }

            request = request.newBuilder()
                    .headers(headers.build()).build();
            return chain.proceed(request);
        }
    }

    /**
     * Returns the named string from the application's manifest meta-data. It returns null when the
     * context is null, the key is empty, the package or meta-data bundle is missing, or the key
     * has no string value.
     */
    public static String getAppMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }
}
