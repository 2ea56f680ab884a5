package com.brataren.oneapps.entity;

/**
 * The wallet top-up made from a scanned code (scanQrcodeRecharge).
 */
public class RechargeEntity {
    /**
     * The top-up record's id (getRechargeDetail).
     */
    private long id;

    public long getId() {
        return id;
    }
}
