package com.brataren.oneapps.entity;

/**
 * The wallet top-up made from a scanned code (scanQrcodeRecharge).
 */
public class RechargeEntity {
}
