/*
 * Declares the server endpoints as a Retrofit interface, which ApiService.createBaseApi turns into
 * a working object. Each method returns a cold Observable, so the HTTP call is made only when
 * something subscribes. Results come wrapped in ResponseEntity or NewResponseEntity, which mark
 * success differently, so callers must use the isSuccess of the declared type.
 */
package com.valrorel.wysd.api;

import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.BrandListRes;
import com.valrorel.wysd.entry.response.CreditCardListEntity;
import com.valrorel.wysd.entry.response.LoanDataEntity;
import com.valrorel.wysd.entry.response.LoanDetailsEntity;
import com.valrorel.wysd.entry.response.LoanListEntity;
import com.valrorel.wysd.entry.response.MessageEntity;
import com.valrorel.wysd.entry.response.MineListEntity;
import com.valrorel.wysd.entry.response.NewVersionEntity;
import com.valrorel.wysd.entry.response.SplashScreen;
import com.valrorel.wysd.entry.response.Strategy;
import com.valrorel.wysd.entry.response.UserInfoEntity;
import com.valrorel.wysd.entry.response.VerifyCodeEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FlowApi {

    @FormUrlEncoded
    @POST(ApiConst.Path.BANNER)
    Observable<ResponseEntity<List<BannerEntity>>> getBanner(@Field("bussinessType") int bussinessType);

    /**
     * Two overloads share one path. This POST returns a raw ResponseEntity whose data has no
     * declared type, while the GET below sends no parameters and parses into BrandListRes.
     */
    @FormUrlEncoded
    @POST(ApiConst.Path.BRANDLIST)
    Observable<ResponseEntity> brandList(@Field("bussinessType") String bussinessType);

    @GET(ApiConst.Path.BRANDLIST)
    Observable<NewResponseEntity<BrandListRes>> brandList();

    @FormUrlEncoded
    @POST(ApiConst.Path.STRATEGYLIST)
    Observable<NewResponseEntity<List<Strategy>>> strategyList(
            @Field("pageNum") int pageNumber,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiConst.Path.LOGIN)
    Observable<ResponseEntity<UserInfoEntity>> login(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST(ApiConst.Path.REGISTER)
    Observable<ResponseEntity<UserInfoEntity>> register(@Field("phone") String phone, @Field("code") String code);

    @GET(ApiConst.Path.GET_SMS_VERIFY_CODE)
    Observable<ResponseEntity<VerifyCodeEntity>> getSmsVerifyCode(@Query("phone") String phone);

    @FormUrlEncoded
    @POST(ApiConst.Path.CREDIT_CARD_LIST)
    Observable<ResponseEntity<CreditCardListEntity>> getCreditCardList(@Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST(ApiConst.Path.LOAN_LIST)
    Observable<ResponseEntity<LoanListEntity>> getLoanList(@Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST(ApiConst.Path.MINE)
    Observable<NewResponseEntity<MineListEntity>> mineList(@Field("pkId") String pkId);

    @GET(ApiConst.Path.LOAN_DETAILS)
    Observable<ResponseEntity<LoanDetailsEntity>> getLoanDetail(@Query("loanPkid") String loanPkid);

    @FormUrlEncoded
    @POST(ApiConst.Path.LOAN_TYPE_LIST)
    Observable<NewResponseEntity<List<LoanDataEntity>>> getLoanTypeList(@Field("message") String message);

    /**
     * A POST with no annotated parameters, so the request carries no form fields.
     */
    @POST(ApiConst.Path.MESSAGE)
    Observable<ResponseEntity<MessageEntity>> getMessage();

    @FormUrlEncoded
    @POST(ApiConst.Path.NEW_VERSION)
    Observable<NewResponseEntity<List<NewVersionEntity>>> newVersion(@Field("type") String type);

    @FormUrlEncoded
    @POST(ApiConst.Path.OPINION)
    Observable<NewResponseEntity> opinion(@Field("userPkid") String userPkid, @Field("description") String description);

    // @FormUrlEncoded修饰的方法中的每个参数都必须要加上@Field注解，并且必须指定注入的字段名称
    @FormUrlEncoded
    @POST(ApiConst.Path.STATISTICS_UV)
    Observable<ResponseEntity> setStatisticsUV(
            @Field("product") String product,
            @Field("channel") String channel,
            @Field("clickType") int type);

    @POST(ApiConst.Path.SPLASH_SCREEN)
    Observable<NewResponseEntity<List<SplashScreen>>> getSplashScreen();

}
