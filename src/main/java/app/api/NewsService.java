/*
 * Declares the Retrofit interface for seven form-encoded POST endpoints, whose paths are resolved
 * against the base URL that RetrofitClient configures. Every method sends userId, securityToken,
 * versionName and versionCode as form fields, and some add one more field. The reply body is
 * parsed by the Gson converter into the model class named in the return type.
 */
package app.api;

import app.model.ArticleDetailsResponse;
import app.model.ArticlesResponse;
import app.model.HomeResponse;
import app.model.NewsListResponse;
import app.model.VideoListingResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method only builds a Call; nothing is sent until execute or enqueue runs it. A Call runs
 * once, so it must be cloned to retry.
 */
public interface NewsService {

    @FormUrlEncoded
    @POST("favouriteNews")
    Call<NewsListResponse> getFavouriteNews(@Field("userId") int userId,
                                           @Field("securityToken") String securityToken,
                                           @Field("versionName") String versionName,
                                           @Field("versionCode") int versionCode);

    /**
     * topHeadlines, searchHeadlines and categoryHeadlines all parse into HomeResponse, so one
     * piece of list handling can read any of them.
     */
    @FormUrlEncoded
    @POST("topHeadlines")
    Call<HomeResponse> getTopHeadlines(@Field("userId") int userId,
                                      @Field("securityToken") String securityToken,
                                      @Field("versionName") String versionName,
                                      @Field("versionCode") int versionCode);

    /**
     * getArticleDetails and getVideoDetails send the same fields but parse into different classes;
     * only ArticleDetailsResponse carries ytubeLink.
     */
    @FormUrlEncoded
    @POST("articleDetails")
    Call<ArticlesResponse> getArticleDetails(@Field("userId") int userId,
                                            @Field("securityToken") String securityToken,
                                            @Field("versionName") String versionName,
                                            @Field("versionCode") int versionCode,
                                            @Field("articleId") int articleId);

    @FormUrlEncoded
    @POST("videoDetails")
    Call<ArticleDetailsResponse> getVideoDetails(@Field("userId") int userId,
                                                @Field("securityToken") String securityToken,
                                                @Field("versionName") String versionName,
                                                @Field("versionCode") int versionCode,
                                                @Field("articleId") int articleId);

    @FormUrlEncoded
    @POST("videoListings")
    Call<VideoListingResponse> getVideoListings(@Field("userId") int userId,
                                                @Field("securityToken") String securityToken,
                                                @Field("versionName") String versionName,
                                                @Field("versionCode") int versionCode);

    @FormUrlEncoded
    @POST("searchHeadlines")
    Call<HomeResponse> searchHeadlines(@Field("userId") int userId,
                                      @Field("securityToken") String securityToken,
                                      @Field("versionName") String versionName,
                                      @Field("versionCode") int versionCode,
                                      @Field("searchText") String searchText);

    @FormUrlEncoded
    @POST("categoryHeadlines")
    Call<HomeResponse> getCategoryHeadlines(@Field("userId") int userId,
                                           @Field("securityToken") String securityToken,
                                           @Field("versionName") String versionName,
                                           @Field("versionCode") int versionCode,
                                           @Field("category") String category);

}
