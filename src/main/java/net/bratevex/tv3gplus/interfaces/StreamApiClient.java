/*
 * Retrofit service interface for the same kinds of paths as RxStreamApiClient, but it returns Call
 * objects and also covers contents, play positions, play trackings and subscribers. A Retrofit
 * instance generates the implementation and resolves each relative path against its base URL.
 * Calling a method sends nothing: the caller runs the Call with execute, which blocks the current
 * thread, or with enqueue, which reports through a callback. The methods fall into expanded reads,
 * plain create, read, update and delete calls for each resource, and search endpoints. Each search
 * method that takes a QueryMap turns every map entry into one query parameter.
 */
package net.bratevex.tv3gplus.interfaces;

import java.util.List;
import java.util.Map;

import net.bratevex.tv3gplus.models.apiv1.AccessToken;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition;
import net.bratevex.tv3gplus.models.apiv1.PlayTracking;
import net.bratevex.tv3gplus.models.apiv1.Subscriber;
import net.bratevex.tv3gplus.models.apiv1.Tag;
import net.bratevex.tv3gplus.models.apiv1.User;
import net.bratevex.tv3gplus.models.apiv1.UserContentGroup;
import net.bratevex.tv3gplus.models.apiv1.UserContentTag;
import net.bratevex.tv3gplus.models.apiv1.UserProfile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StreamApiClient {

    /**
     * Each returned Call runs once, and calling execute or enqueue a second time throws, so clone
     * the Call to repeat a request.
     */
    @GET("access-tokens?expand=user")
    Call<List<AccessToken>> readAccessTokensExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    /**
     * A null id makes Retrofit throw rather than build the URL; any other id is URL-encoded into
     * the path.
     */
    @GET("access-tokens/{id}?expand=user")
    Call<AccessToken> readAccessTokenExpanded(@Path("id") Integer id);

    /**
     * Tags name their tag_maps and contents in one expand value, and the paging values are
     * appended after it.
     */
    @GET("tags?expand=tag_maps,contents")
    Call<List<Tag>> readTagsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("tags/{id}?expand=tag_maps,contents")
    Call<Tag> readTagExpanded(@Path("id") Integer id);

    @GET("content-groups?expand=contents")
    Call<List<ContentGroup>> readContentGroupsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("content-groups/{id}?expand=contents")
    Call<ContentGroup> readContentGroupExpanded(@Path("id") Integer id);

    /**
     * Contents name three relations in one expand value, which comes before any sort, page and
     * per-page values in the URL.
     */
    @GET("contents?expand=tag_maps,tags,content_group")
    Call<List<Content>> readContentsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("contents/{id}?expand=tag_maps,tags,content_group")
    Call<Content> readContentExpanded(@Path("id") Integer id);

    /**
     * This method is overloaded with the one-argument id read below; Java picks between them by
     * argument count, and the two forms reach different URLs.
     */
    @GET("play-positions?expand=content,subscriber")
    Call<List<PlayPosition>> readPlayPositionExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("play-positions/{id}?expand=content,subscriber")
    Call<PlayPosition> readPlayPositionExpanded(@Path("id") Integer id);

    /**
     * This follows the same overload pattern as play positions: three arguments hit the list URL,
     * and one hits play-trackings/{id}.
     */
    @GET("play-trackings?expand=content,subscriber")
    Call<List<PlayTracking>> readPlayTrackingExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("play-trackings/{id}?expand=content,subscriber")
    Call<PlayTracking> readPlayTrackingExpanded(@Path("id") Integer id);

    @GET("user-content-groups?expand=user,content_group")
    Call<List<UserContentGroup>> readUserContentGroupsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("user-content-groups/{id}?expand=user,content_group")
    Call<UserContentGroup> readUserContentGroupExpanded(@Path("id") Integer id);

    @GET("user-content-tags?expand=user,content_tag")
    Call<List<UserContentTag>> readUserContentTagsExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("user-content-tags/{id}?expand=user,content_tag")
    Call<UserContentTag> readUserContentTagExpanded(@Path("id") Integer id);

    /**
     * The expand names five relations, the same set that readUserExpanded and readUserWithToken
     * send.
     */
    @GET("users?expand=basic_auth_access_token,access_tokens,profile,content_groups,content_tags")
    Call<List<User>> readUsersExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("users/{id}?expand=basic_auth_access_token,access_tokens,profile,content_groups,content_tags")
    Call<User> readUserExpanded(@Path("id") Integer id);

    @GET("user-profiles?expand=user")
    Call<List<UserProfile>> readUserProfilesExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("user-profiles/{id}?expand=user")
    Call<UserProfile> readUserProfileExpanded(@Path("id") Integer id);

    /**
     * Subscribers expand a single relation, subscriptions.
     */
    @GET("subscribers?expand=subscriptions")
    Call<List<Subscriber>> readSubscribersExpanded(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @GET("subscribers/{id}?expand=subscriptions")
    Call<Subscriber> readSubscriberExpanded(@Path("id") Integer id);

    /**
     * Null arguments are dropped, so readAccessTokens(null, null, null) requests plain
     * access-tokens.
     */
    @GET("access-tokens")
    Call<List<AccessToken>> readAccessTokens(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    /**
     * The Retrofit converter writes the model as the request body, and the body of the Call's
     * response holds the parsed reply.
     */
    @POST("access-tokens")
    Call<AccessToken> createAccessToken(@Body AccessToken model);

    @GET("access-tokens/{id}")
    Call<AccessToken> readAccessToken(@Path("id") Integer id);

    @PUT("access-tokens/{id}")
    Call<AccessToken> updateAccessToken(@Path("id") Integer id, @Body AccessToken model);

    /**
     * This DELETE still has its reply parsed into an AccessToken by the same converter.
     */
    @DELETE("access-tokens/{id}")
    Call<AccessToken> deleteAccessToken(@Path("id") Integer id);

    /**
     * This is a plain tag list without expand; page and per-page are boxed Integers, and a null
     * one is omitted.
     */
    @GET("tags")
    Call<List<Tag>> readTags(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("tags")
    Call<Tag> createTag(@Body Tag model);

    @GET("tags/{id}")
    Call<Tag> readTag(@Path("id") Integer id);

    @PUT("tags/{id}")
    Call<Tag> updateTag(@Path("id") Integer id, @Body Tag model);

    @DELETE("tags/{id}")
    Call<Tag> deleteTag(@Path("id") Integer id);

    @GET("content-groups")
    Call<List<ContentGroup>> readContentGroups(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("content-groups")
    Call<ContentGroup> createContentGroup(@Body ContentGroup model);

    @GET("content-groups/{id}")
    Call<ContentGroup> readContentGroup(@Path("id") Integer id);

    @PUT("content-groups/{id}")
    Call<ContentGroup> updateContentGroup(@Path("id") Integer id, @Body ContentGroup model);

    @DELETE("content-groups/{id}")
    Call<ContentGroup> deleteContentGroup(@Path("id") Integer id);

    /**
     * Paging example: readContents("title", 3, 25) requests
     * contents?sort=title&page=3&per-page=25.
     */
    @GET("contents")
    Call<List<Content>> readContents(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("contents")
    Call<Content> createContent(@Body Content model);

    @GET("contents/{id}")
    Call<Content> readContent(@Path("id") Integer id);

    /**
     * The URL id and the body are serialized independently; nothing here checks that they agree.
     */
    @PUT("contents/{id}")
    Call<Content> updateContent(@Path("id") Integer id, @Body Content model);

    @DELETE("contents/{id}")
    Call<Content> deleteContent(@Path("id") Integer id);

    /**
     * This overloads the id read at play-positions/{id}; the three-argument list form and the
     * one-argument form share a name.
     */
    @GET("play-positions")
    Call<List<PlayPosition>> readPlayPosition(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("play-positions")
    Call<PlayPosition> createPlayPosition(@Body PlayPosition model);

    @GET("play-positions/{id}")
    Call<PlayPosition> readPlayPosition(@Path("id") Integer id);

    @PUT("play-positions/{id}")
    Call<PlayPosition> updatePlayPosition(@Path("id") Integer id, @Body PlayPosition model);

    /**
     * This DELETE on a play position still parses its reply into a PlayPosition.
     */
    @DELETE("play-positions/{id}")
    Call<PlayPosition> deletePlayPosition(@Path("id") Integer id);

    @GET("play-trackings")
    Call<List<PlayTracking>> readPlayTracking(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("play-trackings")
    Call<PlayTracking> createPlayTracking(@Body PlayTracking model);

    @GET("play-trackings/{id}")
    Call<PlayTracking> readPlayTracking(@Path("id") Integer id);

    @PUT("play-trackings/{id}")
    Call<PlayTracking> updatePlayTracking(@Path("id") Integer id, @Body PlayTracking model);

    @DELETE("play-trackings/{id}")
    Call<PlayTracking> deletePlayTracking(@Path("id") Integer id);

    /**
     * This is a plain list of user-content-groups; unlike the single read below, it sends no
     * expand.
     */
    @GET("user-content-groups")
    Call<List<UserContentGroup>> readUserContentGroups(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("user-content-groups")
    Call<UserContentGroup> createUserContentGroup(@Body UserContentGroup model);

    /**
     * This sends the same expand as readUserContentGroupExpanded, so the two methods build
     * identical requests.
     */
    @GET("user-content-groups/{id}?expand=user,content_group")
    Call<UserContentGroup> readUserContentGroup(@Path("id") Integer id);

    @PUT("user-content-groups/{id}")
    Call<UserContentGroup> updateUserContentGroup(@Path("id") Integer id, @Body UserContentGroup model);

    @DELETE("user-content-groups/{id}")
    Call<UserContentGroup> deleteUserContentGroup(@Path("id") Integer id);

    @GET("user-content-tags")
    Call<List<UserContentTag>> readUserContentTags(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("user-content-tags")
    Call<UserContentTag> createUserContentTag(@Body UserContentTag model);

    @GET("user-content-tags/{id}")
    Call<UserContentTag> readUserContentTag(@Path("id") Integer id);

    @PUT("user-content-tags/{id}")
    Call<UserContentTag> updateUserContentTag(@Path("id") Integer id, @Body UserContentTag model);

    @DELETE("user-content-tags/{id}")
    Call<UserContentTag> deleteUserContentTag(@Path("id") Integer id);

    /**
     * This is a plain user list with no expand value.
     */
    @GET("users")
    Call<List<User>> readUsers(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("users")
    Call<User> createUser(@Body User model);

    @GET("users/{id}")
    Call<User> readUser(@Path("id") Integer id);

    @PUT("users/{id}")
    Call<User> updateUser(@Path("id") Integer id, @Body User model);

    @GET("user-profiles")
    Call<List<UserProfile>> readUserProfiles(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    @POST("user-profiles")
    Call<UserProfile> createUserProfile(@Body UserProfile model);

    @GET("user-profiles/{id}")
    Call<UserProfile> readUserProfile(@Path("id") Integer id);

    @PUT("user-profiles/{id}")
    Call<UserProfile> updateUserProfile(@Path("id") Integer id, @Body UserProfile model);

    @POST("subscribers")
    Call<Subscriber> createSubscriber(@Body Subscriber model);

    @GET("subscribers/{id}")
    Call<Subscriber> readSubscriber(@Path("id") Integer id);

    /**
     * The subscriber at the path id is sent with the serialized body, and the two are not
     * cross-checked here.
     */
    @PUT("subscribers/{id}")
    Call<Subscriber> updateSubscriber(@Path("id") Integer id, @Body Subscriber model);

    @DELETE("subscribers/{id}")
    Call<Subscriber> deleteSubscriber(@Path("id") Integer id);

    /**
     * This uses the same sort, page and per-page pattern as the other list reads, and null values
     * are omitted.
     */
    @GET("subscribers")
    Call<List<Subscriber>> readSubscribers(@Query("sort") String sort, @Query("page") Integer page, @Query("per-page") Integer paging);

    //User querying/searching
    @GET("users/with-token/{token}/{type}?expand=basic_auth_access_token,access_tokens,profile,content_groups,content_tags")
    Call<User> readUserWithToken(@Path("token") String token, @Path("type") String type);

    /**
     * The email is sent as one URL-encoded query value and the reply is parsed as a list, so it
     * can hold zero or more users; a null email drops the parameter.
     */
    @GET("users/search")
    Call<List<User>> readUsersWithEmail(@Query("email") String email);

    //Content querying/searching
    @GET("contents/search")
    Call<List<Content>> searchContents(@QueryMap Map<String, String> query);

    //Subscriber querying/searching
    @GET("subscribers/search")
    Call<List<Subscriber>> searchSubscribers(@QueryMap Map<String, String> query);

    //PlayPosition querying/searching
    @GET("play-positions/search")
    Call<List<PlayPosition>> searchPlayPosition(@QueryMap Map<String, String> query);

    //PlayTracking querying/searching
    @GET("play-trackings/search")
    Call<List<PlayTracking>> searchPlayTracking(@QueryMap Map<String, String> query);

    /**
     * Both ids go out as query values: resumePlayPosition(7, 42) requests
     * play-positions/resume?subscriber_id=7&media_id=42. The reply is parsed as one PlayPosition,
     * not a list.
     */
    @GET("play-positions/resume")
    Call<PlayPosition> resumePlayPosition(@Query("subscriber_id") Integer subscriberId, @Query("media_id") Integer mediaId);

}
