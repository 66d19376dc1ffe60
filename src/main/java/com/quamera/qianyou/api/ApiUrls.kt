/*
 * Holds query-string fragments that select server actions through their ct and ac parameters, plus
 * one bare value; callers combine them with a base address. Every member is a read-only string on
 * a singleton, so it can be shared without setup or call order.
 */
package com.quamera.qianyou.api

/**
 * Members differ mostly by the ct group (app, appnew, appfl, app_huodong, changer) and the ac
 * name.
 */
object ApiUrls {
    //游戏攻略详情
    val gonglueHuodong = "?ct=appnew&ac=get_gonglue_huodong"

    //游戏详情原接口
    val details = "?ct=appnew&ac=details";

    //游戏底部数据列表
    val indexBottom = "?ct=appnew&ac=index_bottom";

    //游戏和攻略列表
    val indexZk = "?ct=appnew&ac=index_zk";

    val indexInfo = "?ct=appnew&ac=index_info";

    //热门推荐
    val index = "?ct=appnew&ac=index";

    //首页游戏顶部分类和底部数据列表
    val indexNew = "?ct=appnew&ac=index_new";

    //活动(活动列表)
    val appHuodong = "?ct=app_huodong&ac=huodong";
    //vip充值成功回调接口
    val accountQyNew = "?ct=appfl&ac=account_qy_new";

    /**
     * Shares the ct=app group with the mobile_code and bind_code entries.
     */
    val phoneLogin = "?ct=app&ac=phone_login";

    //推广返利列表
    val fanliList = "?ct=appnew&ac=fanli_list";

    //推广返利详情
    val fanliContent = "?ct=appnew&ac=fanli_content";

    /**
     * The gameInfo, gameInfo1 and gameInfo2 entries differ only by the ac suffix, so each names a
     * separate action.
     */
    val gameInfo2 = "?ct=appnew&ac=game_info2";

    val server = "?ct=appnew&ac=server";

    val invite = "?ct=app&ac=invite";

    val signContent = "?ct=appnew&ac=sign_content";

    val noshuhuiList = "?ct=appnew&ac=noshuhui_list";

    //赎回列表
    val shuhuiList = "?ct=appnew&ac=shuhui_list";

    val huishou = "?ct=appnew&ac=huishou";

    //小号与回收列表
    val xiaohaoHuishou = "?ct=appnew&ac=xiaohao_huishou";

    //小号回收规则
    val huishouRule = "?ct=appnew&ac=huishou_rule";
    //回收列表
    val huishouList = "?ct=appnew&ac=huishou_list";

    //回收提现
    val huishouFan = "/?ct=appnew&ac=huishou_fan";

    val gonglue = "?ct=appnew&ac=gonglue";

    //发表评论
    val addPingluns = "?ct=appnew&ac=add_pingluns";

    val appChanner = "?ct=appnew&ac=app_channer";

    //注销账号
    val userCancel = "?ct=app&ac=user_cancel"

    /**
     * Same ac name as addPingluns with a _huifu suffix, marking the reply action.
     */
    val addPinglunsHuifu = "?ct=appnew&ac=add_pingluns_huifu"

    val bindCode = "?ct=app&ac=bind_code";

    /**
     * Uses the appfl group like the coupon and welfare entries.
     */
    val isCert = "?ct=appfl&ac=is_cert";

    //获取代金券
    val userOy = "?ct=appfl&ac=user_oy";

    val gameVip = "?ct=appnew&ac=game_vip";

    //获取金币及vip 共通
    val userFuliNoQy = "?ct=appfl&ac=user_fuli_no_qy";

    //js接口
    val userH5 = "?ct=appfl&ac=user_h5"

    /**
     * Unlike its neighbours it has no leading question mark and no ct or ac pair, so it is a bare
     * value rather than a query string.
     */
    val oneySy = "oney_sy"


    /**
     * Puts ac before ct; the two parameters still arrive with the same values, as in huodongNew.
     */
    val isUpdate = "?ac=isupdate&ct=appnew"

    val mobileCode = "?ct=app&ac=mobile_code";

    //活动列表
    val huodongNew = "?ac=huodong_new&ct=appnew"


    //游戏评论回复
    val gamePinglunHuifu = "?ct=appnew&ac=game_pinglun_huifu";

    /**
     * Uses the pinglun_details action under ct=appnew, next to the game_pinglun comment actions.
     */
    val pinglunDetails = "?ct=appnew&ac=pinglun_details"

    val gamePinglun = "?ct=appnew&ac=game_pinglun";

    val gameInfo = "?ct=appnew&ac=game_info";

    //游戏新版评论数据
    val gameInfo1 = "?ct=appnew&ac=game_info1";

    //分类新版数据和礼包码数据
    val fenlei = "?ct=appnew&ac=fenlei";

    //游戏详情优惠券参数
    val indexDetailsQy = "?ct=appfl&ac=index_details_qy";

    //分类游戏列表
    val fenleiGame = "?ct=appnew&ac=fenlei_game";

    //用户优惠券
    val coupon = "?ct=appnew&ac=coupon";

    //兑换优惠券
    val getCoupon = "?ct=appnew&ac=get_coupon";

    //获取当前城市
    val cityName = "?ct=changer&ac=city_name";

    //福利详情
    val lbDetails = "?ct=appnew&ac=lb_details";

    //查看游戏专属攻略列表
    val gonglueHuodongNew = "?ct=appnew&ac=get_gonglue_huodong_new";

    //分类筛选
    val fenleiQy = "?ct=appnew&ac=fenlei_qy"

    //点赞评论
    val pinglunZan = "?ct=appnew&ac=pinglun_zan"

    //点赞评论回复
    val pinglunHuifuZan = "?ct=appnew&ac=pinglun_huifu_zan"

    //攻略列表
    val gonglueData = "?ct=appnew&ac=get_gonglue"
}
