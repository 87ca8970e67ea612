/*
 * Extension functions on VideoActivity that run the masked video call screen, and each public
 * entry point except releaseResource returns early or hides the status bar unless isMask() holds.
 * initMaskStartView builds the incoming-call view, and initMaskData then fills in the price and
 * caller details. Releasing the slide control swaps in the in-call overlay through
 * initMaskCallingView and answers the call. initMaskStatus, changeMaskStatus and isMaskStatusHide
 * drive the status bar. The state lives in this singleton object, so every VideoActivity instance
 * shares it, and releaseResource stops its timers and handler work.
 */
package com.zallero.findmee.newcall

import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.api.MaskApi
import com.zallero.findmee.common.base.BaseHttpService
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper
import com.zallero.findmee.newcall.service.MaskService
import com.zallero.findmee.personal.model.PersonalInfo
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FastClickUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.SvgaUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.opensource.svgaplayer.SVGAImageView

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService

object VideoActivityMaskExtend {
    /**
     * Default of "20" is kept until initMaskData overwrites it. initMaskStatus puts this value
     * into its tip text, so initMaskData must run first for the shown price to be current.
     */
    var maskPrice = "20"

    /**
     * Latch set by isMaskStatusHide once the bar has been shown in final mode. After that, every
     * call hides the bar. Only initMaskStatus clears it.
     */
    private var isFinaleStatus = false

    var snapService: ExecutorService? = null

    var timer: Timer? = null

    var timerTask: TimerTask? = null

    @Volatile
    var lastSnapTime: Long = 0L

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first touches this object. releaseResource clears everything posted to it, including
     * MaskCallingRunnable.
     */
    private val mHandler = Handler()

