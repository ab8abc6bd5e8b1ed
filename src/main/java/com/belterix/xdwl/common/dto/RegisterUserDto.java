/*
 * Credentials request used for registering or logging in, plus the BaseDto app fields.
 */
package com.belterix.xdwl.common.dto;

import com.belterix.xdwl.BaseDto;

/**
 * 注册、登录参数
 */
public class RegisterUserDto extends BaseDto {

    private String userName;
    private String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
