/*
 * Declares the backend endpoints, which Retrofit implements through ApiClient.getApiService. Each
 * call is a POST whose DTO parameter is serialized to JSON by Gson. Each call returns an RxJava
 * Observable of either a plain ApiResponse or a DataResponse that wraps a typed payload. Endpoints
 * returning ApiResponse suit ApiClient.request, and those returning DataResponse suit requestData.
 */
package com.belterix.ftjj.network;

import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.BaseDto;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.PagedList;
import com.belterix.xdwl.common.dto.FeedbackDto;
import com.belterix.xdwl.common.dto.OrderDto;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.belterix.xdwl.common.dto.SearchScenicSpotDto;
import com.belterix.xdwl.common.vo.Country;
import com.belterix.xdwl.common.vo.LoginVO;
import com.belterix.xdwl.common.vo.OrderVO;
import com.belterix.xdwl.common.vo.ProductVO;
import com.belterix.xdwl.common.vo.ScenicSpot;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment that URL carries.
     */
    @POST(value = "/xly/webcloud/user/register")
    Observable<ApiResponse> register(@Body RegisterUserDto registerUserDto);

    /**
     * Login sends the same RegisterUserDto type that register uses.
     */
    @POST(value = "/xly/webcloud/user/login")
    Observable<DataResponse<LoginVO>> login(@Body RegisterUserDto loginUserDto);

    @POST(value = "/xly/webcloud/config/configs")
    Observable<DataResponse<Map<String, String>>> configs(@Body BaseDto baseDto);

    /**
     * Results come back wrapped in a PagedList of ScenicSpot rather than a plain list.
     */
    @POST("/xly/webcloud/mapvr/search_scenicspots")
    Observable<DataResponse<PagedList<ScenicSpot>>> getSearchScenicspots(@Body SearchScenicSpotDto searchScenicSpotDto);

    @POST("/xly/webcloud/user/delete")
    Observable<ApiResponse> deleteUser(@Body BaseDto baseDto);

    @POST("/xly/webcloud/mapvr/countries")
    Observable<DataResponse<List<Country>>> getCountries(@Body BaseDto baseDto);

    @POST("/xly/webcloud/product/list")
    Observable<DataResponse<List<ProductVO>>> getProducts(@Body BaseDto baseDto);

    @POST("/xly/webcloud/order/confirm")
    Observable<DataResponse<OrderVO>> confirmOrder(@Body OrderDto orderDto);

    @POST("/xly/webcloud/order/status")
    Observable<DataResponse<OrderVO>> getOrderStatus(@Body OrderDto orderDto);

    /**
     * Returns a LoginVO, the same payload type as login.
     */
    @POST("/xly/webcloud/order/merge_features")
    Observable<DataResponse<LoginVO>> mergeFeatures(@Body BaseDto baseDto);

    @POST("/xly/webcloud/user/feedback")
    Observable<ApiResponse> feedback(@Body FeedbackDto feedbackDto);
}
