/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Retrofit generates the
 * implementation, and each method's annotations decide the verb, the path, and whether arguments
 * travel as query parameters, URL-encoded form fields, multipart parts or a converted body. Every
 * method takes the key as its last argument and sends it in the SMO-API header, so each caller
 * must supply it. Each method returns an RxJava Observable that emits one parsed response model;
 * the request runs when the Observable is subscribed to, not when the method is called. Paths
 * start with a slash, so they resolve against the host of the base URL and replace any path the
 * base URL has.
 */
package engage.smartoffice.api;

import engage.smartoffice.model.assigninterests.AssignInterestsResponse;
import engage.smartoffice.model.attendevent.AttendEventResponse;
import engage.smartoffice.model.booking.MeetingRoomBookingsResponse;
import engage.smartoffice.model.bookingcancel.CancelBookingResponse;
import engage.smartoffice.model.checklike.CheckLikeResponse;
import engage.smartoffice.model.checkuser.CheckUserResponse;
import engage.smartoffice.model.comment.CommentsResponse;
import engage.smartoffice.model.deletecomment.DeleteCommentResponse;
import engage.smartoffice.model.deletetopic.DeleteTopicResponse;
import engage.smartoffice.model.event.EventRequest;
import engage.smartoffice.model.eventlist.EventListResponse;
import engage.smartoffice.model.generic.GenericResponse;
import engage.smartoffice.model.interest.InterestsResponse;
import engage.smartoffice.model.invite.InviteResponse;
import engage.smartoffice.model.location.LocationsResponse;
import engage.smartoffice.model.login.LoginResponse;
import engage.smartoffice.model.like.LikeResponse;
import engage.smartoffice.model.meetingroom.MeetingRoomsResponse;
import engage.smartoffice.model.notification.NotificationsResponse;
import engage.smartoffice.model.profile.ProfileRequest;
import engage.smartoffice.model.profilepic.ProfilePicResponse;
import engage.smartoffice.model.profileupdate.MessageResponse;
import engage.smartoffice.model.roombooking.RoomBookingResponse;
import engage.smartoffice.model.slot.SlotRequest;
import engage.smartoffice.model.slotstatus.SlotStatusResponse;
import engage.smartoffice.model.ticket.CreateTicketResponse;
import engage.smartoffice.model.ticketcategory.TicketCategoriesResponse;
import engage.smartoffice.model.ticketlist.TicketListResponse;
import engage.smartoffice.model.ticketreply.TicketReplyResponse;
import engage.smartoffice.model.ticketreplylist.TicketRepliesResponse;
import engage.smartoffice.model.topic.TopicsResponse;
import engage.smartoffice.model.topicpost.TopicPostResponse;
import engage.smartoffice.model.transaction.TransactionsResponse;
import engage.smartoffice.model.userprofile.ProfileResponse;
import engage.smartoffice.model.users.UsersResponse;
import engage.smartoffice.model.version.VersionResponse;
import engage.smartoffice.model.visitorinfo.VisitorInfoResponse;
import engage.smartoffice.model.visitormobile.MobileNumberResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * ApiService
 * holds list of APIs being hit with our server
 */
public interface ApiService {


    /**
     * The EventRequest is turned into the request body by the Retrofit instance's converter, so
     * the field names sent come from that model, not from annotations here.
     */
    @POST("/androidapi/attend_event")
    Observable<AttendEventResponse> attendEvent(@Body EventRequest request, @Header("SMO-API") String key);

    /**
     * Same body pattern as attendEvent, with a SlotRequest. A failed HTTP status reaches the
     * subscriber as an error, not as a SlotStatusResponse.
     */
    @POST("/androidapi/meetingroomslotstatus")
    Observable<SlotStatusResponse> checkSlotStatus(@Body SlotRequest request, @Header("SMO-API") String key);

