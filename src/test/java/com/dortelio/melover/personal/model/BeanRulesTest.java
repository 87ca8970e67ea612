/*
 * Checks bean behaviour with no UI: parsing the stored system-parameter answer, Parcel round trips
 * through each bean's CREATOR, and how DemandPhone's constructor lets its content override its
 * arguments. roundTrip writes a bean into a fresh Parcel, rewinds it and reads a copy back, so a
 * field that write and read handle differently shows up as a mismatch.
 */
package com.dortelio.melover.personal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortelio.melover.home.params.OtherUserInfoReqParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The beans' own rules: the kept system parameters, the beans handed on in intents, the call check. */
@RunWith(RobolectricTestRunner.class)
public class BeanRulesTest {

    /**
     * Nests two service ids, two official accounts and one top-menu entry under data, so both list
     * indexes 0 and 1 can be checked.
     */
    private static final String SYS_PARAM_ANSWER = "{\"errno\":0,\"content\":\"\",\"data\":{"
            + "\"config\":{\"customer_service_wx\":[\"service_a\",\"service_b\"]},"
            + "\"official_account\":[{\"userId\":\"1000\"},{\"userId\":\"1001\"}],"
            + "\"msg_list_top_tab\":[{\"url\":\"in://soul\"}]}}";

    @Test
    public void keptSystemParametersAreReadFromTheAnswersDataAndSurviveAParcel() {
        SysParamBean bean = SysParamBean.paseSysPamData(SYS_PARAM_ANSWER);
        assertEquals("service_b", bean.config.customer_service_wx.get(1));
        assertEquals("1001", bean.official_account.get(1).getUserId());
        assertEquals("in://soul", bean.msg_list_top_tab.get(0).getUrl());

        SysParamBean copy = roundTrip(bean, SysParamBean.CREATOR);
        assertEquals(bean.config.customer_service_wx, copy.config.customer_service_wx);
        assertEquals("1000", copy.official_account.get(0).getUserId());
        assertEquals("in://soul", copy.msg_list_top_tab.get(0).getUrl());

        // Empty text, text that is not JSON, and JSON without a data object are all expected to
        // parse to null.
        assertNull(SysParamBean.paseSysPamData(""));
        assertNull(SysParamBean.paseSysPamData("not json"));
        assertNull(SysParamBean.paseSysPamData("{\"errno\":0}"));
    }

    @Test
    public void anotherUsersProfileSurvivesAParcelWithOrWithoutItsFriendship() {
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = "1002";
        param.nickname = "Lin";
        param.isfollow = "Y";
        param.contentLimitation = true;
        param.friendInfo = new OtherUserInfoReqParam.FriendInfo();
        param.friendInfo.friendtitle = "close";
        param.house_id = "7";

        // The first pass carries friendInfo and a true flag; the second checks that a null
        // friendInfo does not shift fields read after it, such as house_id.
        OtherUserInfoReqParam copy = roundTrip(param, OtherUserInfoReqParam.CREATOR);
        assertEquals("1002", copy.userid);
        assertEquals("Lin", copy.nickname);
        assertEquals("Y", copy.isfollow);
        assertTrue(copy.contentLimitation);
        assertEquals("close", copy.friendInfo.friendtitle);
        assertEquals("7", copy.house_id);

        param.friendInfo = null;
        param.contentLimitation = false;
        copy = roundTrip(param, OtherUserInfoReqParam.CREATOR);
        assertNull(copy.friendInfo);
        assertFalse(copy.contentLimitation);
        assertEquals("7", copy.house_id);
    }

    @Test
    public void callCheckContentOverridesTheGivenDefaults() {
        // When the content is JSON, its callswitch and callmax replace the given values, while
        // sendsgl, absent from it, comes out as 0.
        DemandPhone allowed = new DemandPhone(-1, "{\"callswitch\":\"1\",\"callmax\":\"30\"}",
                "1000", "0", "0", "0", "", "", 0, 0, "", "");
        assertEquals("1", allowed.callswitch);
        assertEquals("30", allowed.callmax);
        assertEquals("0", allowed.sendsgl);

        // Content that is not JSON is expected to leave callswitch at 0.
        DemandPhone plainText = new DemandPhone(-1, "余额不足", "1000", "0", "0", "0", "", "", 0, 0, "", "");
        assertEquals("0", plainText.callswitch);
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding is needed before reading; otherwise the read would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Recycled once the copy is built, which returns the Parcel to its pool.
        parcel.recycle();
        return copy;
    }
}
