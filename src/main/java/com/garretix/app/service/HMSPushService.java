/*
 * Extends HmsMessageService without overriding anything, so every push callback keeps the base
 * class behaviour.
 */
package com.garretix.app.service;

import com.huawei.hms.push.HmsMessageService;

public class HMSPushService extends HmsMessageService {}