    /**
     * Reuses the ProfileRequest model as the body, so what is sent is decided by how that model
     * serializes.
     */
    @POST("/androidapi/assign_interests")
    Observable<AssignInterestsResponse> assignInterests(@Body ProfileRequest request, @Header("SMO-API") String key);

    /**
     * Takes only the key. Nothing here caches the result, so each subscription makes a fresh
     * request.
     */
    @GET("/androidapi/locations")
    Observable<LocationsResponse> getLocations(@Header("SMO-API") String key);

    /**
     * page is a primitive int, so a page number is always sent. userId is a String, so Retrofit
     * drops it from the URL when it is null.
     */
    @GET("/androidapi/topics")
    Observable<TopicsResponse> getTopics(@Query("user_id") String userId, @Query("page") int page, @Header("SMO-API") String key);

    /**
     * The Java parameter is named type, but it is sent as the os query parameter.
     */
    @GET("/androidapi/version")
    Observable<VersionResponse> getVersion(@Query("os") String type, @Header("SMO-API") String key);

    /**
     * Both values go into the query string exactly as passed. No date format is checked here.
     */
    @GET("/androidapi/meetingroomslist")
    Observable<MeetingRoomsResponse> getMeetingRoomsList(@Query("booking_date") String bookingDate, @Query("location_id") String locId, @Header("SMO-API") String key);

    @FormUrlEncoded
    @POST("/androidapi/changepassword")
    Observable<GenericResponse> changePassword(@Field("user_name") String userName, @Field("old_password") String oldPassword,
                                   @Field("new_password") String newPassword, @Header("SMO-API") String key);

    /**
     * All five arguments are Strings, so only argument order keeps them apart.
     */
    @FormUrlEncoded
    @POST("/androidapi/login")
    Observable<LoginResponse> login(@Field("user_name") String userName, @Field("user_password") String password, @Field("token_id") String token, @Field("mac_add") String mac, @Header("SMO-API") String key);

    /**
     * The comments path also serves the GET in getComments. This POST parses its reply as the
     * TopicPostResponse that createTopic and editTopic also return.
     */
    @FormUrlEncoded
    @POST("/androidapi/comments")
    Observable<TopicPostResponse> postComment(@Field("topic_id") String topicId, @Field("user_id") String userId, @Field("comment") String comment,
                                @Field("name") String name, @Field("comment_id") String commentId, @Header("SMO-API") String key);

    /**
     * Eight String form fields, so argument order is the only guard. Ids and credits must be
     * formatted as text by the caller.
     */
    @FormUrlEncoded
    @POST("/androidapi/meetingroom_booking")
    Observable<RoomBookingResponse> bookMeetingRoom(@Field("user_id") String userId, @Field("location_id") String locId, @Field("meeting_room_id") String roomId,
                                    @Field("meeting_room_slot_id") String slotId, @Field("booking_close_time") String closeTime,
                                    @Field("meeting_room_credits") String credits, @Field("booking_date") String date,
                                    @Field("company_id") String companyId, @Header("SMO-API") String key);

    /**
     * Ten String fields follow the user name in a row, so their order at the call site is the only
     * check.
     */
    @FormUrlEncoded
    @POST("/androidapi/profileupdate")
    Observable<MessageResponse> updateProfile(@Field("user_name") String userName, @Field("f_name") String fName,
                                              @Field("l_name") String lName, @Field("designation") String desig, @Field("mobile") String mobile,
                                              @Field("website") String web, @Field("linkedin_link") String linkedin, @Field("twitter_link") String twitter,
                                              @Field("about_user") String about, @Field("dob") String dob, @Header("SMO-API") String key);

    /**
     * The unnamed MultipartBody.Part carries its own form name and file name, so the caller must
     * build it complete. user_id goes as a separate named part, and its content type comes from
     * the given RequestBody.
     */
    @Multipart
    @POST("/androidapi/profilepic")
    Observable<ProfilePicResponse> uploadProfilePic(@Part MultipartBody.Part part, @Part("user_id") RequestBody body, @Header("SMO-API") String key);

