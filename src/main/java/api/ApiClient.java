/*
 * Builds one Retrofit on a default OkHttpClient with a Gson converter, rooted at ServerHosts.API,
 * and creates the four service proxies from it in the private constructor. getInstance makes the
 * single ApiClient lazily under a lock, and the getters hand out the same proxies every time.
 * Callers build a Call from a proxy method and run it themselves; nothing here starts a request.
 */
package api;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.ChatMessagePage;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMessagePage;
import cn.pririrex.www.entities.MatchInfoGroup;
import cn.pririrex.www.entities.PushResult;
import cn.pririrex.www.entities.ResultLobbyInfo;
import cn.pririrex.www.entities.RechargeResult;
import cn.pririrex.www.entities.ServerHosts;
import cn.pririrex.www.entities.SplashAdInfo;
import cn.pririrex.www.entities.pay.BeanHistoryResponse;
import cn.pririrex.www.entities.pay.PayTypeResponse;
import cn.pririrex.www.entities.pay.RechargeListResponse;
import cn.pririrex.www.entities.pay.RechargeStatus;

import java.util.HashMap;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's HTTP API, one Retrofit over one OkHttp client, at the server that ServerHosts names.
 */
public class ApiClient {

    /**
     * Null until the first getInstance call, then kept for the life of the process.
     */
    private static ApiClient instance;

    private final ApiService apiService;
    private final PushApi pushApi;
    private final PayService payService;
    private final LiveRoomApi liveRoomApi;

    private ApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerHosts.API + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // All four proxies share this Retrofit, and so share one converter and one OkHttpClient
        // with its connection pool.
        apiService = retrofit.create(ApiService.class);
        pushApi = retrofit.create(PushApi.class);
        payService = retrofit.create(PayService.class);
        liveRoomApi = retrofit.create(LiveRoomApi.class);
    }

    /**
     * Synchronized so that two threads arriving together cannot each build a client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public PushApi getPushApi() {
        return pushApi;
    }

    public PayService getPayService() {
        return payService;
    }

    public LiveRoomApi getLiveRoomApi() {
        return liveRoomApi;
    }

    public interface ApiService {
        @GET("api/advert")
        Call<AdvertInfo> getAdvert(@Query("pos") String pos);

        @GET("api/splash")
        Call<SplashAdInfo> getSplashAd(@Query("platform") String platform);

        @GET("api/lottery/lobby")
        Call<ResultLobbyInfo> getResultLobby();
    }

    public interface PushApi {
        @FormUrlEncoded
        @POST("api/push/track")
        Call<PushResult> trackPush(@Field("type") String type, @Field("title") String title, @Field("time") long time);
    }

    public interface PayService {
        @GET("api/pay/items")
        Call<RechargeListResponse> getRechargeItems();

        /**
         * Each map entry becomes one form field, its value written with toString; Retrofit throws
         * when building the request if a key or value is null.
         */
        @FormUrlEncoded
        @POST("api/pay/order")
        Call<RechargeResult<RechargeStatus>> createOrder(@FieldMap HashMap<String, Object> params);

        @GET("api/pay/config")
        Call<PayTypeResponse> getPayConfig();

        /**
         * page travels as a query parameter, e.g. api/pay/history/recharge?page=2.
         */
        @GET("api/pay/history/recharge")
        Call<BeanHistoryResponse> getRechargeHistory(@Query("page") int page);

        @GET("api/pay/history/integration")
        Call<BeanHistoryResponse> getIntegrationHistory(@Query("page") int page);
    }

    /** A live room's pages (from 1, newest first), first-visit data and match info groups. */
    public interface LiveRoomApi {
        @GET("api/live/chat")
        Call<ChatMessagePage> getChatMessagePage(@Query("rid") String roomId, @Query("page") int page);

        @GET("api/live/messages")
        Call<LiveMessagePage> getLiveMessagePage(@Query("rid") String roomId, @Query("page") int page);

        @GET("api/live/room")
        Call<FirstVisitLiveDataInfo> getFirstVisitData(@Query("rid") String roomId);

        /**
         * Gson reads the JSON array straight into the list because the element type is kept in the
         * method's generic return type.
         */
        @GET("api/live/groups")
        Call<List<MatchInfoGroup>> getMatchInfoGroups(@Query("rid") String roomId);
    }
}
