package com.belterix.ftjj.network;

import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.BaseDto;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.PagedList;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.belterix.xdwl.common.dto.SearchScenicSpotDto;
import com.belterix.xdwl.common.vo.LoginVO;
import com.belterix.xdwl.common.vo.ScenicSpot;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.y.a;
import retrofit2.y.o;

public interface ApiService {

    /**
     * All endpoints are POST with the DTO sent as the request body, resolved against the base URL
     * set in ApiClient.
     */
    @o(value = "/xly/webcloud/user/register")
    Observable<ApiResponse> register(@a RegisterUserDto registerUserDto);

    @o(value = "/xly/webcloud/user/login")
    Observable<DataResponse<LoginVO>> login(@a RegisterUserDto loginUserDto);

    @o(value = "/xly/webcloud/config/configs")
    Observable<DataResponse<Map<String, String>>> configs(@a BaseDto baseDto);

    @o("/xly/webcloud/mapvr/search_scenicspots")
    Observable<DataResponse<PagedList<ScenicSpot>>> getSearchScenicspots(@a SearchScenicSpotDto searchScenicSpotDto);
}
