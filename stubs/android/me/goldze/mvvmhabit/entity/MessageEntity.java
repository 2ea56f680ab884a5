package me.goldze.mvvmhabit.entity;

/**
 * Stand-in for the app's MVVMHabit fork: a message (list row from pushMsg/v1.0/list, JPush extra,
 * or pushMsg/v1.0/unreadCount answer), also posted on RxBus to refresh the unread icon and the
 * wallet balance. Filled by Gson from JSON keys equal to the field names.
 */
public class MessageEntity {

    private long id;
    private String title;
    private String content;
    private String createDate;
    /** 0 unread, 1 read. */
    private int status;
    private long orderId;
    private int source;
    private int businessType;
    private double balance;
    /** Unread message count. */
    private int count;
    /** True when balance carries a fresh wallet balance. */
    private boolean getbalance;

    public MessageEntity() {
    }

    public MessageEntity(int count) {
        this.count = count;
    }

    public MessageEntity(int count, double balance, boolean getbalance) {
        this.count = count;
        this.balance = balance;
        this.getbalance = getbalance;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getStatus() {
        return status;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getSource() {
        return source;
    }

    public int getBusinessType() {
        return businessType;
    }

    public double getBalance() {
        return balance;
    }

    public int getCount() {
        return count;
    }

    public boolean isGetbalance() {
        return getbalance;
    }
}
