/*
 * Declares DateBean, the answer GiftsService.giftSayHello parses: the gift picture, greeting text,
 * gift id and gift name as public strings.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The answer to a greeting gift. */
public class SayHelloBean extends BaseResultBean {

    public static class DateBean {
        public String gift_url;
        public String say_msg;
        public String gift_id;
        public String gift_name;
    }
}
