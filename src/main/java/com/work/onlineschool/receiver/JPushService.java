package com.work.onlineschool.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送消息服务
 */

public class JPushService extends JCommonService {

}