    /**
     * The "2" branch reads the price from the user's own cached profile. The other branch fills
     * the overlay only when maskLayoutInflater is non-null, so it has effect only after
     * initMaskStartView has inflated it.
     */
    fun VideoActivity.initMaskData(otherData: OtherUserInfoReqParam) {
        if (!this.isMask()) {
            return
        }
        val selfId = AppConstants.SELF_ID

        if (AppConstants.SELF_SEX == "2") {
            val pref = SPUtil("michat_systemsetting")
            val userInfo = pref.getString(HttpApi.User.GET_USERINFO_BYSELF, "")
            // If nothing is cached under the GET_USERINFO_BYSELF key, maskPrice keeps its earlier
            // value.
            if (!StringUtil.isEmpty(userInfo)) {
                val result = BaseHttpService.parseResponseResult(userInfo)
                val mPersonalInfo =
                    Gson().fromJson<PersonalInfo>(result.jsonData, PersonalInfo::class.java)
                this@VideoActivityMaskExtend.maskPrice = mPersonalInfo.videoprice
            }
        } else {
            if (maskLayoutInflater != null) {
                GlideUtils.loadImageView(
                    this,
                    otherData.headpho,
                    maskLayoutInflater.findViewById<ImageView>(R.id.iv_mask_head)
                )
                maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_name).text =
                    otherData.nickname
                // Here the price comes from the other user's maskprice, not from the user's own
                // profile.
                maskPrice = otherData.maskprice
            }
        }
    }


    /**
     * Hides the status bar first. The "2" branch only reuses existing views and shows a tip. Every
     * other value of SELF_SEX inflates layout_mask_call into cl_content.
     */
    fun VideoActivity.initMaskStartView() {
        if (!this.isMask()) {
            return
        }
        isMaskStatusHide(true)

        if (AppConstants.SELF_SEX == "2") {
            videoBrg.setImageResource(R.mipmap.mask_call_bg)
            video_time.visibility = View.INVISIBLE
            tv_mask_lady_call_tip.visibility = View.VISIBLE
            // The fromHtml overload that takes flags needs API 24 (N). Older devices use the
            // one-argument overload with the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_mask_lady_call_tip.text = Html.fromHtml(
                    "蒙面视频呼叫后，将会以面纱的方式跟男生视频<br/>" +
                            "男生解锁面纱后，你将获得对应自身价格的<font color='#FF4A22'>元宝收益</font>",
                    Html.FROM_HTML_MODE_COMPACT
                )
            }else{
                tv_mask_lady_call_tip.text = Html.fromHtml(
                    "蒙面视频呼叫后，将会以面纱的方式跟男生视频<br/>" +
                            "男生解锁面纱后，你将获得对应自身价格的<font color='#FF4A22'>元宝收益</font>"
                )
            }
        } else {
            //初始布局
            maskLayoutInflater = LayoutInflater.from(this).inflate(R.layout.layout_mask_call, null)
            // The view is inflated with a null parent, so its layout params come from addView.
            // They are then widened to MATCH_PARENT and applied again so the view relayouts.
            cl_content.addView(maskLayoutInflater)
            val rlp = maskLayoutInflater.getLayoutParams()
            rlp.width = ViewGroup.LayoutParams.MATCH_PARENT // 这里CustomView的width和height分别设置成自己需要的宽和高即可。
            rlp.height = ViewGroup.LayoutParams.MATCH_PARENT
            Log.d("TAG", "setupView: 1" + rlp.height)
            maskLayoutInflater.setLayoutParams(rlp)
            // The empty listener makes the background clickable, so taps on it are consumed and do
            // not reach the views beneath.
            maskLayoutInflater.findViewById<ImageView>(R.id.iv_mask_receive_bg).setOnClickListener {
            }

            val svgaVideoHeadMan =
                maskLayoutInflater.findViewById<SVGAImageView>(R.id.svga_video_head_man)
            svgaVideoHeadMan.visibility = View.VISIBLE
            SvgaUtil.getInstance().loadAssets("water_ripple.svga", svgaVideoHeadMan)
            val tvMaskGift = maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_gift)
            // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left
            // icon, which the layout must supply. setCompoundDrawables uses each drawable's own
            // bounds, which is why they are set to 24dp first.
            val tvMaskGiftDrawable = tvMaskGift.getCompoundDrawables();
            tvMaskGiftDrawable[0].setBounds(
                0,
                0,
                DimenUtil.dp2px(this, 24f),
                DimenUtil.dp2px(this, 24f)
            )
            tvMaskGift.setCompoundDrawables(
                tvMaskGiftDrawable[0],
                tvMaskGiftDrawable[1],
                tvMaskGiftDrawable[2],
                tvMaskGiftDrawable[3]
            )
            tvMaskGift.setOnClickListener {
                this.sendGift("")
            }

            val tvMaskReply = maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_reply)
            val tvMaskReplyDrawable = tvMaskReply.getCompoundDrawables();
            tvMaskReplyDrawable[0].setBounds(
                0,
                0,
                DimenUtil.dp2px(this, 24f),
                DimenUtil.dp2px(this, 24f)
            )
            tvMaskReply.setCompoundDrawables(
                tvMaskReplyDrawable[0],
                tvMaskReplyDrawable[1],
                tvMaskReplyDrawable[2],
                tvMaskReplyDrawable[3]
            )
            tvMaskReply.setOnClickListener {
                this.showReplyToDialog()
            }

            // One factory configuration supplies the rounded background for the gift button, the
            // reply button and the drag control.
            var solidButton1 = ShapeDrawableFactory(this);
            solidButton1.solidColor(this.resources.getColor(R.color.mask_button_bg));
            solidButton1.radius(40f);
            tvMaskGift.background = solidButton1.creator();
            tvMaskReply.background = solidButton1.creator();

            var dragHelper = maskLayoutInflater.findViewById<SlideRightViewDragHelper>(R.id.mask_drag_helper_view)

            dragHelper.background = solidButton1.creator();

            // Releases within 300 ms of the previous one are ignored. The overlay is swapped
            // before answer() so the in-call view is in place when the call connects.
            dragHelper.setOnReleasedListener {
                Log.d("TAG", "onReleased: setOnReleasedListener")
                if (FastClickUtil.isFastClick(300)) {
                    return@setOnReleasedListener
                }
                initMaskCallingView()
                this@initMaskStartView.answer()
            }

            val tvAnswer = maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_answer)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvAnswer.text = Html.fromHtml(
                    "滑动<font color='#FBFF3F'>免费</font>接听",
                    Html.FROM_HTML_MODE_COMPACT
                )
            }else{
                tvAnswer.text = Html.fromHtml(
                    "滑动<font color='#FBFF3F'>免费</font>接听"
                )
            }

            val ivMaskClose = maskLayoutInflater.findViewById<ImageView>(R.id.iv_mask_close)
            // Closing the incoming-call view rejects the call rather than ending it.
            ivMaskClose.setOnClickListener {
                this.reject()
            }
        }
    }

    /**
     * Removes the incoming-call overlay and attaches layout_mask_calling to the remote user's
     * video view, found with getCloudVideoView(true, userid). It also blocks layout switching with
     * a tip, because switching must wait until the mask is removed.
     */
    private fun VideoActivity.initMaskCallingView() {
        //初始化通话布局
        cl_content.removeView(maskLayoutInflater)

        val videoLayout = this.mTRTCVideoLayout.getCloudVideoView(true, userid)

        this.mTRTCVideoLayout.setClickable(false, "揭开面纱后，方可进行切换")
        maskLayoutInflater =
            LayoutInflater.from(this).inflate(R.layout.layout_mask_calling, null)
        videoLayout.addView(maskLayoutInflater)

        val rlp = maskLayoutInflater.getLayoutParams()
        rlp.width = ViewGroup.LayoutParams.MATCH_PARENT // 这里CustomView的width和height分别设置成自己需要的宽和高即可。
        rlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        Log.d(
            "TRTCVideoLayoutManager",
            "makeFullVideoView: 3" + rlp.height + "  " + this.mTRTCVideoLayout.height
        )
        val tvMaskUnlock = maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_unlock)
        val tvMaskUnlockDrawable = tvMaskUnlock.getCompoundDrawables();
        // Here index 1 is used, meaning the unlock button's icon sits on top of its text.
        tvMaskUnlockDrawable[1].setBounds(
            0,
            0,
            DimenUtil.dp2px(this, 24f),
            DimenUtil.dp2px(this, 24f)
        )
        tvMaskUnlock.setCompoundDrawables(
            tvMaskUnlockDrawable[0],
            tvMaskUnlockDrawable[1],
            tvMaskUnlockDrawable[2],
            tvMaskUnlockDrawable[3]
        )
        val tvMaskGift2 = maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_gift2)
        var solidButton2 = ShapeDrawableFactory(this);
        solidButton2.solidColor(this.resources.getColor(R.color.mask_button_bg));
        solidButton2.radius(40f);
        tvMaskGift2.setBackground(solidButton2.creator());
        tvMaskGift2.setOnClickListener {
            this.sendGift("")
        }


        solidButton2.solidColor(maskLayoutInflater.resources.getColor(R.color.mask_button_bg));
        solidButton2.radius(40f);
        tvMaskGift2.setBackground(solidButton2.creator());

        val ivMaskClose2 = maskLayoutInflater.findViewById<ImageView>(R.id.iv_mask_close2)
        ivMaskClose2.setOnClickListener {
            // releaseResource runs before endCall, so the handler callbacks and the timer are
            // stopped before the call is torn down.
            releaseResource()
            endCall()
        }

        // Both views are looked up on the activity, not on the inflated overlay.
        val ivMaskSnap = this@initMaskCallingView.findViewById<ImageView>(R.id.iv_mask_snap)
        val ivMaskSnapBg = this@initMaskCallingView.findViewById<ImageView>(R.id.iv_mask_snap_bg)

        // A delay of 0 runs the runnable on the handler's next loop turn, not inline.
        val runnable1: Runnable = MaskCallingRunnable(this, null, ivMaskSnap)
        mHandler.postDelayed(runnable1, 0)
    }

    /**
     * A null bean yields false through the safe call. Only a fate_tag equal to 6 marks a masked
     * call.
     */
    fun VideoActivity.isMask(): Boolean {
        return bean?.fate_tag == 6
    }


    /**
     * Taps within 1000 ms of the previous one are dropped. The request carries room_id, and
     * UnlockMaskCallback handles the result.
     */
    private fun VideoActivity.unlockMaskVideo() {
        if (FastClickUtil.isFastClick(1000)) {
            return
        }

        // 请求解锁面纱
        MaskService().unlockMask(
            bean.room_id.toString(),
            UnlockMaskCallback(this)
        )
    }

    /**
     * shutdown lets queued snap tasks finish but accepts no new ones. Passing null to
     * removeCallbacksAndMessages removes every callback and message on mHandler.
     */
    fun VideoActivity.releaseResource() {
        snapService?.shutdown()

        timer?.cancel()
        timerTask?.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Resets the final-state latch and starts with the bar hidden, showing the locked icon on a
     * vertical gradient. Only the non-"2" branch makes the unlock icon clickable.
     */
    fun VideoActivity.initMaskStatus() {
        isFinaleStatus = false
        cl_mask_status_content.visibility = View.GONE
        var solidBar = ShapeDrawableFactory(this);
        solidBar.gradient(
            270,
            resources.getColor(R.color.mask_start_bg),
            resources.getColor(R.color.mask_bottom_bg),
            null
        );
        cl_mask_status_content.setBackground(solidBar.creator());

        tv_mask_status_tip.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.mipmap.mask_lock_yes_white_icon),
            null,
            null,
            null
        )
        if (AppConstants.SELF_SEX == "2") {
            tv_mask_status_tip.text = "您的面纱尚未揭开"
            tv_mask_status_tip1.text = "自成功揭开面纱起，您将按${this@VideoActivityMaskExtend.maskPrice}金币/分钟获得元宝收益"
        } else {
            iv_mask_status_unlock.setOnClickListener {
                this@initMaskStatus.unlockMaskVideo()
            }
            tv_mask_status_tip.text = "点击揭开女神面纱"
            tv_mask_status_tip1.text = "自成功揭开面纱起，您将按${this@VideoActivityMaskExtend.maskPrice}金币/分钟支付视频费用"

        }
        tv_mask_status_tip2.paint.flags = Paint.UNDERLINE_TEXT_FLAG// 下划线
        tv_mask_status_tip2.setOnClickListener {
            // Opens the help page built from the app host through SendGiftUtil, with type 1.
            SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), MaskApi.getInstance().GET_HELP_PAGE(
                MiChatApplication.HOST), 1)
        }
    }

    /**
     * Switches the tip to the unlocked icon, prefixed with unlockTime. It then shows the bar in
     * final mode, so the bar hides itself five seconds later and stays hidden.
     */
    fun VideoActivity.changeMaskStatus(unlockTime: String) {
        //面纱已解锁
        tv_mask_status_tip.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.mipmap.mask_lock_no_white_icon),
            null,
            null,
            null
        )
        tv_mask_status_tip.text = "$unlockTime 面纱已揭开"

        this.isHideOtherView(true)
        this.isMaskStatusHide(false, true)
    }

    /**
     * For example, a masked call with the latch clear and arguments (false, true) shows the bar,
     * schedules GONE after 5000 ms and sets the latch. A later call with (false) then falls to the
     * else branch, and the bar stays GONE.
     */
    fun VideoActivity.isMaskStatusHide(isHide: Boolean, isFinal: Boolean = false) {
        if (this.isMask() && !this@VideoActivityMaskExtend.isFinaleStatus) {
            if (isHide) {
                cl_mask_status_content.visibility = View.GONE
            } else {
                cl_mask_status_content.visibility = View.VISIBLE

                if (isFinal) {
                    // 5秒后隐藏
                    ThreadManager.postDelayed({
                        cl_mask_status_content.visibility = View.GONE
                    }, 5000)
                    this@VideoActivityMaskExtend.isFinaleStatus = true
                }
            }
        } else {
            cl_mask_status_content.visibility = View.GONE
        }
    }

    /**
     * Compares the event coordinates with the bar's window position, edges included. For example,
     * with the bar at (0,100) and a size of 1080x200, any y from 100 to 300 hits. A hidden bar
     * never hits.
     */
    fun VideoActivity.isMaskStatusClick(ev: MotionEvent): Boolean {
        if (!isMask()) {
            return false
        }
        val mask_location = IntArray(2)
        cl_mask_status_content.getLocationInWindow(mask_location)
        if (cl_mask_status_content.visibility == View.VISIBLE) {
            val mask_width = cl_mask_status_content.getWidth()
            val mask_height = cl_mask_status_content.getHeight()
            if (mask_location[0] <= ev.x && ev.x <= mask_location[0] + mask_width && mask_location[1] <= ev.y && ev.y <= mask_location[1] + mask_height) {
                return true
            } else {
                return false
            }
        }
        return false
    }

    /**
     * The SVGA head is hidden for every call, masked or not. Only masked calls then build the
     * status bar and keep it hidden until changeMaskStatus shows it.
     */
    fun VideoActivity.startMask() {
        svga_video_head.visibility = View.GONE
        if (!this.isMask()) {
            return
        }
        tv_mask_lady_call_tip.visibility = View.GONE

        (this@startMask as VideoActivity)?.initMaskStatus()
        this.isMaskStatusHide(true)
    }


    fun VideoActivity.isMaskLock(): Boolean {
        return false
    }
}
