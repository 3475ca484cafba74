/*
 * Retrofit service interface whose methods return RxJava 1 Observables for a REST API of access
 * tokens, tags, content groups, users, profiles and the links between users and content. Each
 * method is only a declaration: a Retrofit instance built with an RxJava call adapter generates
 * the implementation and resolves each relative path against its base URL. Nothing is sent until
 * an Observable is subscribed, and each subscription sends its own request. The Expanded variants
 * carry a fixed expand query naming related records, and list reads take sort, page and per-page
 * query values.
 */
package net.bratevex.tv3gplus.interfaces;

import java.util.List;

import net.bratevex.tv3gplus.models.apiv1.AccessToken;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.models.apiv1.Tag;
import net.bratevex.tv3gplus.models.apiv1.User;
import net.bratevex.tv3gplus.models.apiv1.UserContentGroup;
import net.bratevex.tv3gplus.models.apiv1.UserContentTag;
import net.bratevex.tv3gplus.models.apiv1.UserProfile;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RxStreamApiClient {

    /**
     * The id is placed in the path URL-encoded; a null id makes Retrofit throw instead of sending
     * the request.
     */
    @GET("access-tokens/{id}?expand=user")
    Observable<AccessToken> readAccessTokenExpanded(@Path("id") Integer id);

    /**
     * Query arguments are appended after the fixed expand in parameter order, and null ones are
     * left out: readAccessTokensExpanded(null, 2, 20) requests
     * access-tokens?expand=user&page=2&per-page=20.
     */
    @GET("access-tokens?expand=user")
    Observable<List<AccessToken>> readAccessTokensExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    /**
     * Both related collections go in one comma-separated expand value, and the list arguments
     * follow it as they do for access tokens.
     */
    @GET("tags?expand=tag_maps,contents")
    Observable<List<Tag>> readTagsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("tags/{id}?expand=tag_maps,contents")
    Observable<Tag> readTagExpanded(@Path("id") Integer id);

    @GET("content-groups/{id}?expand=contents")
    Observable<ContentGroup> readContentGroupExpanded(@Path("id") Integer id);

    @GET("content-groups?expand=contents")
    Observable<List<ContentGroup>> readContentGroupsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("user-content-groups/{id}?expand=user,content_group")
    Observable<UserContentGroup> readUserContentGroupExpanded(@Path("id") Integer id);

    @GET("user-content-groups?expand=user,content_group")
    Observable<List<UserContentGroup>> readUserContentGroupsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("user-content-tags/{id}?expand=user,content_tag")
    Observable<UserContentTag> readUserContentTagExpanded(@Path("id") Integer id);

    @GET("user-content-tags?expand=user,content_tag")
    Observable<List<UserContentTag>> readUserContentTagsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    /**
     * This is the longest expand list, naming five related records; the single-user read and
     * readUserWithToken send the same list.
     */
    @GET("users?expand=basic_auth_access_token,access_tokens,profile,content_groups,content_tags")
    Observable<List<User>> readUsersExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("users/{id}?expand=basic_auth_access_token,access_tokens,profile,content_groups,content_tags")
    Observable<User> readUserExpanded(@Path("id") Integer id);

    @GET("user-profiles?expand=user")
    Observable<List<UserProfile>> readUserProfilesExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("user-profiles/{id}?expand=user")
    Observable<UserProfile> readUserProfileExpanded(@Path("id") Integer id);

    /**
     * With all three arguments null, the request is just access-tokens with no sort or paging
     * values. A two-String overload below targets access-tokens/search, and the argument count
     * picks between them.
     */
    @GET("access-tokens")
    Observable<List<AccessToken>> readAccessTokens(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    /**
     * The converter registered on the Retrofit instance serializes the model as the request body,
     * and the Observable emits the object parsed from the reply.
     */
    @POST("access-tokens")
    Observable<AccessToken> createAccessToken(@Body AccessToken model);

    @GET("access-tokens/{id}")
    Observable<AccessToken> readAccessToken(@Path("id") Integer id);

    /**
     * The path id and the body are sent independently; nothing here checks that they refer to the
     * same record.
     */
    @PUT("access-tokens/{id}")
    Observable<AccessToken> updateAccessToken(@Path("id") Integer id, @Body AccessToken model);

    /**
     * The DELETE reply is parsed by the same converter into an AccessToken and emitted like the
     * other single-record calls.
     */
    @DELETE("access-tokens/{id}")
    Observable<AccessToken> deleteAccessToken(@Path("id") Integer id);

    //AccessToken querying/searching
    @GET("access-tokens/search")
    Observable<List<AccessToken>> readAccessTokens(@Query("token") String token, @Query("type") String type);

    /**
     * These reads follow the same paging pattern without expand: readTags("name", 1, 50) requests
     * tags?sort=name&page=1&per-page=50.
     */
    @GET("tags")
    Observable<List<Tag>> readTags(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("tags")
    Observable<Tag> createTag(@Body Tag model);

    @GET("tags/{id}")
    Observable<Tag> readTag(@Path("id") Integer id);

    @PUT("tags/{id}")
    Observable<Tag> updateTag(@Path("id") Integer id, @Body Tag model);

    @DELETE("tags/{id}")
    Observable<Tag> deleteTag(@Path("id") Integer id);

    @GET("content-groups")
    Observable<List<ContentGroup>> readContentGroups(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("content-groups")
    Observable<ContentGroup> createContentGroup(@Body ContentGroup model);

    @GET("content-groups/{id}")
    Observable<ContentGroup> readContentGroup(@Path("id") Integer id);

    @PUT("content-groups/{id}")
    Observable<ContentGroup> updateContentGroup(@Path("id") Integer id, @Body ContentGroup model);

    @DELETE("content-groups/{id}")
    Observable<ContentGroup> deleteContentGroup(@Path("id") Integer id);

    @GET("user-content-groups")
    Observable<List<UserContentGroup>> readUserContentGroups(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("user-content-groups")
    Observable<UserContentGroup> createUserContentGroup(@Body UserContentGroup model);

    /**
     * This single read sends the same expand as readUserContentGroupExpanded, so both methods
     * build identical requests.
     */
    @GET("user-content-groups/{id}?expand=user,content_group")
    Observable<UserContentGroup> readUserContentGroup(@Path("id") Integer id);

    @PUT("user-content-groups/{id}")
    Observable<UserContentGroup> updateUserContentGroup(@Path("id") Integer id, @Body UserContentGroup model);

    @DELETE("user-content-groups/{id}")
    Observable<UserContentGroup> deleteUserContentGroup(@Path("id") Integer id);

    @GET("user-content-tags")
    Observable<List<UserContentTag>> readUserContentTags(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("user-content-tags")
    Observable<UserContentTag> createUserContentTag(@Body UserContentTag model);

    @GET("user-content-tags/{id}")
    Observable<UserContentTag> readUserContentTag(@Path("id") Integer id);

    @PUT("user-content-tags/{id}")
    Observable<UserContentTag> updateUserContentTag(@Path("id") Integer id, @Body UserContentTag model);

    @DELETE("user-content-tags/{id}")
    Observable<UserContentTag> deleteUserContentTag(@Path("id") Integer id);

    /**
     * This is a plain user list; in this interface only the Expanded and with-token variants name
     * related records.
     */
    @GET("users")
    Observable<List<User>> readUsers(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("users")
    Observable<User> createUser(@Body User model);

    @GET("users/{id}")
    Observable<User> readUser(@Path("id") Integer id);

    @PUT("users/{id}")
    Observable<User> updateUser(@Path("id") Integer id, @Body User model);

    @GET("user-profiles")
    Observable<List<UserProfile>> readUserProfiles(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("user-profiles")
    Observable<UserProfile> createUserProfile(@Body UserProfile model);

    @GET("user-profiles/{id}")
    Observable<UserProfile> readUserProfile(@Path("id") Integer id);

    /**
     * This is the last plain call. The with-token lookup after it fills both path segments from
     * its arguments, each URL-encoded, while its expand query stays fixed.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfile> updateUserProfile(@Path("id") Integer id, @Body UserProfile model);

    //User querying/searching
    @GET("users/with-token/{token}/{type}?expand=basic_auth_access_token,access_tokens,profile,content_groups,content_tags")
    Observable<User> readUserWithToken(@Path("token") String token, @Path("type") String type);

}