    /**
     * Same multipart layout as uploadProfilePic: first the prebuilt file part, then text values
     * that the caller must wrap in RequestBody objects.
     */
    @Multipart
    @POST("/androidapi/topic")
    Observable<TopicPostResponse> createTopic(@Part MultipartBody.Part part, @Part("description") RequestBody desc, @Part("tags") RequestBody tags,
                                @Part("user_id") RequestBody userId, @Header("SMO-API") String key);

    /**
     * Differs from createTopic by sending topic_id and update_type parts in place of user_id.
     */
    @Multipart
    @POST("/androidapi/topicedit")
    Observable<TopicPostResponse> editTopic(@Part MultipartBody.Part part, @Part("description") RequestBody desc, @Part("tags") RequestBody tags,
                              @Part("topic_id") RequestBody topicId, @Part("update_type") RequestBody update_type, @Header("SMO-API") String key);

    /**
     * Every text value, including the ids, must be wrapped as a RequestBody. The attachment part
     * comes first and is unnamed, as in the other multipart calls.
     */
    @Multipart
    @POST("/androidapi/ticket")
    Observable<CreateTicketResponse> createTicket(@Part MultipartBody.Part part, @Part("user_id") RequestBody userId, @Part("location_id") RequestBody locId,
                                 @Part("category_id") RequestBody catId, @Part("subcategory_id") RequestBody subCatId,
                                 @Part("description") RequestBody desc, @Header("SMO-API") String key);

    @GET("/androidapi/ticketcategories")
    Observable<TicketCategoriesResponse> getTicketCategories(@Header("SMO-API") String key);

    /**
     * Sends only the booking id. BookingItem exposes a booking's id through getBookingId.
     */
    @FormUrlEncoded
    @POST("/androidapi/meeting_room_booking_cancel")
    Observable<CancelBookingResponse> cancelBooking(@Field("booking_id") String id, @Header("SMO-API") String key);

    /**
     * Unlike getTopics, the page number here is a String under the name pageno, so a null page is
     * left out of the query.
     */
    @GET("/androidapi/meetingroom_bookings")
    Observable<MeetingRoomBookingsResponse> getMeetingRoomBookings(@Query("user_id") String userId, @Query("pageno") String pageNo, @Header("SMO-API") String key);

    /**
     * The only path outside /androidapi. Because of the leading slash, it still resolves against
     * the base URL's host.
     */
    @FormUrlEncoded
    @POST("/visitormanagement/mobilenumber")
    Observable<MobileNumberResponse> checkMobileNumber(@Field("mobile_number") String mobileNumber, @Field("location_id") String locationId,
                                       @Field("country_code") String countryCode, @Header("SMO-API") String key);

    /**
     * Four String form fields in the order user, ticket, description, location. Swapping two ids
     * would still compile and send.
     */
    @FormUrlEncoded
    @POST("/androidapi/ticketreply")
    Observable<TicketReplyResponse> replyToTicket(@Field("user_id") String userId, @Field("ticket_id") String ticketId,
                                  @Field("description") String description, @Field("location_id") String locationId, @Header("SMO-API") String key);

    /**
     * Ten String fields in a row, so argument order at the call site is the only check.
     * appoint_date_time is sent exactly as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("/androidapi/invite")
    Observable<InviteResponse> inviteVisitor(@Field("visitor_id") String visitorId, @Field("name") String name, @Field("email") String email,
                                  @Field("visitor_company") String company, @Field("mobile_number") String mobileNumber,
                                  @Field("appoint_date_time") String date, @Field("to_name") String toName, @Field("to_user_id") String toUserId,
                                  @Field("location_id") String locationId, @Field("visit_purpose") String purpose, @Header("SMO-API") String key);

    /**
     * Looks up the profile by user name, while most other per-user calls here send user_id.
     */
    @GET("/androidapi/profile")
    Observable<ProfileResponse> getProfile(@Query("user_name") String userName, @Header("SMO-API") String key);

