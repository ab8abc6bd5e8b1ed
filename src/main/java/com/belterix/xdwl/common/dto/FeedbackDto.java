/*
 * Feedback request carrying the text and contact details plus the BaseDto app fields.
 */
package com.belterix.xdwl.common.dto;

import com.belterix.xdwl.BaseDto;

/**
 * 意见反馈
 */
public class FeedbackDto extends BaseDto {

    private String content;
    private String contact;

    public FeedbackDto(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }
}
