package app.api;

import app.model.ArticleDetailsResponse;
import app.model.ArticlesResponse;
import app.model.HomeResponse;
import app.model.NewsListResponse;
import app.model.VideoListingResponse;

import n.j0.d;
import n.j0.l_2;

/**
 * Every call sends the same four leading keys: userId, securityToken, versionName and versionCode.
 * The key strings must match the server's names exactly. Renaming a Java parameter changes
 * nothing, but editing a key string changes the request.
 */
public interface NewsService {

    @d
    @l_2("favouriteNews")
    n.d<NewsListResponse> getFavouriteNews(@n.j0.b("userId") int userId,
                                           @n.j0.b("securityToken") String securityToken,
                                           @n.j0.b("versionName") String versionName,
                                           @n.j0.b("versionCode") int versionCode);

    @d
    @l_2("topHeadlines")
    n.d<HomeResponse> getTopHeadlines(@n.j0.b("userId") int userId,
                                      @n.j0.b("securityToken") String securityToken,
                                      @n.j0.b("versionName") String versionName,
                                      @n.j0.b("versionCode") int versionCode);

    /**
     * The article id is an int key here and in getVideoDetails. This call parses into
     * ArticlesResponse, whose "articles" is a single object.
     */
    @d
    @l_2("articleDetails")
    n.d<ArticlesResponse> getArticleDetails(@n.j0.b("userId") int userId,
                                            @n.j0.b("securityToken") String securityToken,
                                            @n.j0.b("versionName") String versionName,
                                            @n.j0.b("versionCode") int versionCode,
                                            @n.j0.b("articleId") int articleId);

    /**
     * Parses into ArticleDetailsResponse, the only model carrying ytubeLink, though the key is
     * still named articleId.
     */
    @d
    @l_2("videoDetails")
    n.d<ArticleDetailsResponse> getVideoDetails(@n.j0.b("userId") int userId,
                                                @n.j0.b("securityToken") String securityToken,
                                                @n.j0.b("versionName") String versionName,
                                                @n.j0.b("versionCode") int versionCode,
                                                @n.j0.b("articleId") int articleId);

    @d
    @l_2("videoListings")
    n.d<VideoListingResponse> getVideoListings(@n.j0.b("userId") int userId,
                                                @n.j0.b("securityToken") String securityToken,
                                                @n.j0.b("versionName") String versionName,
                                                @n.j0.b("versionCode") int versionCode);

    /**
     * Search, category and top headlines all share HomeResponse, so a field added there appears in
     * all three results.
     */
    @d
    @l_2("searchHeadlines")
    n.d<HomeResponse> searchHeadlines(@n.j0.b("userId") int userId,
                                      @n.j0.b("securityToken") String securityToken,
                                      @n.j0.b("versionName") String versionName,
                                      @n.j0.b("versionCode") int versionCode,
                                      @n.j0.b("searchText") String searchText);

    @d
    @l_2("categoryHeadlines")
    n.d<HomeResponse> getCategoryHeadlines(@n.j0.b("userId") int userId,
                                           @n.j0.b("securityToken") String securityToken,
                                           @n.j0.b("versionName") String versionName,
                                           @n.j0.b("versionCode") int versionCode,
                                           @n.j0.b("category") String category);

}