    /**
     * Sends the name and password as form fields in the body. The reply is parsed as a
     * CheckUserResponse, separate from the LoginResponse of login.
     */
    @FormUrlEncoded
    @POST("/androidapi/checkuser")
    Observable<CheckUserResponse> checkUser(@Field("user_name") String userName, @Field("user_password") String password, @Header("SMO-API") String key);

    /**
     * Posts the topic, user and display name. checkLike is the GET that reads the like state for a
     * user and topic.
     */
    @FormUrlEncoded
    @POST("/androidapi/like")
    Observable<LikeResponse> likeTopic(@Field("topic_id") String topicId, @Field("user_id") String userId, @Field("name") String name,
                              @Header("SMO-API") String key);

    /**
     * report_type is a plain String, and nothing here limits its values.
     */
    @FormUrlEncoded
    @POST("/androidapi/topicreport")
    Observable<GenericResponse> reportTopic(@Field("topic_id") String topicId, @Field("location_id") String locationId, @Field("user_id") String userId,
                                @Field("report_type") String type, @Header("SMO-API") String key);

    @GET("/androidapi/events")
    Observable<EventListResponse> getEvents(@Query("user_id") String userId, @Header("SMO-API") String key);

    @GET("/androidapi/checklike")
    Observable<CheckLikeResponse> checkLike(@Query("user_id") String userId, @Query("topic_id") String topicId, @Header("SMO-API") String key);

    @GET("/androidapi/interests")
    Observable<InterestsResponse> getInterests(@Query("searchterm") String term, @Header("SMO-API") String key);

    @GET("/androidapi/notificationsbyuser")
    Observable<NotificationsResponse> getNotifications(@Query("user_name") String userName, @Header("SMO-API") String key);

    @GET("/androidapi/tickets")
    Observable<TicketListResponse> getTickets(@Query("user_id") String userId, @Header("SMO-API") String key);

    @GET("/androidapi/ticketreplies")
    Observable<TicketRepliesResponse> getTicketReplies(@Query("ticket_id") String ticketId, @Header("SMO-API") String key);

    @GET("/androidapi/transactions")
    Observable<TransactionsResponse> getTransactions(@Query("user_id") String userId, @Header("SMO-API") String key);

    /**
     * The delete is requested with a GET whose only query value is the topic id. deleteComment
     * follows the same pattern with comment_id.
     */
    @GET("/androidapi/deletetopic")
    Observable<DeleteTopicResponse> deleteTopic(@Query("topic_id") String topicId, @Header("SMO-API") String key);
    @GET("/androidapi/deletecomment")
    Observable<DeleteCommentResponse> deleteComment(@Query("comment_id") String commentId, @Header("SMO-API") String key);
    /**
     * Returns the same TopicsResponse type as the paged getTopics, so one model parses both the
     * list and a single topic.
     */
    @GET("/androidapi/topicdetails")
    Observable<TopicsResponse> getTopicDetails(@Query("topic_id") String topicId, @Header("SMO-API") String key);

    @GET("/androidapi/comments")
    Observable<CommentsResponse> getComments(@Query("topic_id") String topicId, @Header("SMO-API") String key);

    /**
     * Like getInterests, sends the search text as searchterm. An empty term is still sent as an
     * empty value, while a null term is omitted.
     */
    @GET("/androidapi/userslist")
    Observable<UsersResponse> getUsers(@Query("searchterm") String term, @Header("SMO-API") String key);

    /**
     * Looks visitor data up by mobile number alone, while checkMobileNumber also sends location
     * and country code.
     */
    @GET("/androidapi/visitorinfo")
    Observable<VisitorInfoResponse> getVisitorInfo(@Query("mobile_number") String mobile, @Header("SMO-API") String key);

    // visitor appointment delete
    @FormUrlEncoded
    @POST("/androidapi/appointmentdelete")
    Observable<GenericResponse> deleteAppointment(@Field("appoint_id")String appId,@Header("SMO-API") String key);
}
